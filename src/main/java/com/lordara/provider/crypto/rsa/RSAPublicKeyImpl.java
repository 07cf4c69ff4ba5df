/*
 * Holds an RSA modulus and exponent and converts them to and from DER. The byte constructor
 * accepts either a SubjectPublicKeyInfo or a bare PKCS#1 structure. getPKCS1Encoded writes the
 * inner structure, and getEncoded wraps it in a PublicKeyInfo. Equality compares n and e with any
 * RSAPublicKey implementation.
 */
package com.lordara.provider.crypto.rsa;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.asn1.useful.PublicKeyInfo;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.interfaces.RSAPublicKey;

/**
 * An RSA public key (n, e), encoded as an X.509 SubjectPublicKeyInfo with rsaEncryption and a
 * PKCS#1 RSAPublicKey ::= SEQUENCE { modulus INTEGER, publicExponent INTEGER }.
 */
public class RSAPublicKeyImpl implements RSAPublicKey {
	private static final long serialVersionUID = 1L;

	private final BigInteger n;
	private final BigInteger e;

	public RSAPublicKeyImpl(BigInteger n, BigInteger e) {
		this.n = n;
		this.e = e;
	}

	/**
	 * From an X.509 SubjectPublicKeyInfo, or from a bare PKCS#1 RSAPublicKey.
	 */
	public RSAPublicKeyImpl(byte[] encoded) throws InvalidKeyException {
		try {
			byte[] pkcs1 = encoded;
			DERDecoder probe = new DERDecoder(encoded);
			probe.decodeSequence();
			// Tells the two forms apart by the first element inside the outer SEQUENCE. A nested
			// SEQUENCE (0x30), which is the algorithm identifier, means SubjectPublicKeyInfo; an
			// INTEGER, which is the modulus, means bare PKCS#1.
			if (probe.peekNextTag() == 0x30) {
				PublicKeyInfo info = new PublicKeyInfo(encoded);
				// Any algorithm other than the RSA encryption identifier is refused.
				if (!"1.2.840.113549.1.1.1".equals(info.getAlg())) {
					throw new InvalidKeyException("not an RSA public key: " + info.getAlg());
				}
				pkcs1 = info.getPublicKeyAsByteArray();
			}
			DERDecoder dec = new DERDecoder(pkcs1);
			int s = dec.decodeSequence();
			n = dec.decodeInteger();
			e = dec.decodeInteger();
			// ASN.1 errors anywhere above, including any from endOf, become InvalidKeyException
			// carrying only the message.
			dec.endOf(s);
		} catch (ASN1Exception ex) {
			throw new InvalidKeyException("invalid RSA public key encoding: " + ex.getMessage());
		}
	}

	public BigInteger getModulus() {
		return n;
	}

	public BigInteger getPublicExponent() {
		return e;
	}

	public String getAlgorithm() {
		return "RSA";
	}

	public String getFormat() {
		return "X.509";
	}

	/** The PKCS#1 RSAPublicKey encoding. */
	public byte[] getPKCS1Encoded() {
		try {
			DEREncoder enc = new DEREncoder();
			int s = enc.encodeSequence();
			enc.encodeInteger(n);
			enc.encodeInteger(e);
			enc.endOf(s);
			return enc.toByteArray();
		} catch (ASN1Exception ex) {
			// An encoding failure yields null, which getEncoded passes on to setPublicKey.
			return null;
		}
	}

	public byte[] getEncoded() {
		PublicKeyInfo info = new PublicKeyInfo();
		// A clone of the shared rsaEncryption identifier is stored, not the shared instance
		// itself.
		info.setAlgorithm((AlgorithmID) AlgorithmID.rsaEncryption.clone());
		info.setPublicKey(getPKCS1Encoded());
		return info.getEncoded();
	}

	public boolean equals(Object o) {
		if (!(o instanceof RSAPublicKey)) return false;
		RSAPublicKey k = (RSAPublicKey) o;
		return n.equals(k.getModulus()) && e.equals(k.getPublicExponent());
	}

	public int hashCode() {
		return n.hashCode() ^ e.hashCode();
	}

	public String toString() {
		return "RSA public key, " + n.bitLength() + " bits\n  modulus: " + n.toString(16)
			+ "\n  public exponent: " + e.toString(16);
	}
}
