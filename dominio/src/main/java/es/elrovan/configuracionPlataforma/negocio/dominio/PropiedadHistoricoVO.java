/*
 * Holds one recorded change to a named setting as a serializable value object: the previous and
 * new values, when and by whom the change was made, and the instance it applied to. It has only
 * constructors and plain getters and setters with no checks, so any field may be null.
 */
package es.elrovan.configuracionPlataforma.negocio.dominio;

import java.io.Serializable;

public class PropiedadHistoricoVO
    implements Serializable
{
    private String valorAnterior;

    private java.util.Calendar fechaModificacion;

    private String usuario;

    private String valorNuevo;

    private String nombre;

    private String instanciaJboss;

    public PropiedadHistoricoVO()
    {
        super();
    }

    /**
     * Stores each argument as given, so callers must keep the order; valorAnterior and valorNuevo
     * are both Strings, so swapping them still compiles.
     */
    public PropiedadHistoricoVO(String valorAnterior, java.util.Calendar fechaModificacion, String usuario, String valorNuevo,
        String nombre, String instanciaJboss)
    {
        super();

        this.valorAnterior = valorAnterior;
        this.fechaModificacion = fechaModificacion;
        this.usuario = usuario;
        this.valorNuevo = valorNuevo;
        this.nombre = nombre;
        this.instanciaJboss = instanciaJboss;
    }

    /**
     * A null otherBean leaves all six fields null, as the no-argument constructor does, instead of
     * throwing.
     */
    public PropiedadHistoricoVO(PropiedadHistoricoVO otherBean)
    {
        super();
        if (otherBean != null)
        {

            this.valorAnterior = otherBean.getValorAnterior();
            // Only the Calendar reference is copied, so both objects share one Calendar and a
            // change to its time through either shows in both.
            this.fechaModificacion = otherBean.getFechaModificacion();
            this.usuario = otherBean.getUsuario();
            this.valorNuevo = otherBean.getValorNuevo();
            this.nombre = otherBean.getNombre();
            this.instanciaJboss = otherBean.getInstanciaJboss();
        }
    }

    public String getValorAnterior()
    {
        return this.valorAnterior;
    }

    public void setValorAnterior(String valorAnterior)
    {
        this.valorAnterior = valorAnterior;
    }

    public java.util.Calendar getFechaModificacion()
    {
        return this.fechaModificacion;
    }

    /**
     * Keeps the caller's Calendar object itself, so later changes to it alter this record's date.
     */
    public void setFechaModificacion(java.util.Calendar fechaModificacion)
    {
        this.fechaModificacion = fechaModificacion;
    }

    public String getUsuario()
    {
        return this.usuario;
    }

    public void setUsuario(String usuario)
    {
        this.usuario = usuario;
    }

    public String getValorNuevo()
    {
        return this.valorNuevo;
    }

    public void setValorNuevo(String valorNuevo)
    {
        this.valorNuevo = valorNuevo;
    }

    public String getNombre()
    {
        return this.nombre;
    }

    public void setNombre(String nombre)
    {
        this.nombre = nombre;
    }

    public String getInstanciaJboss()
    {
        return this.instanciaJboss;
    }

    public void setInstanciaJboss(String instanciaJboss)
    {
        this.instanciaJboss = instanciaJboss;
    }

}
