package es.elrovan.rest.presentacion;

import com.fasterxml.jackson.databind.ObjectMapper;

import es.elrovan.configuracionPlataforma.negocio.dominio.PropiedadHistoricoVO;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Records a change of a configuration property on POST and answers every request with that
 * property's history as JSON. Shared by all requests, so it keeps no fields.
 */
public class ProcessRestRequestControllerImpl extends ProcessRestRequestController {
    /**
     * Reads the property's <code>nombre</code> and, on POST, the change from the request's
     * parameters, then writes the property's history as a JSON array.
     */
    public void processRequest(final ActionMapping mapping, final ProcessRequestForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        // getParameter reads the query string and, for a form-encoded POST, the body.
        final String nombre = request.getParameter("nombre");
        // A blank name counts as missing, but a non-blank name is used untrimmed, so " timeout"
        // and "timeout" keep separate histories.
        if (nombre == null || nombre.trim().length() == 0) {
            this.saveErrorMessage(request, "processRestRequest.nombre.obligatorio");
            // sendError commits the response, so nothing may be written after it.
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        // Only POST records a change. Every other method only reads.
        if ("POST".equals(request.getMethod())) {
            // Missing optional parameters become null fields in the record.
            this.getSrvRestService().registrarCambio(new PropiedadHistoricoVO(request.getParameter("valorAnterior"),
                Calendar.getInstance(), request.getParameter("usuario"), request.getParameter("valorNuevo"), nombre,
                request.getParameter("instanciaJboss")));
            this.saveSuccessMessage(request, "processRestRequest.cambio.registrado", new String[] {nombre});
        }
        // Read after the write, so a POST's answer already includes the change it just recorded.
        final PropiedadHistoricoVO[] historico = this.getSrvRestService().obtenerHistorico(nombre);
        // An empty history still answers 200 with an empty JSON array. The warning only goes to
        // the session.
        if (historico.length == 0) {
            this.saveWarningMessage(request, "processRestRequest.historico.vacio", new String[] {nombre});
        }
        response.setContentType("application/json;charset=UTF-8");
        // Jackson closes the target stream after writing by default, so nothing can be added to
        // the response after this.
        new ObjectMapper().writeValue(response.getOutputStream(), historico);
    }
}
