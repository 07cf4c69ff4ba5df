/*
 * STAND-IN, not the real library. JniIniSafeFido is the Java side of the FIDO authenticator's
 * native library, which holds the authenticator's secrets: the attestation private key and
 * certificate and the key that wraps key handles. The library ships only inside the vendor's SDK
 * and no registry serves it; this class is written from its one caller (the app's
 * UafAuthenticator) and loads no native code. It does the library's work in plain Java, as a
 * device of its own: on first use it makes, once per install, an RSA 2048 attestation key pair
 * (PKCS#8 private key, as Crypto.sign reads it) with a self-signed X.509 certificate (X509CertImpl,
 * SHA256withRSA), a 256-bit AES key-handle key and a 16-byte IV, and keeps them in the app's
 * private storage (the preferences file "com.lordara.fido.jni"). It takes the app context that
 * INISafeFido hands to AuthenticatorService; before that, or when making the secrets fails, every
 * getter returns null and the FIDO operations answer with an error.
 */
package com.lordara.fido.jni;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.fido.authenticator.AuthenticatorService;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.x509.X509CertImpl;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Date;

public class JniIniSafeFido {
    private static final String PREFS = "com.lordara.fido.jni";
    private static final String PRIVATE_KEY = "ak", CERTIFICATE = "ac", KH_KEY = "khk", KH_IV = "khiv";
    private static final long VALIDITY_MS = 20L * 365 * 24 * 60 * 60 * 1000;

    public JniIniSafeFido() {
    }

    /** The attestation private key, PKCS#8. */
    public byte[] getAttestationPrivateKey() {
        return secret(PRIVATE_KEY);
    }

    /** The attestation certificate, DER. */
    public byte[] getAttestationCertificate() {
        return secret(CERTIFICATE);
    }

    /** The AES key that wraps key handles. */
    public byte[] getAuthenticatorRawKeyHandleKey() {
        return secret(KH_KEY);
    }

    /** The IV used to wrap key handles. */
    public byte[] getAuthenticatorRawKeyHandleIV() {
        return secret(KH_IV);
    }

    /** One of this install's secrets, made together on first use; null when there are none. */
    private static synchronized byte[] secret(String name) {
        Context context = AuthenticatorService.context;
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KH_IV)) {
            try {
                LordaraProvider.addAsProvider();
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", LordaraProvider.NAME);
                generator.initialize(2048);
                KeyPair keys = generator.generateKeyPair();
                SecureRandom random = new SecureRandom();
                long now = System.currentTimeMillis();
                X509CertImpl cert = new X509CertImpl();
                cert.setSerialNumber(new BigInteger(63, random));
                cert.setIssuerDN("CN=UAF Authenticator Attestation");
                cert.setSubjectDN("CN=UAF Authenticator Attestation");
                cert.setNotBefore(new Date(now));
                cert.setNotAfter(new Date(now + VALIDITY_MS));
                cert.setPublicKey(keys.getPublic());
                cert.sign(keys.getPrivate(), AlgorithmID.SHA256WithRSA);
                byte[] khKey = new byte[32];
                byte[] khIv = new byte[16];
                random.nextBytes(khKey);
                random.nextBytes(khIv);
                // All four go in one commit, so the IV's presence marks a complete set.
                if (!prefs.edit()
                        .putString(PRIVATE_KEY, Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP))
                        .putString(CERTIFICATE, Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP))
                        .putString(KH_KEY, Base64.encodeToString(khKey, Base64.NO_WRAP))
                        .putString(KH_IV, Base64.encodeToString(khIv, Base64.NO_WRAP))
                        .commit()) {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
        }
        String value = prefs.getString(name, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }
}
