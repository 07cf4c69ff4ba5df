/*
 * Parses a PKCS#8 EC private key with the platform's EC KeyFactory. It keeps the platform's
 * re-encoding, the curve parameters wrapped as an ECDSA_Fp_ParameterSpec, and the secret scalar
 * from getS.
 */
package com.lordara.provider.crypto.ecdsa;

import com.lordara.provider.crypto.interfaces.ECDSAParams;
import com.lordara.provider.crypto.interfaces.ECDSAPrivateKey;
import com.lordara.provider.crypto.spec.ECDSA_Fp_ParameterSpec;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * An ECDSA private key over a prime field, from its PKCS#8 encoding; the encoding (named or
 * explicit curve) is read by the platform's EC key factory.
 */
public class ECDSA_Fp_PrivateKeyImpl implements ECDSAPrivateKey {
	private static final long serialVersionUID = 1L;

	private final byte[] encoded;
	private final ECDSA_Fp_ParameterSpec params;
	private final BigInteger d;

	public ECDSA_Fp_PrivateKeyImpl(byte[] encoded) throws InvalidKeyException {
		try {
			// Any failure here, whether a malformed encoding, a missing EC factory or a failed
			// cast, reaches the catch below and becomes an InvalidKeyException carrying the
			// cause's message.
			ECPrivateKey k = (ECPrivateKey) KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(encoded));
			// The key keeps the platform key's encoding, not the caller's array, so later changes
			// to that array do not reach this key.
			this.encoded = k.getEncoded();
			this.params = new ECDSA_Fp_ParameterSpec(k.getParams());
			this.d = k.getS();
		} catch (Exception e) {
			throw new InvalidKeyException("invalid EC private key: " + e.getMessage());
		}
	}

	public BigInteger getD() {
		return d;
	}

	public ECDSAParams getParams() {
		return params;
	}

	public String getAlgorithm() {
		return "EC";
	}

	public String getFormat() {
		return "PKCS#8";
	}

	public byte[] getEncoded() {
		return encoded.clone();
	}
}
