/*
 * Parses an X.509 SubjectPublicKeyInfo EC public key with the platform's EC KeyFactory. It keeps
 * the platform's re-encoding, the curve parameters wrapped as an ECDSA_Fp_ParameterSpec, and the
 * affine coordinates of the public point.
 */
package com.lordara.provider.crypto.ecdsa;

import com.lordara.provider.crypto.interfaces.ECDSAParams;
import com.lordara.provider.crypto.interfaces.ECDSAPublicKey;
import com.lordara.provider.crypto.spec.ECDSA_Fp_ParameterSpec;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * An ECDSA public key over a prime field, from its X.509 encoding; the encoding (named or
 * explicit curve) is read by the platform's EC key factory.
 */
public class ECDSA_Fp_PublicKeyImpl implements ECDSAPublicKey {
	private static final long serialVersionUID = 1L;

	private final byte[] encoded;
	private final ECDSA_Fp_ParameterSpec params;
	private final BigInteger x;
	private final BigInteger y;

	public ECDSA_Fp_PublicKeyImpl(byte[] encoded) throws InvalidKeyException {
		try {
			// A parse failure, a missing factory or a failed cast all end in the catch below as an
			// InvalidKeyException with the cause's message.
			ECPublicKey k = (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(encoded));
			this.encoded = k.getEncoded();
			this.params = new ECDSA_Fp_ParameterSpec(k.getParams());
			// x and y are the affine coordinates of the point W that the platform decoded.
			this.x = k.getW().getAffineX();
			this.y = k.getW().getAffineY();
		} catch (Exception e) {
			throw new InvalidKeyException("invalid EC public key: " + e.getMessage());
		}
	}

	public BigInteger getX() {
		return x;
	}

	public BigInteger getY() {
		return y;
	}

	public ECDSAParams getParams() {
		return params;
	}

	public String getAlgorithm() {
		return "EC";
	}

	public String getFormat() {
		return "X.509";
	}

	public byte[] getEncoded() {
		// Returns a copy, so callers cannot change the stored bytes.
		return encoded.clone();
	}
}
