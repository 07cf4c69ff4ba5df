/*
 * Holds an RSA private key as modulus and private exponent only and converts it to and from a
 * PKCS#8 PrivateKeyInfo whose inner value is a DER sequence of those two integers. Setters raise
 * the modified flag; getEncoded rebuilds the encoding only while it is raised and otherwise
 * returns the encoding in pkinfo, which the byte-array constructor fills from its input.
 */
package com.lordara.provider.crypto.rsa;

import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.cryptox.util.Hex;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.interfaces.RSAPrivateKey;

public class RSAPrivateKeyImpl implements java.security.interfaces.RSAPrivateKey {
	private static final long	serialVersionUID	= -4919481925611814890L;

	private BigInteger mod; // modulus
	private BigInteger privExp; // private exponent

	private com.lordara.pkcs.pkcs8.PrivateKeyInfo pkinfo = new com.lordara.pkcs.pkcs8.PrivateKeyInfo();
	private boolean modified = true;

	public RSAPrivateKeyImpl(BigInteger modulus, BigInteger privateExponent) {
		super();

		setModulus(modulus);
		setPrivateExponent(privateExponent);
	}

	/**
	 * Compares against any RSAPrivateKey by modulus and private exponent only, the same pair
	 * hashCode multiplies together.
	 */
	public boolean equals(Object key) {
		if (this == key) {
			return true;
		}

		if (!(key instanceof RSAPrivateKey)) {
			return false;
		}

		RSAPrivateKey sk = (RSAPrivateKey) key;

		if (!mod.equals(sk.getModulus()))
			return false;

		if (!privExp.equals(sk.getPrivateExponent()))
			return false;

		return true;
	}

	public String getAlgorithm() {
		return "RSA";
	}

	public byte[] getEncoded() {

		try {
			if (!modified) {
				return pkinfo.getEncoded();
			}

			pkinfo.setPrivateKeyAlgorithm(
					new com.lordara.asn1.useful.AlgorithmID("1.2.840.113549.1.1.1", null));

			DEREncoder encoder = new DEREncoder();
			int rootSeq = encoder.encodeSequence();

			// Only two integers, with no version, are written; the byte-array constructor reads
			// back exactly this pair in this order.
			encoder.encodeInteger(mod);
			encoder.encodeInteger(privExp);
			encoder.endOf(rootSeq);

			byte[] privKey = encoder.toByteArray();

			pkinfo.setPrivateKey(privKey);

			privKey = pkinfo.getEncoded();

			modified = false;

			return privKey;

		} catch (Exception e) {
			// Failures are printed and returned as null, leaving the modified flag raised so a
			// later call rebuilds.
			e.printStackTrace();
			return null;
		}
	}

	public String getFormat() {
		return "PKCS#8";
	}

	public BigInteger getModulus() {
		return mod;
	}

	public BigInteger getPrivateExponent() {
		return privExp;
	}

	public int hashCode() {
		if ((mod == null) || (privExp == null))
			return 0;

		return mod.hashCode() * privExp.hashCode();
	}

	public void setModulus(BigInteger modulus) {
		modified = true;
		this.mod = modulus;
	}

	public void setPrivateExponent(BigInteger privateExponent) {
		modified = true;
		this.privExp = privateExponent;
	}

	public String toString() {
		String result = "Modules :\n";

		result += Hex.prettyDump(mod.toByteArray(), 40, ':');
		result += "\n\nPrivateExponent :\n";
		result += Hex.prettyDump(privExp.toByteArray(), 40, ':');
		return result;
	}

	public RSAPrivateKeyImpl(byte[] encoded) throws InvalidKeyException {
		super();

		try {
			pkinfo = new com.lordara.pkcs.pkcs8.PrivateKeyInfo(encoded);

			// A non-RSA identifier or any parse error ends up as an InvalidKeyException built from
			// the caught exception's text.
			if (!pkinfo.getAlgorithm().equals("1.2.840.113549.1.1.1")) {
				throw new InvalidKeyException("this algorithm is not RSA");
			}

			BERDecoder decoder = new DERDecoder(pkinfo.getPrivateKey());

			int rootSeq = decoder.decodeSequence();

			mod = decoder.decodeInteger();
			privExp = decoder.decodeInteger();

			decoder.endOf(rootSeq);

			// pkinfo now holds the parsed encoding, so getEncoded returns it unchanged until a
			// setter runs.
			modified = false;
		} catch (Exception e) {
			throw new InvalidKeyException(e.toString());
		}
	}
}
