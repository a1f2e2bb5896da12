/*
 * Empty marker type used as the form argument for REST request controllers.
 */
package es.elrovan.rest.presentacion;

public interface ProcessRequestForm {
}
