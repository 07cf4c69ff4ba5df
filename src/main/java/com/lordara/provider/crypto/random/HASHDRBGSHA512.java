/*
 * Exposes a HashDRBG over SHA-512 (seed length 111 bytes) as a SecureRandomSpi. Output comes from
 * the DRBG, which reseeds on each request. Seed generation skips the DRBG and draws from a new
 * platform SecureRandom.
 */
package com.lordara.provider.crypto.random;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandomSpi;

/**
 * The provider's SecureRandom "HASHDRBGSHA512": a {@link HashDRBG} over SHA-512, with
 * prediction resistance (fresh platform entropy for every request).
 */
public class HASHDRBGSHA512 extends SecureRandomSpi {
    private static final long serialVersionUID = 1L;

    private final transient HashDRBG drbg;

    public HASHDRBGSHA512() throws NoSuchAlgorithmException {
        drbg = new HashDRBG("SHA512");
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
