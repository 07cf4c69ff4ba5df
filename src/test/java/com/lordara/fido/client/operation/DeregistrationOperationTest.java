/*
 * Drives DeregistrationOperation through its ASM exchange with a listener that records each
 * outgoing request, and answers it with canned ASM responses. The request names two keys under one
 * AAID, and the first answer reports one authenticator with that AAID. The test expects one
 * request per key, in order, and then a UAF response.
 */
package com.lordara.fido.client.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lordara.fido.message.DeregistrationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.TryApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class DeregistrationOperationTest {

    @Test
    public void eachRequestedKeyOfAReportedAuthenticatorIsDeregistered() {
        final List<String> deregisteredKeys = new ArrayList<>();
        // A one-element array lets the anonymous listener set a flag that the test method reads
        // afterwards.
        final boolean[] finished = {false};
        UAFOperation.OnUAFOperationListener listener = new UAFOperation.OnUAFOperationListener() {
            @Override
            public void onASMRequest(int requestCode, int userVerify, String message) {
                JsonObject request = new Gson().fromJson(message, JsonObject.class);
                // Each ASM request is parsed as JSON and its args.keyID is collected, so the list
                // records which keys were sent and in what order.
                deregisteredKeys.add(request.getAsJsonObject("args").get("keyID").getAsString());
            }

            @Override
            public void onUAFResponse(String message) {
                finished[0] = true;
            }

            @Override
            public void onError(int errorCode, String message) {
                fail("error " + errorCode);
            }
        };
        DeregistrationOperation operation = new DeregistrationOperation(RuntimeEnvironment.getApplication(), "app", "", listener);
        operation.deregistrationRequest = new Gson().fromJson("{\"header\":{\"appID\":\"android:apk-key-hash:app\"},"
                + "\"authenticators\":[{\"aaid\":\"002B#0001\",\"keyID\":\"first-key\"},{\"aaid\":\"002B#0001\",\"keyID\":\"second-key\"}]}",
                DeregistrationRequest.class);

        // The first answer reports an authenticator whose aaid matches both entries of the
        // deregistration request.
        operation.doASMResponse(17, "{\"statusCode\":0,\"responseData\":{\"Authenticators\":[{\"aaid\":\"002B#0001\",\"authenticatorIndex\":0}]}}");
        // Successful answers are fed until onUAFResponse fires. The cap of five ends the loop if
        // it never fires, and assertTrue below then fails.
        for (int i = 0; i < 5 && !finished[0]; i++) {
            operation.doASMResponse(20, "{\"statusCode\":0}");
        }

        assertTrue(finished[0]);
        // Both keys must appear in request order; a missing key or one sent twice changes the
        // list.
        assertEquals(Arrays.asList("first-key", "second-key"), deregisteredKeys);
    }
}
