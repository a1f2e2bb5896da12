package es.elrovan.rest.presentacion;

import es.elrovan.dri.negocio.ServiceLocator;
import es.elrovan.rest.servicios.SrvRestService;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.dozer.util.mapping.MapperIF;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Each save method below adds to one session-wide ActionMessages list under Globals.MESSAGE_KEY,
 * keyed by property.
 */
public abstract class ProcessRestRequestController implements Serializable {
    /**
     * Ejecución del caso de uso.
     *
     * @param request la petición actual.
     */
    public abstract void processRequest(final ActionMapping mapping, final ProcessRequestForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception;

    /**
     * Puts the specified <code>message</code> into the "warning" ActionMessages
     * list and stores that list in the specified <code>request</code>'s
     * session, so it can later be output to the GUI.
     *
     * @param request the request that will hold the message
     * @param message the key to the message within the message resources
     * @param arguments optional String replacements for the message's placeholders
     */
    protected final void saveWarningMessage(HttpServletRequest request, final String message, final String[] arguments) {
        HttpSession session = request.getSession();
        // Messages live in the session rather than the request, so they outlive a redirect and
        // show on the next rendered page.
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        // The list is created and stored only on first use; later calls reuse the same instance,
        // so messages accumulate until something removes the attribute.
        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // Warnings share the list with success and error messages; only this property name tells
        // them apart when rendered.
        messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(message, arguments));
    }

    /**
     * Puts the specified <code>message</code> into the "warning" ActionMessages
     * list and stores that list in the specified <code>request</code>'s
     * session, so it can later be output to the GUI.
     *
     * @param request the request that will hold the message
     * @param message the key to the message within the message resources
     */
    protected final void saveWarningMessage(HttpServletRequest request, final String message) {
        // Passing null arguments means the message key is resolved with no placeholder
        // replacements.
        this.saveWarningMessage(request, message, null);
    }

    /**
     * Puts the specified <code>message</code> into the "success" ActionMessages
     * list and stores that list in the specified <code>request</code>'s
     * session, so it can later be output to the GUI.
     *
     * @param request the request that will hold the message
     * @param message the key to the message within the message resources
     * @param arguments optional String replacements for the message's placeholders
     */
    protected final void saveSuccessMessage(HttpServletRequest request, final String message, final String[] arguments) {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // Same session list as warnings and errors, filed under the success property.
        messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(message, arguments));
    }

    /**
     * Puts the specified <code>message</code> into the "success" ActionMessages
     * list and stores that list in the specified <code>request</code>'s
     * session, so it can later be output to the GUI.
     *
     * @param request the request that will hold the message
     * @param message the key to the message within the message resources
     */
    protected final void saveSuccessMessage(HttpServletRequest request, final String message) {
        this.saveSuccessMessage(request, message, null);
    }

    /**
     * Puts the specified <code>message</code> into the "error" ActionMessages
     * list and stores that list in the specified <code>request</code>'s
     * session, so it can later be output to the GUI.
     *
     * @param request the request that will hold the message
     * @param message the key to the message within the message resources
     * @param arguments optional String replacements for the message's placeholders
     */
    protected final void saveErrorMessage(HttpServletRequest request, final String message, final String[] arguments) {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // Same session list as warnings and successes, filed under the error property.
        messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(message, arguments));
    }

    /**
     * Puts the specified <code>message</code> into the "error" ActionMessages
     * list and stores that list in the specified <code>request</code>'s
     * session, so it can later be output to the GUI.
     *
     * @param request the request that will hold the message
     * @param message the key to the message within the message resources
     */
    protected final void saveErrorMessage(HttpServletRequest request, final String message) {
        this.saveErrorMessage(request, message, null);
    }

    /**
     * Looks up and returns the SrvRestService.
     */
    protected final SrvRestService getSrvRestService() throws Exception {
        // Looked up through the locator on each call rather than cached in this serializable
        // controller.
        return ServiceLocator.instance().getSrvRestService();
    }

    /**
     * Gets the beanMapper instance variable.
     *
     * @return MapperIF
     */
    public final MapperIF getBeanMapper() {
        // Fetched from the locator each time; no mapper is held in a field despite the javadoc
        // wording.
        return ServiceLocator.instance().getBeanMapper();
    }
}
