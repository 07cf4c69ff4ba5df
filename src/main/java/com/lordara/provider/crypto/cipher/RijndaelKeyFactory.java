/*
 * Checks a SecretKeySpec for AES use and returns a new AES key spec over its bytes. It also
 * exports a key's bytes back as a SecretKeySpec.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.SecretKeyFactorySpi;
import com.lordara.provider.AutoJCE;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

/**
 * Makes AES (Rijndael) keys of 16, 24 or 32 raw bytes from a SecretKeySpec.
 */
public class RijndaelKeyFactory extends SecretKeyFactorySpi
{
    public com.lordara.cryptox.SecretKey engineGenerateSecretX(KeySpec keySpec)
        throws InvalidKeySpecException {
        if (keySpec instanceof javax.crypto.spec.SecretKeySpec) {
            // The cast expects AutoJCE.toJCEX to return the provider's own SecretKeySpec type for
            // this input.
            com.lordara.cryptox.spec.SecretKeySpec sks = (com.lordara.cryptox.spec.SecretKeySpec) AutoJCE.toJCEX(keySpec);
            // Upper-casing lets "aes" and "Rijndael" pass, and the prefix test also lets names
            // such as "AES_128" through.
            String alg = sks.getAlgorithm().toUpperCase();
            if (!alg.startsWith("AES") && !alg.startsWith("RIJNDAEL")) {
                throw new InvalidKeySpecException("SecretKeySpec not for AES");
            }
            if (!"RAW".equals(sks.getFormat())) {
                throw new InvalidKeySpecException("Unknown encoding format in KeySpec");
            }
            int length = sks.getEncoded().length;
            // The length is in bytes: 16, 24 or 32 for 128-, 192- or 256-bit keys.
            if (length != 16 && length != 24 && length != 32) {
                throw new InvalidKeySpecException("Invalid AES key length: " + length);
            }
            // The new key is always named "AES", even when the spec said Rijndael.
            return new com.lordara.cryptox.spec.SecretKeySpec(sks.getEncoded(), "AES");
        }
        // A null keySpec ends here with a NullPointerException from getClass.
        throw new InvalidKeySpecException(keySpec.getClass().getName() + " not valid for AES.");
    }

    public KeySpec engineGetKeySpec(com.lordara.cryptox.SecretKey key, Class<?> keySpec)
        throws InvalidKeySpecException {
        // This accepts SecretKeySpec or any subclass of it. The key's bytes are copied as they
        // are, with no length check.
        if (javax.crypto.spec.SecretKeySpec.class.isAssignableFrom(keySpec)) {
            return new com.lordara.cryptox.spec.SecretKeySpec(key.getEncoded(), "AES");
        }
        throw new InvalidKeySpecException("not implemented");
    }
}
