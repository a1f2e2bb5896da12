/*
 * Drives the REST action end to end with Spring mock requests, responses and sessions, then checks
 * the JSON body, the status code and the Struts messages the action leaves in the session. Each
 * test opens its own session, sends requests through a helper that reads its varargs as name and
 * value pairs, and counts messages by key from the session. Records written by one test stay in
 * the shared in-memory history for the rest of the run.
 */
package es.elrovan.rest.presentacion;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import es.elrovan.dri.negocio.ServiceLocator;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessages;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * Runs each request through the action, as the ActionServlet does. The service is shared, so
 * every test uses its own property names.
 */
public class ProcessRestRequestTest {
    /**
     * Sends one request through the action on the given session.
     */
    private MockHttpServletResponse send(final MockHttpSession session, final String method, final String... parameters) throws Exception {
        final MockHttpServletRequest request = new MockHttpServletRequest(method, "/processRestRequest.do");
        request.setSession(session);
        // Parameters must come in name, value pairs; an odd count would read past the array's end
        // at the last name.
        for (int i = 0; i < parameters.length; i += 2) {
            request.addParameter(parameters[i], parameters[i + 1]);
        }
        final MockHttpServletResponse response = new MockHttpServletResponse();
        new ProcessRestRequest().execute(null, null, request, response);
        return response;
    }

    /**
     * Returns the session's messages filed under the given property.
     */
    private int messages(final MockHttpSession session, final String property) {
        // Success, warning and error messages are counted separately, each under its own key
        // formed from this prefix and the given property.
        return ((ActionMessages)session.getAttribute(Globals.MESSAGE_KEY)).size("org.andromda.bpm4struts." + property);
    }

    /**
     * Changes recorded by POST come back, in order, for their property alone.
     */
    @Test
    public void postedChangesAreReturnedInOrder() throws Exception {
        final MockHttpSession session = new MockHttpSession();
        send(session, "POST", "nombre", "timeout", "valorAnterior", "10", "valorNuevo", "20", "usuario", "ana", "instanciaJboss", "jb1");
        // This change is for a different property and omits usuario and instanciaJboss, so it must
        // not show up in timeout's history.
        send(session, "POST", "nombre", "otra", "valorAnterior", "a", "valorNuevo", "b");
        send(session, "POST", "nombre", "timeout", "valorAnterior", "20", "valorNuevo", "30", "usuario", "luis", "instanciaJboss", "jb2");
        final MockHttpServletResponse response = send(session, "GET", "nombre", "timeout");

        assertEquals("application/json;charset=UTF-8", response.getContentType());
        final JsonNode historico = new ObjectMapper().readTree(response.getContentAsString());
        // Only the two timeout changes come back, in the order they were posted.
        assertEquals(2, historico.size());
        assertEquals("10", historico.get(0).get("valorAnterior").asText());
        assertEquals("20", historico.get(0).get("valorNuevo").asText());
        assertEquals("ana", historico.get(0).get("usuario").asText());
        assertEquals("jb1", historico.get(0).get("instanciaJboss").asText());
        assertEquals("timeout", historico.get(0).get("nombre").asText());
        // Jackson writes the Calendar as a number by default, so only its type is checked and not
        // its value.
        assertEquals(true, historico.get(0).get("fechaModificacion").isNumber());
        assertEquals("30", historico.get(1).get("valorNuevo").asText());
        assertEquals("luis", historico.get(1).get("usuario").asText());
        // One success message per POST, the otra change included, because all four requests share
        // one session; the GET adds no warning since the history is not empty.
        assertEquals(3, messages(session, "successmessages"));
        assertEquals(0, messages(session, "warningmessages"));
    }

    /**
     * A blank name is refused with 400 and records nothing.
     */
    @Test
    public void blankNombreIsRefused() throws Exception {
        final MockHttpSession session = new MockHttpSession();
        // A single space trims to an empty name, so the request is refused before the POST branch
        // can record anything.
        final MockHttpServletResponse response = send(session, "POST", "nombre", " ", "valorNuevo", "x");

        assertEquals(400, response.getStatus());
        assertEquals(1, messages(session, "errormessages"));
        assertEquals(0, ServiceLocator.instance().getSrvRestService().obtenerHistorico(" ").length);
    }

    /**
     * A property with no history gives an empty array and a warning.
     */
    @Test
    public void unknownPropertyGivesEmptyArrayAndWarning() throws Exception {
        final MockHttpSession session = new MockHttpSession();
        final MockHttpServletResponse response = send(session, "GET", "nombre", "desconocida");

        // An empty history is still written as a JSON array, and the warning is saved beside it.
        assertEquals("[]", response.getContentAsString());
        assertEquals(1, messages(session, "warningmessages"));
    }
}
