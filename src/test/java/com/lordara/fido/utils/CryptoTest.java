/*
 * Checks the Crypto helper's AES, password-based private-key sealing and RSA signing against the
 * JDK's SunJCE and SunRsaSign providers. One 2048-bit RSA key pair is generated once in setUp,
 * after the library's provider is registered, and every test reads it. Each test feeds known input
 * to Crypto and either compares the bytes with the JDK's output or has the JDK decrypt or verify
 * the result. Failure cases expect null from Crypto, not an exception.
 */
package com.lordara.fido.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.pkcs.pkcs8.EncryptedPrivateKeyInfo;
import com.lordara.pkcs.pkcs8.PrivateKeyInfo;
import com.lordara.provider.crypto.LordaraProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.PSSParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The cipher families that the FIDO code uses, each checked against the JDK's own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CryptoTest {
    /**
     * A fixed 20-byte plaintext, used as the cipher input in the AES test and as the signed
     * message in the signature test.
     */
    private static final byte[] DATA = "fido final challenge".getBytes(StandardCharsets.UTF_8);
    /**
     * Set once in setUp and only read by the tests.
     */
    private static KeyPair keys;

    @BeforeClass
    public static void setUp() throws Exception {
        // JCA providers are JVM-wide: one that a test in another sandbox registered (its classes
        // from another class loader) is dropped, so that this sandbox registers its own
        Security.removeProvider(LordaraProvider.NAME);
        LordaraProvider.addAsProvider();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
    }

    @Test
    public void aesCbcMatchesTheJdkAndDecryptsBack() throws Exception {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        // The key bytes run 0 to 15 and the IV bytes run from 0xF0 down to 0xE1 (0xF0 - 15 for i =
        // 15). Both are fixed so the output is reproducible.
        for (int i = 0; i < 16; i++) { key[i] = (byte) i; iv[i] = (byte) (0xF0 - i); }
        byte[] sealed = Crypto.encrypt(key, iv, DATA);

        Cipher jdk = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // With the same key, IV and PKCS5 padding, SunJCE must produce identical ciphertext: 20
        // bytes of input pad to 32 bytes, which is two blocks.
        assertArrayEquals(jdk.doFinal(DATA), sealed);
        assertArrayEquals(DATA, Crypto.decrypt(key, iv, sealed));
        // Flipping the low bit of the last ciphertext byte garbles the last decrypted block and
        // its padding, and decrypt is expected to return null.
        sealed[sealed.length - 1] ^= 1;
        assertNull(Crypto.decrypt(key, iv, sealed));
    }

    @Test
    public void privateKeyIsSealedWithThePasswordOnly() {
        byte[] pkcs8 = keys.getPrivate().getEncoded();
        // No salt or parameters are passed; the password alone has to be enough to open the seal
        // again.
        byte[] sealed = Crypto.encryptPrivateKey(pkcs8, "1234".toCharArray());
        assertArrayEquals(pkcs8, Crypto.decryptPrivateKey(sealed, "1234".toCharArray()));
        // A wrong password must give null, not an exception or the wrong bytes.
        assertNull(Crypto.decryptPrivateKey(sealed, "4321".toCharArray()));
    }

    @Test
    public void privateKeyIsNoLongerSealedWithMd5AndDesButOldSealsStillOpen() throws Exception {
        byte[] pkcs8 = keys.getPrivate().getEncoded();
        byte[] sealed = Crypto.encryptPrivateKey(pkcs8, "1234".toCharArray());
        // New seals have to name PBEWithSHAAnd3KeyTripleDES in the EncryptedPrivateKeyInfo
        // algorithm identifier.
        assertEquals("PBEWithSHAAnd3KeyTripleDES", new EncryptedPrivateKeyInfo(sealed).getAlgorithmID().getAlgName());

        // Builds a seal in the older format: PBE parameters come from the library's provider, the
        // key info is tagged rsaEncryption, and the key is encrypted with PBEWithMD5AndDES under
        // the same password.
        AlgorithmID md5Des = new AlgorithmID("PBEWithMD5AndDES");
        AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("PBE", LordaraProvider.NAME);
        generator.init(32, new SecureRandom());
        md5Des.setParameter(generator.generateParameters().getEncoded());
        PrivateKeyInfo info = new PrivateKeyInfo(pkcs8);
        info.setPrivateKeyAlgorithm(AlgorithmID.rsaEncryption);
        byte[] oldSeal = new EncryptedPrivateKeyInfo(info, new javax.crypto.spec.PBEKeySpec("1234".toCharArray()), md5Des).getEncoded();
        // decryptPrivateKey must still accept the older algorithm and return the original PKCS#8
        // bytes.
        assertArrayEquals(pkcs8, Crypto.decryptPrivateKey(oldSeal, "1234".toCharArray()));
    }

    @Test
    public void rsaSignaturesVerifyWithTheJdk() throws Exception {
        byte[] pkcs8 = keys.getPrivate().getEncoded();
        Signature pkcs1 = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        pkcs1.initVerify(keys.getPublic());
        pkcs1.update(DATA);
        // pkcs1Sign is given the algorithm name, and SunRsaSign verifies the result as a PKCS#1
        // v1.5 SHA-256 signature over the same data.
        assertTrue(pkcs1.verify(Crypto.pkcs1Sign(pkcs8, DATA, "SHA256withRSA")));

        Signature pss = Signature.getInstance("RSASSA-PSS", "SunRsaSign");
        // Crypto.sign is checked as RSASSA-PSS with SHA-256, MGF1 with SHA-256, a 32-byte salt and
        // trailer field 1. With any other parameters the JDK's verify fails.
        pss.setParameter(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
        pss.initVerify(keys.getPublic());
        pss.update(DATA);
        assertTrue(pss.verify(Crypto.sign(pkcs8, DATA)));
    }
}
