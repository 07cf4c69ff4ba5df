/*
 * Signs a message with the library's ECDSA engine on a secp256r1 key, feeding the message in two
 * update calls, and verifies the signature with the JDK's SHA256withECDSA. The check passes only
 * if both pieces are hashed as one message and the signature encoding is one the JDK accepts.
 */
package com.lordara.provider.crypto.ecdsa;

import static org.junit.Assert.assertTrue;

import com.lordara.provider.crypto.LordaraProvider;

import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

public class ECDSATest {

    @BeforeClass
    public static void registerProvider() {
        LordaraProvider.addAsProvider();
    }

    @Test
    public void messageFedInPiecesIsSignedWhole() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = generator.generateKeyPair();
        byte[] message = "first part, second part".getBytes(StandardCharsets.UTF_8);

        ECDSA ecdsa = new ECDSA("SHA-256");
        // The private key comes from the JDK's PKCS#8 encoding of the generated key.
        ecdsa.initSign(new ECDSA_Fp_PrivateKeyImpl(keys.getPrivate().getEncoded()));
        // The split falls after 12 bytes, "first part, ", and the second call passes the rest from
        // offset 12.
        ecdsa.update(message, 0, 12);
        ecdsa.update(message, 12, message.length - 12);
        byte[] signature = ecdsa.sign();

        Signature jdk = Signature.getInstance("SHA256withECDSA");
        jdk.initVerify(keys.getPublic());
        jdk.update(message);
        assertTrue(jdk.verify(signature));
    }
}
