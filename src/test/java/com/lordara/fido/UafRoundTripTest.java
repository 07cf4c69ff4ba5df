package com.lordara.fido;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.fido.authenticator.AuthenticatorService;
import com.lordara.fido.authenticator.tlv.ByteInputStream;
import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAF1TLVEncoder;
import com.lordara.fido.client.FidoClientService;
import com.lordara.fido.jni.JniIniSafeFido;
import com.lordara.fido.utils.Base64;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.rsa.RSAPSSSignature;
import com.lordara.x509.X509CertImpl;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

/**
 * A UAF registration and an authentication built by the client (INISafeFido, FidoClientService
 * and its operations) and processed by the authenticator (AuthenticatorService, the ASM and
 * UafAuthenticator), with passcode verification answered through INISafeFido.verifyPin. The test
 * plays the system: it delivers the started services' intents and binds the services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class UafRoundTripTest {

    private static final String AAID = "002B#0001";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication system = Shadows.shadowOf(app);
    private FidoClientService client;
    private AuthenticatorService authenticator;
    private INISafeFido fido;

    private String result;
    private int error = -1;
    private boolean verifyReady;

    private final INISafeFido.OnINISafeFidoListener listener = new INISafeFido.OnINISafeFidoListener() {
        @Override public void onError(int errorCode) { error = errorCode; }
        @Override public void onRegistrationResponse(String response) { result = response; }
        @Override public void onAuthenticationResponse(String response) { result = response; }
        @Override public void onVerifyReady() { verifyReady = true; }
    };

    @Test
    public void registrationThenAuthenticationWithTheRegisteredKey() throws Exception {
        InMemoryAndroidKeyStore.install();
        // JCA providers are JVM-wide: one that a test in another Robolectric sandbox registered (its
        // classes from another class loader) is dropped, so the library registers its own
        Security.removeProvider(LordaraProvider.NAME);
        fido = new INISafeFido(app); // registers the Lordara provider and hands over the context
        // The install's attestation certificate, made by the FIDO library stand-in on first use.
        byte[] attestationCert = new JniIniSafeFido().getAttestationCertificate();
        assertNotNull(attestationCert);
        PublicKey attestationKey = new X509CertImpl(attestationCert).getPublicKey();
        // The facet ID is made from the app's signing certificate.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[]{new Signature(selfSigned(rsaKeyPair(), "CN=Test App"))};

        client = Robolectric.buildService(FidoClientService.class).create().get();
        authenticator = Robolectric.buildService(AuthenticatorService.class).create().get();
        system.setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FidoClientService.class),
                new ComponentName(app, FidoClientService.class), client.onBind(null));
        system.setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AuthenticatorService.class),
                new ComponentName(app, AuthenticatorService.class), authenticator.onBind(null));

        // Registration: the response carries a KRD signed with the attestation key.
        JSONObject reg = run("Reg", "\"username\":\"tester\",\"policy\":{\"accepted\":[[{\"aaid\":[\"" + AAID + "\"]}]]}");
        JSONObject regAssertion = reg.getJSONArray("assertions").getJSONObject(0);
        assertEquals("UAFV1TLV", regAssertion.getString("assertionScheme"));
        HashMap<Integer, UAF1TLV> regTlv = tlv(regAssertion.getString("assertion"));
        byte[] krd = regTlv.get(TagsEnum.TAG_UAFV1_KRD.id).toRawData();
        assertTrue(pssVerify(attestationKey, krd, raw(regTlv, TagsEnum.TAG_SIGNATURE)));
        assertArrayEquals(attestationCert, raw(regTlv, TagsEnum.TAG_ATTESTATION_CERT));
        assertEquals(AAID, new String(raw(regTlv, TagsEnum.TAG_AAID)));
        byte[] fcHash = java.security.MessageDigest.getInstance("SHA-256")
                .digest(reg.getString("fcParams").getBytes());
        assertArrayEquals(fcHash, raw(regTlv, TagsEnum.TAG_FINAL_CHALLENGE));
        String keyID = Base64.encodeUrl(raw(regTlv, TagsEnum.TAG_KEYID));
        byte[] pub = raw(regTlv, TagsEnum.TAG_PUB_KEY); // raw RSA 2048: modulus, then exponent
        PublicKey userKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                new BigInteger(1, Arrays.copyOf(pub, 256)), new BigInteger(1, Arrays.copyOfRange(pub, 256, pub.length))));

        // Authentication with the registered key ID: signed data verifies with the registered key.
        JSONObject auth = run("Auth", "\"policy\":{\"accepted\":[[{\"aaid\":[\"" + AAID + "\"],\"keyIDs\":[\"" + keyID + "\"]}]]}");
        HashMap<Integer, UAF1TLV> authTlv = tlv(auth.getJSONArray("assertions").getJSONObject(0).getString("assertion"));
        byte[] signedData = authTlv.get(TagsEnum.TAG_UAFV1_SIGNED_DATA.id).toRawData();
        assertEquals(keyID, Base64.encodeUrl(raw(authTlv, TagsEnum.TAG_KEYID)));
        assertTrue(pssVerify(userKey, signedData, raw(authTlv, TagsEnum.TAG_SIGNATURE)));
    }

    /** Sends one UAF request through INISafeFido and plays the system until the reply arrives. */
    private JSONObject run(String op, String body) throws Exception {
        result = null;
        error = -1;
        String request = "[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"" + op + "\",\"appID\":\"\","
                + "\"exts\":[{\"id\":\"inisafe_verification_type\",\"data\":\"4\",\"fail_if_unknown\":false}]},"
                + "\"challenge\":\"" + Base64.encodeUrl(("challenge-" + op + "-0123456789").getBytes()) + "\"," + body + "}]";
        JSONObject message = new JSONObject().put("uafRequest", request);
        fido.request(message.toString(), listener);
        HashMap<ComponentName, String> lastStart = new HashMap<>();
        for (int i = 0; i < 100 && result == null && error == -1; i++) {
            Intent started = system.getNextStartedService();
            // Robolectric records a bindService intent as started too: one without extras, or
            // one repeating the last start of that service, is a binding, not a new start.
            if (started != null && started.getExtras() != null
                    && !String.valueOf(started.getExtras()).equals(lastStart.get(started.getComponent()))) {
                lastStart.put(started.getComponent(), String.valueOf(started.getExtras()));
                Service service = FidoClientService.class.getName().equals(started.getComponent().getClassName())
                        ? client : authenticator;
                service.onStartCommand(started, 0, i);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (verifyReady) {
                verifyReady = false;
                fido.verifyPin("135790");
            }
        }
        assertEquals("error from the FIDO flow", -1, error);
        assertNotNull("no UAF response", result);
        JSONArray responses = new JSONArray(new JSONObject(result).getString("uafResponse"));
        JSONObject response = responses.getJSONObject(0);
        assertEquals(op, response.getJSONObject("header").getString("op"));
        return response;
    }

    private static HashMap<Integer, UAF1TLV> tlv(String b64) throws Exception {
        return UAF1TLVEncoder.decode(new ByteInputStream(Base64.decodeUrl(b64)));
    }

    private static byte[] raw(HashMap<Integer, UAF1TLV> tlv, TagsEnum tag) throws Exception {
        UAF1TLV entry = tlv.get(tag.id);
        assertNotNull("missing " + tag, entry);
        return entry.value.toRawData();
    }

    private static boolean pssVerify(PublicKey key, byte[] data, byte[] signature) throws Exception {
        RSAPSSSignature verifier = new RSAPSSSignature("SHA256");
        verifier.initVerify(key);
        verifier.update(data);
        return verifier.verify(signature);
    }

    private static KeyPair rsaKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private static byte[] selfSigned(KeyPair keys, String dn) throws Exception {
        X509CertImpl cert = new X509CertImpl();
        cert.setSerialNumber(BigInteger.ONE);
        cert.setIssuerDN(dn);
        cert.setSubjectDN(dn);
        cert.setNotBefore(new Date(1_700_000_000_000L));
        cert.setNotAfter(new Date(1_900_000_000_000L));
        cert.setPublicKey(keys.getPublic());
        cert.sign(keys.getPrivate(), AlgorithmID.SHA256WithRSA);
        return cert.getEncoded();
    }
}
