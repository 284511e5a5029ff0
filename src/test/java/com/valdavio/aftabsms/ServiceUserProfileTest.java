/*
 * Starts a loopback HTTP listener on a free port for each test and points both the stored
 * web-service host and BaseActivity.WebServiceAddress at it. The handler answers every request
 * with the status and SOAP envelope most recently set through answer or result, and it records the
 * request body and SOAPAction header. The client tests check that the result text comes back on
 * success and that "" comes back on a fault, whether sent with 500 or 200. This also holds when an
 * earlier call succeeded. The sign-in test checks that the result codes 401, 402 and 403 become
 * the matching error on the user name field.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.services.ServiceInboxMessage;
import com.valdavio.services.ServiceMessagesStatus;
import com.valdavio.services.ServicePermission;
import com.valdavio.services.ServiceUserGroupNumber;
import com.valdavio.services.ServiceUserNumbers;
import com.valdavio.services.ServiceUserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

/** ServiceUserProfile and the sign-in screen against a listener that answers what each test sets. */
public class ServiceUserProfileTest extends StandInTest {

    private HttpServer listener;
    /**
     * These are volatile because the handler runs on the listener's thread: the test thread writes
     * status and body, and it reads request and action back.
     */
    private volatile int status;
    private volatile String body, request, action;

    @Before
    public void startListener() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 selects the system
        // default.
        listener = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        listener.createContext("/", ex -> {
            // The body is read before the reply is sent, so the test can inspect exactly what the
            // client posted.
            request = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            action = ex.getRequestHeaders().getFirst("SOAPAction");
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The length passed is the exact byte count of the UTF-8 body, and the status is sent
            // unchanged, so a 500 reply still carries the fault envelope.
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        listener.start();
        // The host is built from the port the listener actually bound, which is known only after
        // start.
        String host = "127.0.0.1:" + listener.getAddress().getPort();
        new DefaultValue(app).updateWebService(host);
        BaseActivity.WebServiceAddress = "http://" + host + "/MobileWS/SoapMobileApp.asmx?WSDL";
    }

    @After
    public void stopListener() {
        listener.stop(0);
    }

    private void answer(int status, String inBody) {
        this.status = status;
        // Wraps inBody in a SOAP 1.1 envelope; answer(500, fault) therefore sends a full fault
        // document with status 500.
        body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + inBody + "</soap:Body></soap:Envelope>";
    }

    private void result(String text) {
        // The result text goes inside GetUserProfileResult. The other clients in the next test
        // receive this same element and are still expected to return its text.
        answer(200, "<GetUserProfileResponse xmlns=\"http://tempuri.org/\"><GetUserProfileResult>" + text
                + "</GetUserProfileResult></GetUserProfileResponse>");
    }

    @Test
    public void answerComesBackAndFaultOr500GiveTheFailureValue() {
        result("{\"UserName\":\"demo\"}");
        assertEquals("{\"UserName\":\"demo\"}", new ServiceUserProfile().GetAll("demo", "abc", 1001, "sms.example"));
        // The captured request is the failure message, so a mismatch shows what was actually sent.
        assertTrue(request, request.contains("<WSID>1001</WSID>") && request.contains("<Domain>sms.example</Domain>"));
        assertTrue(action, action.contains("http://tempuri.org/GetUserProfile"));

        String fault = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>Server error</faultstring></soap:Fault>";
        answer(500, fault);
        // A fault fails the call both with status 500 and with status 200, and each case must give
        // "".
        assertEquals("", new ServiceUserProfile().GetAll("demo", "abc", 1001, "sms.example"));
        answer(200, fault);
        assertEquals("", new ServiceUserProfile().GetAll("demo", "abc", 1001, "sms.example"));

        // One client: GetProfileInfo failing after GetAll answered gives "", not GetAll's reply.
        ServiceUserProfile client = new ServiceUserProfile();
        result("{\"UserName\":\"demo\"}");
        client.GetAll("demo", "abc", 1001, "sms.example");
        answer(500, fault);
        assertEquals("", client.GetProfileInfo("demo", "abc", 1001, 0));
    }

    @Test
    public void otherClientsGiveTheFailureValueAfterAnEarlierAnswer() {
        List<Supplier<String>> calls = List.of(
                () -> new ServiceInboxMessage().GetByLastInboxID(1001, "demo", "abc", 0, 10, 0, true),
                () -> new ServiceMessagesStatus().SendArrayStatus("demo", "abc", 1001, 0, new long[]{1}),
                () -> new ServicePermission().GetAll("demo", "abc", 1001, 0),
                () -> new ServiceUserGroupNumber().GetAll("demo", "abc", 1001, 0),
                () -> new ServiceUserNumbers().GetAll("demo", "abc", 1001, 0));
        // Each client first gets a success, then a fault. Every supplier call builds a new client,
        // so the second call shows that a failure after an earlier answer still gives "".
        for (Supplier<String> call : calls) {
            result("[1]");
            assertEquals("[1]", call.get());
            answer(500, "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>Server error</faultstring></soap:Fault>");
            assertEquals("", call.get());
        }
    }

    @Test
    public void signInShowsTheServiceStatus() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText user = login.findViewById(R.id.txtUserName);
        // Each pair holds a result code returned by the service and the string resource expected
        // as the user name error.
        int[][] cases = {{401, R.string.login_service_down}, {402, R.string.login_dont_havepermision},
                {403, R.string.login_not_validUser}};
        for (int[] c : cases) {
            result(String.valueOf(c[0]));
            // All three fields are typed again on every round before sign-in is pressed.
            type(login, R.id.txtUserName, "demo");
            type(login, R.id.txtPassword, "demo1234");
            type(login, R.id.txtWsid, "1001");
            login.findViewById(R.id.btnSign_in).performClick();
            waitUntil(() -> user.getError() != null);
            assertEquals(login.getString(c[1]), user.getError().toString());
        }
    }
}
