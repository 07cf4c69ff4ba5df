/*
 * Drives a full FIDO UAF registration and authentication through the app's browser under
 * Robolectric, with a MockWebServer dispatcher acting as the FIDO server. The test method fakes
 * the network, device ID, signing certificate and service binding, opens the browser on the FIDO
 * page, and calls the page's JS bridge twice. After each call, assertAnswered pumps the main
 * looper, starts the requested services and passes the biometric prompt until the page's callback
 * runs. Registration stores the key ID and public key on the test instance, and the second UAF
 * request and the server's authentication check read them, so the two steps must run in that
 * order.
 */
package com.lordara.fido;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.fido.authenticator.tlv.ByteInputStream;
import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAF1TLVEncoder;
import com.lordara.fido.utils.Base64;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.rsa.RSAPSSSignature;
import com.lordara.x509.X509CertImpl;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.RSAPublicKeySpec;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.BrowserActivity;
import unnamed.ShopTls;
import unnamed.TryApplication;
import unnamed.WebBridge;

/**
 * FIDO sign-in from where the app begins: the app's set-up, then a web page's FIDO action (the JS
 * bridge's fidoAction) registers the device and then authenticates with the registered key. The
 * test plays the rest: the FIDO server (it issues the UAF requests and checks the signatures of
 * the responses), the Android system (it starts and binds the services that the app's manifest
 * declares), the user's finger on the biometric prompt, and the device's AndroidKeyStore
 * ({@link InMemoryAndroidKeyStore}, installed by {@link TryApplication}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class UafRoundTripTest {

    /**
     * The one authenticator ID the server accepts; registration checks that the assertion reports
     * it.
     */
    private static final String AAID = "002B#0001";

    private MockWebServer server;
    private WebView page;
    /**
     * keyID and userKey are filled by register from the KRD, then read by uafRequest for Auth and
     * by authenticate.
     */
    private String keyID;
    private PublicKey userKey;
    /**
     * When true, the Auth policy lists the registered key ID next to the AAID; the second test
     * turns it off.
     */
    private boolean authNamesKey = true;

    @BeforeClass
    public static void deviceAndServers() throws Exception {
        // JCA providers are JVM-wide: ones that another sandbox's test registered (their classes
        // from another class loader) are dropped, so that this sandbox's set-up registers its own
        Security.removeProvider(LordaraProvider.NAME);
        Security.removeProvider("AndroidKeyStore");
        ShopTls.trust();
    }

    @After
    public void stopServer() throws Exception {
        ShopTls.stop(server);
    }

    @Test
    public void pageRegistersTheDeviceThenAuthenticatesWithTheRegisteredKey() throws Exception {
        // The dispatcher is an inner class, so it reads and writes this test's keyID, userKey and
        // authNamesKey.
        server = ShopTls.serve(new FidoServer());
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication system = shadowOf(app);
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // Gives the active network the internet capability, so connectivity checks in the app see
        // the device as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // A fixed device ID, so anything the client derives from it is the same on every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // the installed app's signing certificate, from which the client makes the facet ID
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[]{new Signature(selfSigned(rsaKeyPair(), "CN=Test App"))};
        // the system runs the FIDO services that the manifest declares, and binds them on request
        Map<String, Service> services = new HashMap<>();
        // Only services in the FIDO package are built. Each one is created once, and its binder is
        // registered so that a bindService for that component receives it.
        for (ServiceInfo declared : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            if (declared.name.startsWith("com.lordara.fido.")) {
                @SuppressWarnings("unchecked")
                Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(declared.name)).create().get();
                services.put(declared.name, service);
                ComponentName component = new ComponentName(app, declared.name);
                // onBind(null) is called once up front, and every later bind to the component
                // receives this same binder.
                system.setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(component), component, service.onBind(null));
            }
        }
        // signed in on the web
        CookieManager.getInstance().setCookie(".shop.example", "LOGIN_YN=T");

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                BrowserActivity.getBrowserIntent(app, "https://m.shop.example/myssg/fido.ssg")).setup().get();
        // The page is the first child of the activity's content root; a different layout would
        // break this cast.
        page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric's shadow returns the object the app registered under that JavaScript
        // interface name.
        WebBridge bridge = (WebBridge) shadowOf(page).getJavascriptInterface("CommonAppMessage");

        // Type reg starts registration. fnName names the page function the app calls with the
        // result, which assertAnswered waits for.
        bridge.fidoAction("{\"type\":\"reg\",\"fnName\":\"onFidoReg\"}");
        assertAnswered("onFidoReg", system, services);
        // userKey is set only after the server has verified the registration, so null here means
        // the KRD never arrived or failed a check.
        assertNotNull("the server got no registration", userKey);

        bridge.fidoAction("{\"type\":\"auth\",\"fnName\":\"onFidoAuth\"}");
        assertAnswered("onFidoAuth", system, services);
    }

    /** The server's authentication policy names the authenticator's AAID only, not the key. */
    @Test
    public void authenticatesWhenThePolicyNamesNoKeyID() throws Exception {
        authNamesKey = false;
        // This reuses the full flow, so this test also runs registration first.
        pageRegistersTheDeviceThenAuthenticatesWithTheRegisteredKey();
    }

    /**
     * Plays the system and the user until the page's callback is called: the services get the
     * intents that start them, and the user touches the sensor when the biometric prompt shows.
     */
    private void assertAnswered(String callback, ShadowApplication system, Map<String, Service> services) throws Exception {
        Map<ComponentName, String> lastStart = new HashMap<>();
        String js = null;
        // The loop runs up to 1000 rounds of about 10 ms of looper time plus 10 ms of real sleep
        // each. It ends early once the last evaluated script calls the expected callback.
        for (int i = 0; i < 1000 && (js == null || !js.startsWith("javascript:" + callback + "(")); i++) {
            Intent started = system.getNextStartedService();
            // Robolectric records a bindService intent as started too: one without extras, or one
            // repeating the last start of that service, is a binding, not a new start
            if (started != null && started.getExtras() != null
                    && !String.valueOf(started.getExtras()).equals(lastStart.get(started.getComponent()))) {
                // Stores this service's extras as text, the key used to tell the next intent for
                // it apart.
                lastStart.put(started.getComponent(), String.valueOf(started.getExtras()));
                Service service = services.get(started.getComponent().getClassName());
                assertNotNull("the system can't start " + started.getComponent().getClassName() + ": the manifest doesn't declare it", service);
                // The loop counter serves as the start ID.
                service.onStartCommand(started, 0, i);
            }
            if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
                // Simulates the user's successful touch on whatever prompt is showing. This is
                // checked every round because the prompt can appear after any step.
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            }
            // Advances the main looper's clock to run posted work, and the real sleep gives
            // background threads, such as the calls to the mock server, time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            js = shadowOf(page).getLastEvaluatedJavascript();
        }
        assertNotNull("the page got no answer", js);
        assertTrue(js, js.startsWith("javascript:" + callback + "("));
        // The app reports success to the page with res_code 200 inside the callback argument.
        assertTrue(js, js.contains("\"res_code\":\"200\""));
    }

    /**
     * The FIDO server: /request answers the app's request with a UAF request (registration, or
     * authentication with the registered key), /registration and /authentication check the
     * signed data of the UAF response and answer status 1200.
     */
    private final class FidoServer extends Dispatcher {
        /**
         * Holds the fcParams of the latest UAF response; register compares its SHA-256 hash with
         * the final challenge.
         */
        private String fcParams;

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            try {
                // Every request the app makes has a JSON body; one that doesn't fails parsing here
                // and gets a 500.
                JSONObject body = new JSONObject(request.getBody().readUtf8());
                switch (request.getPath()) {
                    case "/request":
                        // The app's request names the operation, Reg or Auth, and the answer wraps
                        // the UAF request as a JSON string under fido.
                        return fido(new JSONObject().put("statusCode", 1200).put("uafRequest", uafRequest(body.getString("operation"))));
                    case "/registration":
                        register(response(body));
                        return fido(new JSONObject().put("statusCode", 1200));
                    case "/authentication":
                        authenticate(response(body));
                        return fido(new JSONObject().put("statusCode", 1200));
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return new MockResponse().setResponseCode(500);
            }
        }

        private String uafRequest(String op) throws Exception {
            JSONObject accepted = new JSONObject().put("aaid", new JSONArray().put(AAID));
            // With authNamesKey false, the accepted entry lists only the AAID, leaving the client
            // to choose among the keys registered for it.
            if ("Auth".equals(op) && authNamesKey) {
                accepted.put("keyIDs", new JSONArray().put(keyID));
            }
            JSONObject request = new JSONObject()
                    .put("header", new JSONObject().put("upv", new JSONObject().put("major", 1).put("minor", 0)).put("op", op).put("appID", "")
                            .put("exts", new JSONArray().put(new JSONObject().put("id", "inisafe_verification_type").put("data", "2").put("fail_if_unknown", false))))
                    .put("challenge", Base64.encodeUrl(("challenge-" + op + "-0123456789").getBytes()))
                    .put("policy", new JSONObject().put("accepted", new JSONArray().put(new JSONArray().put(accepted))));
            if ("Reg".equals(op)) {
                request.put("username", "tester");
            }
            // UAF messages travel as an array of requests, here with a single element.
            return new JSONArray().put(request).toString();
        }

        private JSONObject response(JSONObject body) throws Exception {
            // uafResponse is itself a JSON array string, and only its first message and first
            // assertion are read.
            JSONObject response = new JSONArray(body.getString("uafResponse")).getJSONObject(0);
            // Saved on the dispatcher so register can hash it; authenticate doesn't check it.
            fcParams = response.getString("fcParams");
            return response.getJSONArray("assertions").getJSONObject(0);
        }

        /** The KRD is signed with the attestation key and carries the final challenge's hash. */
        private void register(JSONObject assertion) throws Exception {
            assertEquals("UAFV1TLV", assertion.getString("assertionScheme"));
            HashMap<Integer, UAF1TLV> tlv = tlv(assertion.getString("assertion"));
            // The attestation certificate's public key verifies the KRD signature, but the
            // certificate itself isn't checked.
            PublicKey attestationKey = new X509CertImpl(raw(tlv, TagsEnum.TAG_ATTESTATION_CERT)).getPublicKey();
            assertTrue("KRD signature", pssVerify(attestationKey, tlv.get(TagsEnum.TAG_UAFV1_KRD.id).toRawData(), raw(tlv, TagsEnum.TAG_SIGNATURE)));
            assertEquals(AAID, new String(raw(tlv, TagsEnum.TAG_AAID)));
            // The final challenge in the KRD must be the SHA-256 of the exact fcParams string the
            // client sent.
            assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(fcParams.getBytes()), raw(tlv, TagsEnum.TAG_FINAL_CHALLENGE));
            keyID = Base64.encodeUrl(raw(tlv, TagsEnum.TAG_KEYID));
            byte[] pub = raw(tlv, TagsEnum.TAG_PUB_KEY); // raw RSA 2048: modulus, then exponent
            // new BigInteger(1, ...) reads both parts as positive, so a leading 1 bit isn't taken
            // as a sign.
            userKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                    new BigInteger(1, Arrays.copyOf(pub, 256)), new BigInteger(1, Arrays.copyOfRange(pub, 256, pub.length))));
        }

        /** The signed data is signed with the registered key and names it. */
        private void authenticate(JSONObject assertion) throws Exception {
            HashMap<Integer, UAF1TLV> tlv = tlv(assertion.getString("assertion"));
            // The key ID in the signed data must match the one stored at registration.
            assertEquals(keyID, Base64.encodeUrl(raw(tlv, TagsEnum.TAG_KEYID)));
            // This verifies with userKey from registration, so an authentication without a prior
            // registration fails here.
            assertTrue("authentication signature", pssVerify(userKey, tlv.get(TagsEnum.TAG_UAFV1_SIGNED_DATA.id).toRawData(), raw(tlv, TagsEnum.TAG_SIGNATURE)));
        }

        private MockResponse fido(JSONObject fido) throws Exception {
            // The app's server envelope is resultCode 200, with the FIDO message as a JSON string
            // nested under result.fido.
            return new MockResponse().setBody(new JSONObject().put("resultCode", "200")
                    .put("result", new JSONObject().put("fido", fido.toString())).toString());
        }
    }

    private static HashMap<Integer, UAF1TLV> tlv(String b64) throws Exception {
        // Decodes the URL-safe Base64 and then the TLV structure into a map keyed by tag id.
        return UAF1TLVEncoder.decode(new ByteInputStream(Base64.decodeUrl(b64)));
    }

    private static byte[] raw(HashMap<Integer, UAF1TLV> tlv, TagsEnum tag) throws Exception {
        UAF1TLV entry = tlv.get(tag.id);
        // A missing tag fails with its name instead of a NullPointerException.
        assertNotNull("missing " + tag, entry);
        return entry.value.toRawData();
    }

    private static boolean pssVerify(PublicKey key, byte[] data, byte[] signature) throws Exception {
        // Verification uses RSA-PSS with SHA-256, so a PKCS#1 v1.5 signature would not verify.
        RSAPSSSignature verifier = new RSAPSSSignature("SHA256");
        verifier.initVerify(key);
        verifier.update(data);
        return verifier.verify(signature);
    }

    private static KeyPair rsaKeyPair() throws Exception {
        // Uses the JDK's own RSA provider, so the key pair doesn't depend on the provider the app
        // registers.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private static byte[] selfSigned(KeyPair keys, String dn) throws Exception {
        X509CertImpl cert = new X509CertImpl();
        cert.setSerialNumber(BigInteger.ONE);
        cert.setIssuerDN(dn);
        cert.setSubjectDN(dn);
        // The validity bounds are fixed epoch milliseconds, so the certificate's contents vary
        // only with its key.
        cert.setNotBefore(new Date(1_700_000_000_000L));
        cert.setNotAfter(new Date(1_900_000_000_000L));
        cert.setPublicKey(keys.getPublic());
        cert.sign(keys.getPrivate(), AlgorithmID.SHA256WithRSA);
        // This DER encoding is what the Signature constructor takes as the app's signing
        // certificate bytes.
        return cert.getEncoded();
    }
}
