/*
 * STAND-IN, not the real library. JniIniSafeFido is the Java side of the FIDO authenticator's
 * native library, which holds the authenticator's secrets: the attestation private key and
 * certificate and the key that wraps key handles. The library ships only inside the vendor's SDK
 * and no registry serves it; this class is written from its one caller (the app's
 * UafAuthenticator). It holds no secret and loads no native code: every getter returns null, so
 * the authenticator cannot attest a registration nor wrap or unwrap a key handle, and the FIDO
 * operations answer with an error, as they would on a build without the library.
 */
package com.lordara.fido.jni;

public class JniIniSafeFido {

    public JniIniSafeFido() {
    }

    /** The attestation private key: not available in this stand-in. */
    public byte[] getAttestationPrivateKey() {
        return null;
    }

    /** The attestation certificate: not available in this stand-in. */
    public byte[] getAttestationCertificate() {
        return null;
    }

    /** The key that wraps key handles: not available in this stand-in. */
    public byte[] getAuthenticatorRawKeyHandleKey() {
        return null;
    }

    /** The IV used to wrap key handles: not available in this stand-in. */
    public byte[] getAuthenticatorRawKeyHandleIV() {
        return null;
    }
}
