/*
 * Struts action that passes each request straight to the single shared controller from
 * ProcessRestRequestControllerFactory and returns a null forward, so Struts forwards nowhere and
 * the controller alone produces the response.
 */
package es.elrovan.rest.presentacion;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ProcessRestRequest extends Action {
    /**
     * Constructor
     */
    public ProcessRestRequest() {
        super();
    }
    
        
    public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception { 
        return _processRequest(mapping, form, request, response);
    }

//ProcessRequest
    private ActionForward _processRequest(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        // The incoming ActionForm is ignored; a fresh empty ProcessRequestForm is passed instead,
        // so no submitted form data reaches the controller this way.
        ProcessRestRequestControllerFactory.getProcessRestRequestControllerInstance().processRequest(mapping, new ProcessRequestForm() {}, request, response);
        return null;
    }
}
