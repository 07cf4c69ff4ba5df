/*
 * Adapts the platform's SHA-384 MessageDigest to the provider's MessageDigest base. Each _engine
 * method forwards to one platform instance that the object keeps for its whole life. Construction
 * fails with IllegalStateException when the platform has no SHA-384.
 */
package com.lordara.provider.crypto.md;

import com.lordara.cryptox.MessageDigest;

import java.security.NoSuchAlgorithmException;

/**
 * SHA-384 (FIPS 180-4) in the provider's digest form; the computation is the platform's SHA-384.
 */
public class SHA384 extends MessageDigest {
    private final java.security.MessageDigest md;

    public SHA384() {
        super("SHA-384");
        try {
            md = java.security.MessageDigest.getInstance("SHA-384");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-384 is not available", e);
        }
    }

    public byte[] _engineDigest() {
        // The platform's digest() both finishes the hash and resets the state, so the object is
        // ready for a new message at once.
        return md.digest();
    }

    public void _engineReset() {
        md.reset();
    }

    public void _engineUpdate(byte b) {
        md.update(b);
    }

    public void _engineUpdate(byte[] in, int off, int len) {
        md.update(in, off, len);
    }

    public int _engineGetDigestLength() {
        return 384 / 8;
    }
}
