/*
 * Turns encoded key specs into ECDSA prime-field key objects: PKCS#8 bytes become an
 * ECDSA_Fp_PrivateKeyImpl and X.509 bytes become an ECDSA_Fp_PublicKeyImpl. An unsupported spec
 * type or a parsing failure comes back as InvalidKeySpecException. Turning a key back into a spec,
 * or translating a key, throws UnsupportedOperationException.
 */
package com.lordara.provider.crypto.ecdsa;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * This class is implementation of KeyFactorySpi. This class can be used to convert key specifications to keys and vice versa. 
 */
public class ECDSAKeyFactory extends KeyFactorySpi {
	
	public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException { 
		try {
			if (keySpec instanceof PKCS8EncodedKeySpec) { 
				byte[] keyBytes = ((PKCS8EncodedKeySpec) keySpec).getEncoded(); 
				return new ECDSA_Fp_PrivateKeyImpl(keyBytes); 

			} else throw new InvalidKeySpecException("only support PKCS8EncodedKeySpec"); 
		} catch (Exception e) { 
			throw new InvalidKeySpecException(e.toString()); 
		} 
	} 

	public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException { 
		try {
			if (keySpec instanceof X509EncodedKeySpec) { 
				byte[] keyBytes = ((X509EncodedKeySpec) keySpec).getEncoded(); 
				return new ECDSA_Fp_PublicKeyImpl(keyBytes); 

			} else throw new InvalidKeySpecException("only support X509EncodedKeySpec"); 
		} catch (Exception e) { 
			// getMessage is used here instead of toString, so the resulting message can be null.
			throw new InvalidKeySpecException(e.getMessage()); 
		} 
	}

	public KeySpec engineGetKeySpec(Key key, Class class1)
			throws InvalidKeySpecException {
		throw new UnsupportedOperationException();
	}

	public Key engineTranslateKey(Key key) throws InvalidKeyException {
		throw new UnsupportedOperationException();
	}

}
