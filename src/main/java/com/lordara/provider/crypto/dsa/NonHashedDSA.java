/*
 * Implements DSA signing and verification in which the input bytes are used directly as the number
 * h, with no digest applied first. engineUpdate(byte[],int,int) keeps a copy of one slice, and
 * engineSign or engineVerify later reads that copy as h. Either init method loads p, q and g from
 * the key's parameters, stores x or y, and clears the held data. So the order is init, then
 * update, then sign or verify. Signatures are written and read as the pair r, s through
 * DSASignedData.
 */
package com.lordara.provider.crypto.dsa;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;

/**
 * DSA without hash.
 */
public class NonHashedDSA extends Signature {

	/**
	 * Random source passed to engineInitSign(key, random); getSigningRandom adopts it only while
	 * signingRandom is still unset.
	 */
	private SecureRandom appRandom;
	/**
	 * Bytes to be read as h; set to null by each init and replaced whole by each array update.
	 */
	private byte[] data = null;
	private BigInteger presetG;
	private BigInteger presetP;
	private BigInteger presetQ;
	private BigInteger presetX;
	private BigInteger presetY;

	/**
	 * Source used to draw every k, chosen once by getSigningRandom and then kept for later
	 * signatures.
	 */
	private SecureRandom signingRandom;

	public NonHashedDSA() throws NoSuchAlgorithmException {
		super("DSA");
	}

	/**
	 * Reads data as an unsigned big-endian number, so a leading 0xFF still gives a positive value;
	 * for example, {0x01, 0x00} gives h = 256.
	 */
	private BigInteger generateH() {
		return new BigInteger(1, data);
	}

	/**
	 * Rejection sampling that returns k with 0 < k < q; engineSign calls it once per signature.
	 */
	private BigInteger generateK(BigInteger q) {

		// as many random bytes as q needs, so k covers the whole range [1, q-1]
		byte[] kBytes = new byte[(q.bitLength() + 7) / 8];
		SecureRandom randomSource = getSigningRandom();
		BigInteger k;
		// compareTo returns -1 only when k < q, so a draw of q or more is redrawn, and so is a
		// draw of zero.
		do {
			randomSource.nextBytes(kBytes);
			k = new BigInteger(1, kBytes);
		} while (k.compareTo(q) != -1 ||
				k.compareTo(new BigInteger("0")) == 0);

		return k;
	}

	/**
	 * generate r.
	 * @param g
	 * @param k
	 * @param p
	 * @param q
	 * @return BigInteger
	 */
	private BigInteger generateR(BigInteger g, BigInteger k, BigInteger p, BigInteger q) {
		// r = (g^k mod p) mod q, which always falls in [0, q-1].
		return g.modPow(k, p).mod(q);
	}

	/**
	 * s = k^-1 * (h + x*r) mod q; modInverse throws ArithmeticException when k has no inverse mod
	 * q.
	 */
	private BigInteger generateS(BigInteger k, BigInteger h, BigInteger x, BigInteger r, BigInteger q) {
		BigInteger xr_h_ = h.add(x.multiply(r));

		return k.modInverse(q).multiply(xr_h_).mod(q);
	}

	/**
	 * Serves as both u1 = h*w mod q and u2 = r*w mod q in engineVerify.
	 */
	private BigInteger generateU(BigInteger h, BigInteger w, BigInteger q) {

		return h.multiply(w).mod(q);
	}

	/**
	 * v = ((g^u1 * y^u2) mod p) mod q; for a matching signature, v equals r.
	 */
	private BigInteger generateV(BigInteger g, BigInteger u1, BigInteger y, BigInteger u2, BigInteger p, BigInteger q) {
		return g.modPow(u1, p).multiply(y.modPow(u2, p)).mod(p).mod(q);
	}

	/**
	 * w = s^-1 mod q; engineVerify reaches this only after checking that 0 < s < q.
	 */
	private BigInteger generateW(BigInteger s, BigInteger q) {

		return s.modInverse(q);
	}

	private SecureRandom getSigningRandom() {

		if (signingRandom == null) {
			if (appRandom != null)
				signingRandom = appRandom;
			else
				signingRandom = new SecureRandom();
		}

		return signingRandom;
	}



	/**
	 * Clearing data means each new init needs a fresh update before sign or verify.
	 */
	private void initialize(DSAParams params) {
		data = null;
		setParams(params);
	}

	/**
	 * Compares numeric values, so two encodings of the same r are treated as equal.
	 */
	private boolean isEqual(BigInteger r, BigInteger v) {
		// FIXME constant time
		return (v.compareTo(r) == 0);
	}

	private void reset() {
		data = null;
	}

	/**
	 * Also used by engineSetParameter, which replaces p, q and g while leaving x and y as they
	 * are.
	 */
	private void setParams(DSAParams params) {
		presetP = params.getP();
		presetQ = params.getQ();
		presetG = params.getG();
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineGetParameter(java.lang.String)
	 */
	public Object engineGetParameter(String arg0) throws InvalidParameterException {
		throw new InvalidParameterException("this method is depecated.");
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineInitSign(java.security.PrivateKey)
	 */
	public void engineInitSign(PrivateKey key) throws InvalidKeyException {

		if (!(key instanceof DSAPrivateKey))
			throw new InvalidKeyException("not a DSA private key: " + key);
		DSAPrivateKey dsaKey = (DSAPrivateKey) key;

		// x is kept in its own field apart from y, so one object can hold both a signing key and a
		// verifying key.
		presetX = dsaKey.getX();
		initialize(dsaKey.getParams());
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineInitVerify(java.security.PublicKey)
	 */
	public void engineInitVerify(PublicKey key) throws InvalidKeyException {

		if (!(key instanceof DSAPublicKey))
			throw new InvalidKeyException("not a DSA public key: " + key);
		DSAPublicKey dsaKey = (DSAPublicKey) key;

		presetY = dsaKey.getY();
		initialize(dsaKey.getParams());
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineSetParameter(java.lang.String, java.lang.Object)
	 */
	public void engineSetParameter(String arg0, Object arg1)
			throws InvalidParameterException {
		throw new InvalidParameterException("this method is depecated.");
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineSign()
	 */
	public byte[] engineSign() throws SignatureException {

		// Any failure here, such as unset data or a k with no inverse, comes back as a
		// SignatureException carrying the original exception's text.
		try {
			BigInteger h = generateH();
			BigInteger k = generateK(presetQ);
			BigInteger r = generateR(presetG, k, presetP, presetQ);
			BigInteger s = generateS(k, h, presetX, r, presetQ);

			return (new DSASignedData(r, s)).getEncoded();

		} catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineUpdate(byte)
	 */
	public void engineUpdate(byte b) throws SignatureException {
		// Only the array form of update supplies h, so single bytes are rejected.
		throw new SignatureException("not supported");
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineVerify(byte[])
	 */
	public boolean engineVerify(byte[] sigBytes) throws SignatureException {

		BigInteger r;
		BigInteger s;
		try {
			DSASignedData signature = new DSASignedData(sigBytes);

			r= signature.getR();
			s= signature.getS();

		} catch (Exception e) {
			throw new SignatureException("invalid encoding for signature");
		}

		// r must lie in [1, q-1]; a value outside that range returns false instead of throwing.
		if (r == null || r.signum() <= 0 || r.compareTo(presetQ) >= 0) {
			return false;
		}
		if (s == null || s.signum() <= 0 || s.compareTo(presetQ) >= 0) {
			return false;
		}

		BigInteger h = generateH();
		BigInteger w = generateW(s, presetQ);
		BigInteger u1 = generateU(h, w, presetQ);
		BigInteger u2 = generateU(r, w, presetQ);
		BigInteger v = generateV(presetG, u1, presetY, u2, presetP, presetQ);

		return isEqual(r, v);
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineSetParameter(java.security.spec.AlgorithmParameterSpec)
	 */
	public void engineSetParameter(AlgorithmParameterSpec params)
			throws InvalidAlgorithmParameterException {

		if (!(params instanceof DSAParams))
			throw new InvalidAlgorithmParameterException();

		setParams((DSAParams) params);
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineUpdate(byte[], int, int)
	 */
	public void engineUpdate(byte[] b, int offset, int len) throws SignatureException {
		// Each call replaces the held bytes rather than appending: an update of 3 bytes followed
		// by one of 4 bytes leaves only the 4.
		data = new byte[len];
		System.arraycopy(b, offset, data, 0, len);
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineInitSign(java.security.PrivateKey, java.security.SecureRandom)
	 */
	public void engineInitSign(PrivateKey key, SecureRandom random)
			throws InvalidKeyException {
		// The key is installed first and then the random source, so the no-argument init leaves
		// appRandom untouched.
		engineInitSign(key);
		appRandom = random;
	}

	/* (non-Javadoc)
	 * @see java.security.SignatureSpi#engineSign(byte[], int, int)
	 */
	public int engineSign(byte[] outbuf, int offset, int len)
			throws SignatureException {

		BigInteger h = generateH();
		BigInteger k = generateK(presetQ);

		BigInteger r = generateR(presetG, k, presetP, presetQ);
		BigInteger s = generateS(k, h, presetX, r, presetQ);

		byte[] rBytes = r.toByteArray();
		byte[] sBytes = s.toByteArray();

		// The room checked runs from offset to the end of outbuf and is compared with the combined
		// two's-complement lengths of r and s.
		if ((rBytes.length + sBytes.length) > (outbuf.length - offset)) {
			throw new SignatureException("buffer length is too short");
		}

		try {
			byte[] buffer = (new DSASignedData(r, s)).getEncoded();
			// The DER bytes are written starting at offset, and their count is returned.
			System.arraycopy(buffer, 0, outbuf, offset, buffer.length);
			return buffer.length;
		} catch (Exception e) {
			throw new SignatureException("error encoding signature");
		}
	}

}
