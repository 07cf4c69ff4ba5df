/*
 * Exposes a HashDRBG over SHA-224 (seed length 55 bytes) as a SecureRandomSpi. engineNextBytes
 * fills from the DRBG, which reseeds on every call, while engineGenerateSeed skips the DRBG and
 * returns bytes from a new platform SecureRandom.
 */
package com.lordara.provider.crypto.random;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandomSpi;

/**
 * The provider's SecureRandom "HASHDRBGSHA224": a {@link HashDRBG} over SHA-224, with
 * prediction resistance (fresh platform entropy for every request).
 */
public class HASHDRBGSHA224 extends SecureRandomSpi {
    private static final long serialVersionUID = 1L;

    private final transient HashDRBG drbg;

    public HASHDRBGSHA224() throws NoSuchAlgorithmException {
        drbg = new HashDRBG("SHA224");
    }

    protected void engineSetSeed(byte[] seed) {
        // Each request draws fresh entropy; a caller's seed adds nothing to it.
    }

    protected void engineNextBytes(byte[] bytes) {
        drbg.nextBytes(bytes);
    }

    protected byte[] engineGenerateSeed(int numBytes) {
        byte[] b = new byte[numBytes];
        new java.security.SecureRandom().nextBytes(b);
        return b;
    }
}
