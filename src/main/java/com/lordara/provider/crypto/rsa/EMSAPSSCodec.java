/*
 * Builds and checks PSS encoded messages from a precomputed message hash. encode lays out maskedDB
 * || H || 0xbc, and decode undoes each step and recomputes H. Both compute H with the digest
 * passed in, and MGF1 masks with a clone of it, so that digest must support clone(). hLen is taken
 * from mHash, so the digest output must be that long.
 */
package com.lordara.provider.crypto.rsa;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * EMSA-PSS encoding and verification (PKCS#1 v2.1, RFC 8017 9.1) with MGF1 over the same hash.
 */
public class EMSAPSSCodec {
	private final MessageDigest hash;

	public EMSAPSSCodec(MessageDigest hash) {
		this.hash = hash;
	}

	private byte[] mgf1(byte[] seed, int len) throws CloneNotSupportedException {
		// The clone leaves the shared digest untouched. The counter runs from 0 as 4 big-endian
		// bytes, so a 223-byte mask over SHA-256 takes seven digests.
		MessageDigest hash = (MessageDigest) this.hash.clone();
		byte[] out = new byte[len];
		int n = 0;
		for (int counter = 0; n < len; counter++) {
			hash.reset();
			hash.update(seed);
			hash.update(new byte[] {(byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter});
			byte[] h = hash.digest();
			int c = Math.min(h.length, len - n);
			System.arraycopy(h, 0, out, n, c);
			n += c;
		}
		return out;
	}

	/**
	 * Encodes a message hash.
	 *
	 * @param mHash  the hash of the message
	 * @param emBits the maximal bit length of the encoding (modulus bits - 1)
	 * @param salt   the salt
	 * @return EM, (emBits + 7) / 8 bytes
	 * @throws CloneNotSupportedException if the digest cannot be cloned for MGF1
	 */
	public byte[] encode(byte[] mHash, int emBits, byte[] salt) throws CloneNotSupportedException {
		int hLen = mHash.length;
		int sLen = salt == null ? 0 : salt.length;
		int emLen = (emBits + 7) / 8;
		if (emLen < hLen + sLen + 2) {
			throw new IllegalArgumentException("encoding error: modulus too short");
		}
		hash.reset();
		hash.update(new byte[8]);
		hash.update(mHash);
		if (sLen > 0) hash.update(salt);
		byte[] h = hash.digest();
		// With emBits 2047, SHA-256 and a 32-byte salt: emLen is 256 and DB is 223 bytes, made of
		// 190 zero bytes, 0x01 at index 190, and the salt in indexes 191 to 222.
		byte[] db = new byte[emLen - hLen - 1];
		db[emLen - sLen - hLen - 2] = 0x01;
		if (sLen > 0) System.arraycopy(salt, 0, db, db.length - sLen, sLen);
		byte[] mask = mgf1(h, db.length);
		for (int i = 0; i < db.length; i++) db[i] ^= mask[i];
		// Clears the top 8*emLen - emBits bits so the encoding fits in emBits; for emBits 2047 the
		// mask is 0x7f.
		db[0] &= (byte) (0xff >>> (8 * emLen - emBits));
		byte[] em = new byte[emLen];
		System.arraycopy(db, 0, em, 0, db.length);
		System.arraycopy(h, 0, em, db.length, hLen);
		em[emLen - 1] = (byte) 0xbc;
		return em;
	}

	/**
	 * Verifies an encoding against a message hash.
	 *
	 * @return true if EM is a consistent encoding of mHash with a salt of sLen bytes
	 */
	public boolean decode(byte[] mHash, byte[] em, int emBits, int sLen) throws CloneNotSupportedException {
		int hLen = mHash.length;
		int emLen = (emBits + 7) / 8;
		if (em.length != emLen || emLen < hLen + sLen + 2) return false;
		if ((em[emLen - 1] & 0xff) != 0xbc) return false;
		byte[] db = Arrays.copyOfRange(em, 0, emLen - hLen - 1);
		byte[] h = Arrays.copyOfRange(em, emLen - hLen - 1, emLen - 1);
		int topMask = 0xff >>> (8 * emLen - emBits);
		// Rejects the encoding, before any unmasking, if any bit above emBits is set.
		if ((db[0] & ~topMask & 0xff) != 0) return false;
		byte[] mask = mgf1(h, db.length);
		for (int i = 0; i < db.length; i++) db[i] ^= mask[i];
		db[0] &= (byte) topMask;
		int ps = emLen - hLen - sLen - 2;
		for (int i = 0; i < ps; i++) {
			if (db[i] != 0) return false;
		}
		if (db[ps] != 0x01) return false;
		hash.reset();
		hash.update(new byte[8]);
		hash.update(mHash);
		// The salt is the last sLen bytes of the unmasked DB. The final comparison uses
		// MessageDigest.isEqual.
		hash.update(db, db.length - sLen, sLen);
		return MessageDigest.isEqual(h, hash.digest());
	}
}
