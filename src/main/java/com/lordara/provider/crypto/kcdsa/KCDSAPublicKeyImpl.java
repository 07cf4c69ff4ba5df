/*
 * Holds a KCDSA public value y with its p, q and g. It is built either straight from numbers or by
 * parsing a SubjectPublicKeyInfo. getEncoded rebuilds that structure on each call and writes p, q
 * and g in the order the parsing constructor reads them, so a key encoded here decodes back to
 * equal values.
 */
package com.lordara.provider.crypto.kcdsa;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.asn1.useful.PublicKeyInfo;
import com.lordara.provider.crypto.interfaces.KCDSAParams;
import com.lordara.provider.crypto.interfaces.KCDSAPublicKey;
import com.lordara.provider.crypto.spec.KCDSAParameterSpec;

import java.math.BigInteger;
import java.security.InvalidKeyException;

/**
 * A KCDSA public key y = g^(x^-1) mod p, encoded as a SubjectPublicKeyInfo with algorithm
 * kcdsa1 (1.2.410.200004.1.21), parameters SEQUENCE { p, q, g } and key INTEGER y.
 */
public final class KCDSAPublicKeyImpl implements KCDSAPublicKey {
	private static final long serialVersionUID = 1L;

	private final BigInteger y;
	private final KCDSAParameterSpec spec;

	/**
	 * Takes the values as given, with no range or consistency check.
	 */
	public KCDSAPublicKeyImpl(BigInteger y, BigInteger p, BigInteger q, BigInteger g) {
		this.y = y;
		this.spec = new KCDSAParameterSpec(p, q, g);
	}

	/** From a SubjectPublicKeyInfo. */
	public KCDSAPublicKeyImpl(byte[] encoded) throws InvalidKeyException {
		try {
			PublicKeyInfo info = new PublicKeyInfo(encoded);
			// The algorithm parameters are read as a SEQUENCE of three INTEGERs, in the order p,
			// q, g.
			DERDecoder pd = new DERDecoder(info.getAlgParameter());
			int s = pd.decodeSequence();
			BigInteger p = pd.decodeInteger();
			BigInteger q = pd.decodeInteger();
			BigInteger g = pd.decodeInteger();
			spec = new KCDSAParameterSpec(p, q, g);
			// The subject public key bits hold a DER INTEGER, which is decoded into y.
			y = new DERDecoder(info.getPublicKeyAsByteArray()).decodeInteger();
		} catch (Exception e) {
			// Every decoding error, whatever its type, surfaces as an InvalidKeyException with the
			// cause's toString in the message.
			throw new InvalidKeyException("invalid KCDSA public key: " + e);
		}
	}

	public BigInteger getY() {
		return y;
	}

	public KCDSAParams getParams() {
		return spec;
	}

	public String getAlgorithm() {
		return "KCDSA";
	}

	public String getFormat() {
		return "X.509";
	}

	public byte[] getEncoded() {
		try {
			DEREncoder pe = new DEREncoder();
			int s = pe.encodeSequence();
			pe.encodeInteger(spec.getP());
			pe.encodeInteger(spec.getQ());
			pe.encodeInteger(spec.getG());
			// Closes the SEQUENCE opened at s, after the three INTEGERs in the same order the
			// parser expects.
			pe.endOf(s);
			DEREncoder ke = new DEREncoder();
			ke.encodeInteger(y);
			PublicKeyInfo info = new PublicKeyInfo();
			info.setAlgorithm(new AlgorithmID("1.2.410.200004.1.21", pe.toByteArray()));
			info.setPublicKey(ke.toByteArray());
			return info.getEncoded();
		} catch (ASN1Exception e) {
			return null;
		}
	}
}
