/*
 * Holds an RSA private key in Chinese-remainder form and converts it to and from a PKCS#8
 * PrivateKeyInfo whose inner value is a DER sequence of version, n, e, d, p, q, dp, dq and qinv.
 * Every setter and zeroize raise the modified flag, and getEncoded rebuilds the encoding only
 * while that flag is raised, otherwise returning what pkinfo already holds. The byte-array
 * constructor parses an encoding and clears the flag, so an unchanged decoded key re-encodes from
 * the parsed structure. Equality and hashing look only at the modulus and private exponent.
 */
package com.lordara.provider.crypto.rsa;

import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.cryptox.Zeroizable;
import com.lordara.cryptox.util.Hex;
import com.lordara.pkcs.pkcs8.PrivateKeyInfo;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;

public class RSAPrivateCrtKeyImpl implements Zeroizable, RSAPrivateCrtKey {
	private static final long	serialVersionUID	= -5702261624351985911L;

	private int version;

	private BigInteger n; // modulus
	private BigInteger e; // public exponent
	private BigInteger d; // private exponent
	private BigInteger p; // prime p
	private BigInteger q; // prime q
	private BigInteger dp; // dp
	private BigInteger dq; // dq
	private BigInteger qinv; // inverse of q

	private PrivateKeyInfo pkinfo = new PrivateKeyInfo();
	/**
	 * Starts true so a key built from components is encoded on its first getEncoded call; false
	 * means pkinfo already holds the current encoding.
	 */
	private boolean modified = true;

	public RSAPrivateCrtKeyImpl(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
			BigInteger primeP, BigInteger primeQ, BigInteger primeExponentP, BigInteger primeExponentQ,
			BigInteger crtCoefficient) {
		super();
		setVersion(0);
		setModulus(modulus);
		setPublicExponent(publicExponent);
		setPrivateExponent(privateExponent);
		setPrimeP(primeP);
		setPrimeQ(primeQ);
		setPrimeExponentP(primeExponentP);
		setPrimeExponentQ(primeExponentQ);
		setCrtCoefficient(crtCoefficient);
	}

	/**
	 * Accepts any RSAPrivateKey, CRT or not, and compares only modulus and private exponent, so a
	 * plain key with the same n and d equals this one.
	 */
	public boolean equals(Object key) {
		if (this == key) {
			return true;
		}

		if (!(key instanceof RSAPrivateKey)) {
			return false;
		}

		RSAPrivateKey sk = (RSAPrivateKey) key;

		if (!n.equals(sk.getModulus()))
			return false;

		if (!d.equals(sk.getPrivateExponent()))
			return false;

		return true;
	}

	public BigInteger getCrtCoefficient() {
		return qinv;
	}

	public byte[] getEncoded() {

		try {
			if (!modified) {
				return pkinfo.getEncoded();
			}

			pkinfo.setPrivateKeyAlgorithm(
					new AlgorithmID("1.2.840.113549.1.1.1", null));

			DEREncoder encoder = new DEREncoder();
			int rootSeq = encoder.encodeSequence();

			// This write order must match the read order in the byte-array constructor, or a round
			// trip would put values in the wrong fields.
			encoder.encodeInteger(version);
			encoder.encodeInteger(n);
			encoder.encodeInteger(e);
			encoder.encodeInteger(d);
			encoder.encodeInteger(p);
			encoder.encodeInteger(q);
			encoder.encodeInteger(dp);
			encoder.encodeInteger(dq);
			encoder.encodeInteger(qinv);
			encoder.endOf(rootSeq);

			byte[] privKey = encoder.toByteArray();

			pkinfo.setPrivateKey(privKey);

			privKey = pkinfo.getEncoded();

			// Cleared only after a full successful build, so a failure leaves the flag raised and
			// the next call rebuilds again.
			modified = false;

			return privKey;

		} catch (Exception e) {
			// Any failure is printed and reported as a null result rather than an exception, so
			// callers must check for null.
			e.printStackTrace();
			return null;
		}
	}

	public String getAlgorithm() {
		return "RSA";
	}

	public String getFormat() {
		return "PKCS#8";
	}

	public BigInteger getModulus() {
		return n;
	}

	public BigInteger getPrimeExponentP() {
		return dp;
	}

	public BigInteger getPrimeExponentQ() {
		return dq;
	}

	public BigInteger getPrimeP() {
		return p;
	}

	public BigInteger getPrimeQ() {
		return q;
	}

	public BigInteger getPrivateExponent() {
		return d;
	}

	public BigInteger getPublicExponent() {
		return e;
	}

	public int hashCode() {
		if ((n == null) || (d == null))
			return 0;

		// Multiplies the hash codes of the same two values equals compares, so equal keys get
		// equal hashes; a missing value gives 0.
		return n.hashCode() * d.hashCode();
	}

	public void setCrtCoefficient(BigInteger crtCoefficient) {
		this.modified = true;
		this.qinv = crtCoefficient;
	}

	public void setModulus(BigInteger modulus) {
		this.modified = true;
		this.n = modulus;
	}

	public void setPrimeExponentP(BigInteger primeExponentP) {
		this.modified = true;
		this.dp = primeExponentP;
	}

	public void setPrimeExponentQ(BigInteger primeExponentQ) {
		this.modified = true;
		this.dq = primeExponentQ;
	}

	public void setPrimeP(BigInteger primeP) {
		this.modified = true;
		this.p = primeP;
	}

	public void setPrimeQ(BigInteger primeQ) {
		this.modified = true;
		this.q = primeQ;
	}

	public void setPrivateExponent(BigInteger privateExponent) {
		this.modified = true;
		this.d = privateExponent;
	}

	public void setPublicExponent(BigInteger publicExponent) {
		this.modified = true;
		this.e = publicExponent;
	}

	public void setVersion(int version) {
		this.modified = true;
		this.version = version;
	}

	public String toString() {
		String result = "Modules :\n";

		result += Hex.prettyDump(n.toByteArray(), 40, ':');

		result += "\n\nPublicExponent :\n";
		result += Hex.prettyDump(e.toByteArray(), 40, ':');

		result += "\n\nPrivateExponent :\n";
		result += Hex.prettyDump(d.toByteArray(), 40, ':');

		result += "\n\nPrime P:\n";
		result += Hex.prettyDump(p.toByteArray(), 40, ':');

		result += "\n\nPrime Q:\n";
		result += Hex.prettyDump(q.toByteArray(), 40, ':');

		result += "\n\nPrime P exponent:\n";
		result += Hex.prettyDump(dp.toByteArray(), 40, ':');

		result += "\n\nPrime Q exponent:\n";
		result += Hex.prettyDump(dq.toByteArray(), 40, ':');

		result += "\n\nChReminder coeff:\n";
		result += Hex.prettyDump(qinv.toByteArray(), 40, ':');

		return result;
	}

	/**
	 * Replaces every component with zero and raises the modified flag so the next getEncoded
	 * builds from the zeroed values instead of returning the earlier encoding.
	 */
	public void zeroize() {
		n = BigInteger.ZERO;
		e = BigInteger.ZERO;
		d = BigInteger.ZERO;
		p = BigInteger.ZERO;
		q = BigInteger.ZERO;
		dp = BigInteger.ZERO;
		dq = BigInteger.ZERO;
		qinv = BigInteger.ZERO;
		modified = true;
	}

	public RSAPrivateCrtKeyImpl(byte[] encoded) throws InvalidKeyException {
		super();

		try {

			pkinfo = new PrivateKeyInfo(encoded);

			// Rejects any algorithm other than RSA; this exception, like any parse failure below,
			// is caught and rethrown as a new InvalidKeyException carrying the original's text.
			if (!pkinfo.getAlgorithm().equals("1.2.840.113549.1.1.1")) {
				throw new InvalidKeyException("this algorithm is not RSA");
			}

			BERDecoder decoder = new DERDecoder(pkinfo.getPrivateKey());

			int rootSeq = decoder.decodeSequence();

			// Reads the nine integers in the same order getEncoded writes them; endOf then closes
			// the sequence.
			version = decoder.decodeIntegerAsInt();
			n = decoder.decodeInteger();
			e = decoder.decodeInteger();
			d = decoder.decodeInteger();
			p = decoder.decodeInteger();
			q = decoder.decodeInteger();
			dp = decoder.decodeInteger();
			dq = decoder.decodeInteger();
			qinv = decoder.decodeInteger();

			decoder.endOf(rootSeq);

			// The parsed pkinfo already matches these fields, so getEncoded can return it without
			// re-encoding.
			this.modified = false;

		} catch (Exception e) {
			throw new InvalidKeyException(e.toString());
		}
	}
}
