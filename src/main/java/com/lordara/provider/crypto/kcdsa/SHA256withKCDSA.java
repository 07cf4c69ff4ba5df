/*
 * A JCA Signature engine for KCDSA over SHA-256. Both init methods load p, q, g and y, and
 * startMessage seeds the digest with Z, so updates only append message bytes. Sign and verify
 * finish that hash, do their modular work and re-seed with Z, leaving the object ready for the
 * next message under the same key. x is null after initVerify, which is how engineSign refuses a
 * verify-only object.
 */
package com.lordara.provider.crypto.kcdsa;

import com.lordara.asn1.ASN1BitString;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.provider.crypto.interfaces.KCDSAParams;
import com.lordara.provider.crypto.interfaces.KCDSAPrivateKey;
import com.lordara.provider.crypto.interfaces.KCDSAPublicKey;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;

/**
 * KCDSA signature (TTAK.KO-12.0001) with SHA-256:
 * Z = the rightmost 512 bits (one hash block) of y; H = h(Z || M); with k random,
 * R = h(g^k mod p); E = (R xor H) mod q; S = x(k - E) mod q. Verification recomputes
 * W' = y^S g^E mod p and compares h(W') with R. Hash values longer than q are cut to their
 * rightmost |q| bits. The signature is KCDSA-Sig-Value ::= SEQUENCE { r BIT STRING, s INTEGER }.
 */
public class SHA256withKCDSA extends Signature {
	/**
	 * Length of Z in bytes: one SHA-256 input block.
	 */
	private static final int BLOCK = 64;

	private final MessageDigest md;
	private BigInteger p, q, g, x, y;
	private SecureRandom random;

	public SHA256withKCDSA() throws NoSuchAlgorithmException {
		super("SHA256withKCDSA");
		md = MessageDigest.getInstance("SHA-256");
	}

	private void setParams(KCDSAParams params) {
		p = params.getP();
		q = params.getQ();
		g = params.getG();
	}

	/**
	 * Returns the rightmost len bytes of v's two's-complement form, zero-padded on the left. For v
	 * = 255 and len = 1, {0x00, 0xFF} becomes {0xFF}, dropping the sign byte.
	 */
	private static byte[] i2os(BigInteger v, int len) {
		byte[] b = v.toByteArray();
		byte[] out = new byte[len];
		int c = Math.min(b.length, len);
		System.arraycopy(b, b.length - c, out, len - c, c);
		return out;
	}

	private byte[] cut(byte[] h) {
		// Keeps whole bytes: with a 224-bit q, qLen = 28, so a 32-byte digest loses its first 4
		// bytes.
		int qLen = (q.bitLength() + 7) / 8;
		if (h.length <= qLen) return h;
		byte[] r = new byte[qLen];
		System.arraycopy(h, h.length - qLen, r, 0, qLen);
		return r;
	}

	private void startMessage() {
		md.reset();
		// Hashes the last 64 bytes of y. A 256-byte y is read from offset 192; a y shorter than 64
		// bytes is left-padded with zeros and read from offset 0.
		md.update(i2os(y, Math.max(BLOCK, (y.bitLength() + 7) / 8)), Math.max(0, (y.bitLength() + 7) / 8 - BLOCK), BLOCK);
	}

	protected void engineInitSign(PrivateKey key) throws InvalidKeyException {
		engineInitSign(key, null);
	}

	protected void engineInitSign(PrivateKey key, SecureRandom sr) throws InvalidKeyException {
		if (!(key instanceof KCDSAPrivateKey)) throw new InvalidKeyException("not a KCDSA private key");
		KCDSAPrivateKey k = (KCDSAPrivateKey) key;
		setParams(k.getParams());
		x = k.getX();
		// y is rederived from x because Z needs it. modInverse throws ArithmeticException when x
		// has no inverse mod q, for example x = 0.
		y = g.modPow(x.modInverse(q), p);
		random = sr != null ? sr : new SecureRandom();
		startMessage();
	}

	protected void engineInitVerify(PublicKey key) throws InvalidKeyException {
		if (!(key instanceof KCDSAPublicKey)) throw new InvalidKeyException("not a KCDSA public key");
		KCDSAPublicKey k = (KCDSAPublicKey) key;
		setParams(k.getParams());
		x = null;
		y = k.getY();
		startMessage();
	}

	protected void engineUpdate(byte b) {
		md.update(b);
	}

	protected void engineUpdate(byte[] b, int off, int len) {
		md.update(b, off, len);
	}

	protected byte[] engineSign() throws SignatureException {
		if (x == null) throw new SignatureException("not initialized for signing");
		byte[] h = cut(md.digest());
		int pLen = (p.bitLength() + 7) / 8;
		try {
			while (true) {
				// The 64 extra random bits bring the reduction mod q close to uniform. A zero k,
				// or a zero s further down, causes a redraw.
				BigInteger k = new BigInteger(q.bitLength() + 64, random).mod(q);
				if (k.signum() == 0) continue;
				BigInteger w = g.modPow(k, p);
				md.reset();
				// The earlier digest call already moved the message hash into h, so md is free to
				// hash W here.
				byte[] r = cut(md.digest(i2os(w, pLen)));
				BigInteger e = new BigInteger(1, xor(r, h)).mod(q);
				BigInteger s = x.multiply(k.subtract(e)).mod(q);
				if (s.signum() == 0) continue;
				DEREncoder enc = new DEREncoder();
				int seq = enc.encodeSequence();
				enc.encodeBitString(new ASN1BitString(r));
				enc.encodeInteger(s);
				enc.endOf(seq);
				return enc.toByteArray();
			}
		} catch (Exception e) {
			throw new SignatureException(e.toString());
		} finally {
			// Runs on success and failure alike, so the next signature again starts from Z.
			startMessage();
		}
	}

	protected boolean engineVerify(byte[] sig) throws SignatureException {
		byte[] h = cut(md.digest());
		// Re-seeding right after the message digest means every exit below, including early false
		// returns, leaves the object ready for another message.
		startMessage();
		byte[] r;
		BigInteger s;
		try {
			DERDecoder dec = new DERDecoder(sig);
			int seq = dec.decodeSequence();
			r = dec.decodeBitString().getAsByteArray();
			s = dec.decodeInteger();
			dec.endOf(seq);
		} catch (Exception e) {
			throw new SignatureException("invalid KCDSA signature encoding");
		}
		// s must lie in [1, q − 1], and r must match the cut hash length, since xor walks r's
		// length.
		if (s.signum() <= 0 || s.compareTo(q) >= 0 || r.length != h.length) return false;
		BigInteger e = new BigInteger(1, xor(r, h)).mod(q);
		// When g has order q, y^s = g^(x^-1 · x(k − e)) = g^(k − e). So W' equals the signer's g^k
		// and hashes to the same r.
		BigInteger w = y.modPow(s, p).multiply(g.modPow(e, p)).mod(p);
		md.reset();
		byte[] r2 = cut(md.digest(i2os(w, (p.bitLength() + 7) / 8)));
		startMessage();
		return MessageDigest.isEqual(r, r2);
	}

	private static byte[] xor(byte[] a, byte[] b) {
		byte[] r = new byte[a.length];
		// The result has a's length; bytes past the end of b are xored with zero.
		for (int i = 0; i < a.length; i++) r[i] = (byte) (a[i] ^ (i < b.length ? b[i] : 0));
		return r;
	}

	@SuppressWarnings("deprecation")
	protected void engineSetParameter(String param, Object value) {
		throw new InvalidParameterException("no parameters");
	}

	@SuppressWarnings("deprecation")
	protected Object engineGetParameter(String param) {
		return null;
	}
}
