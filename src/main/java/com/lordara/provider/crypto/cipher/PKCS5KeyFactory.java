/*
 * Builds and converts PBE password keys, keeping the password as raw bytes inside a PBEKey. A
 * password spec is turned into bytes by one of two encodings. The 16-bit form writes two
 * big-endian bytes per char followed by a two-byte zero terminator, and the 8-bit form writes one
 * low byte per char. A SecretKeySpec must name the "PBE" algorithm in "RAW" format.
 * engineGetKeySpec works in reverse, turning a PBEKey back into either a SecretKeySpec or an 8-bit
 * password spec. Class objects for the key-spec types are loaded by name on first use and cached
 * in static fields.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.SecretKeyFactorySpi;
import com.lordara.provider.AutoJCE;
import com.lordara.provider.crypto.spec.PBEKeySpec16;
import com.lordara.provider.crypto.spec.PBEKeySpec8;
import com.lordara.provider.pkcs.pkcs5.PBEKey;

import java.security.InvalidKeyException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * PKCS#5 PBEKey 생성용 Key Factory
 * @see PBEKey
 */
public class PKCS5KeyFactory extends SecretKeyFactorySpi {
    public SecretKey engineGenerateSecret(KeySpec keySpec)
        throws InvalidKeySpecException {
        return engineGenerateSecretX(keySpec);
    }

    public com.lordara.cryptox.SecretKey engineGenerateSecretX (KeySpec keySpec)
        throws InvalidKeySpecException {

        if (keySpec instanceof javax.crypto.spec.PBEKeySpec) {
			// The temporary byte array is wiped once the PBEKey has been built from it.
			byte[] rawKey = getPBEKey((PBEKeySpec)keySpec);
			PBEKey pbeKey = new PBEKey(rawKey);
			Arrays.fill(rawKey, (byte)0);

			return pbeKey;
		} else if (keySpec instanceof SecretKeySpec) {
            SecretKeySpec spec = (com.lordara.cryptox.spec.SecretKeySpec)
                                    (KeySpec)AutoJCE.toJCEX(keySpec);

			// Only keys tagged "PBE" are accepted, so key bytes from another algorithm are not
			// reused as a password.
			if (!"PBE".equals(spec.getAlgorithm())) {
				throw new InvalidKeySpecException("SecretKeySpec not for SEED");
			}

			if(!"RAW".equals(spec.getFormat())) {
				throw new InvalidKeySpecException("Unknown encoding format in KeySpec");
			}

			byte[] rawKey = spec.getEncoded();
			PBEKey pbeKey = new PBEKey(rawKey);
			Arrays.fill(rawKey, (byte)0);

			return pbeKey;
        } else {
            throw new InvalidKeySpecException(keySpec.getClass().getName()+
                                                " not valid for PKCS#5 Key.");
        }
    }

	static java.lang.Class secretKeySpecClass = null;
	static java.lang.Class pbeKeySpecClass = null;

    /**
     * Returns a key spec only for a PBEKey; any other key, or a requested class matching neither
     * spec type, ends in the exception at the bottom.
     */
    public KeySpec engineGetKeySpec(com.lordara.cryptox.SecretKey key,
                        Class keySpec) throws InvalidKeySpecException {
        if (key instanceof PBEKey) {
            if (secretKeySpecClass == null) {
                secretKeySpecClass = loadClass(
                                        "com.lordara.cryptox.spec.SecretKeySpec");
            }
            if (secretKeySpecClass.isAssignableFrom(keySpec)) {
                return new com.lordara.cryptox.spec.SecretKeySpec(
                                        key.getEncoded(), "PBE");
            }
            if (pbeKeySpecClass == null) {
                pbeKeySpecClass = loadClass("javax.crypto.spec.PBEKeySpec");
            }
            if (pbeKeySpecClass.isAssignableFrom(keySpec)) {
                byte[] rawKey = key.getEncoded();
                // Each key byte becomes one char, which matches the 8-bit form used in getPBEKey8.
                char[] ckey = new char[rawKey.length];
                for (int i = 0; i < rawKey.length; i++) {
                    ckey[i] = (char)rawKey[i];
                }
                return new PBEKeySpec8(ckey);
            }
        }
        throw new InvalidKeySpecException("Not a PKCS#5 PBEKey");
    }

    public SecretKey engineTranslateKey(SecretKey key)
        throws InvalidKeyException {
        // Rewraps any key tagged "PBE" as this provider's PBEKey, using its encoded bytes.
        if (!key.getAlgorithm().equals("PBE")) {
            throw new InvalidKeyException("Not a PKCS#5 PBEKey");
        }
        return new com.lordara.provider.pkcs.pkcs5.PBEKey(key.getEncoded());
    }

    public com.lordara.cryptox.SecretKey engineTranslateKey(com.lordara.cryptox.SecretKey key)
        throws InvalidKeyException {
        if (!key.getAlgorithm().equals("PBE")) {
            throw new InvalidKeyException("Not a PKCS#5 PBEKey");
        }

        return new com.lordara.provider.pkcs.pkcs5.PBEKey(key.getEncoded());
    }

	static java.lang.Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			NoClassDefFoundError ncdf = new java.lang.NoClassDefFoundError();
			ncdf.initCause(cnfe);
			throw ncdf;
		}
	}
	
	/**
	 * Any spec that is not a PBEKeySpec16, including a plain javax PBEKeySpec, gets the 8-bit
	 * encoding.
	 */
	public static byte[] getPBEKey(PBEKeySpec jce) {
		if (jce instanceof PBEKeySpec16)
			return getPBEKey16(jce);
		else if (jce instanceof PBEKeySpec8)
			return getPBEKey8(jce);
		else
			return getPBEKey8(jce);
	}
	
	/**
	 * For example, the password "ab" becomes the six bytes 00 61 00 62 00 00, since the length is
	 * 2*2+2. An empty password gives just the two zero bytes.
	 */
	public static byte[] getPBEKey16(PBEKeySpec jce) {
		char[] chars = jce.getPassword();
		byte[] key = new byte[2*chars.length+2];
		for (int i=0; i<chars.length; i++) {
			key[2*i+0] = (byte)( (chars[i]&0xFF00) >> 8 );
			key[2*i+1] = (byte)( (chars[i]&0x00FF) );
			// The char array returned by getPassword is cleared as it is consumed.
			chars[i] = 0;
		}
		key[key.length-1] = 0;
		key[key.length-2] = 0;
		return key;
	}
	
	public static byte[] getPBEKey8(PBEKeySpec jce) {
		char[] chars = jce.getPassword();
		byte[] key = new byte[chars.length];
		for (int i=0; i<chars.length; i++) {
			// Only the low byte of each char is kept; for example, 'A' (0x41) becomes 0x41 and the
			// key length equals the password length.
			key[i] = (byte)( (chars[i]&0xFF) );
			chars[i] = 0;
		}
		return key;
	}
}
