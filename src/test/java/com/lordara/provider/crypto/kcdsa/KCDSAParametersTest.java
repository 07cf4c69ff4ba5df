/*
 * Round-trips KCDSA domain parameters through the library's own encoding. A spec with small
 * numbers is loaded, encoded, and decoded into a fresh instance whose fields must match.
 */
package com.lordara.provider.crypto.kcdsa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lordara.provider.crypto.spec.KCDSAParameterSpec;

import org.junit.Test;

import java.math.BigInteger;

public class KCDSAParametersTest {

    @Test
    public void parametersWithJSeedAndCountReadBackTheirOwnEncoding() throws Exception {
        byte[] seed = {1, 2, 3, 4, 5, 6, 7, 8};
        KCDSAParameters written = new KCDSAParameters();
        // The seed and count are included, so the encoding has to carry them; the second number,
        // 11, and the hash name are not checked after reading back.
        written._engineInit(new KCDSAParameterSpec(BigInteger.valueOf(23), BigInteger.valueOf(11),
                BigInteger.valueOf(4), BigInteger.ONE, seed, 42, "SHA-256"));

        KCDSAParameters read = new KCDSAParameters();
        read._engineInit(written._engineGetEncoded());
        assertEquals(BigInteger.valueOf(23), read.P);
        assertEquals(BigInteger.valueOf(4), read.G);
        assertEquals(BigInteger.ONE, read.J);
        assertArrayEquals(seed, read.seed);
        assertEquals(42, read.count);
    }
}
