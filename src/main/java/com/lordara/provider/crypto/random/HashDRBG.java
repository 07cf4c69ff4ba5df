/*
 * Keeps the working state V and C, each seedLen bytes long, plus a reseed counter. All of them are
 * derived through hashDf and advanced by addition modulo 2^(8*seedLen). generateHashDRBG throws
 * until instantiateHashDRBG has run, whereas nextBytes instantiates on first use and reseeds on
 * every call. One MessageDigest, reset before each use, serves every method, and only nextBytes is
 * synchronized.
 */
package com.lordara.provider.crypto.random;

import com.lordara.cryptox.Zeroizable;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Hash_DRBG of NIST SP 800-90A (section 10.1.1) over SHA-224, SHA-256, SHA-384 or SHA-512.
 * {@link #nextBytes(byte[])} instantiates itself from the platform's entropy on first use and
 * draws from it again for every request (prediction resistance).
 */
public class HashDRBG implements Zeroizable {
	private final MessageDigest md;
	private final int outLen;
	private final int seedLen;
	private final BigInteger modulus;
	private byte[] V;
	private byte[] C;
	private long reseedCounter;
	private boolean predictionResistance;
	private boolean instantiated = false;

	/**
	 * @param hashName "SHA224", "SHA256", "SHA384" or "SHA512" (with or without the dash)
	 */
	public HashDRBG(String hashName) throws NoSuchAlgorithmException {
		// "sha-256" becomes "SHA256" and then "SHA-256". Names shorter than six characters after
		// the dashes are removed are rejected.
		String n = hashName.toUpperCase().replace("-", "");
		if (!n.startsWith("SHA") || n.length() < 6) {
			throw new NoSuchAlgorithmException("Hash_DRBG: unsupported hash " + hashName);
		}
		md = MessageDigest.getInstance("SHA-" + n.substring(3));
		outLen = md.getDigestLength();
		// Digests longer than 32 bytes get a 111-byte seed length and the others get 55, so
		// SHA-256 gives 55 while SHA-384 and SHA-512 give 111.
		seedLen = outLen > 32 ? 888 / 8 : 440 / 8;
		modulus = BigInteger.ONE.shiftLeft(seedLen * 8);
	}

	private static byte[] bytes(ByteBuffer b, int len) {
		if (b == null || len <= 0) return new byte[0];
		byte[] a = b.array();
		// Copying starts at the backing array's offset, not at the buffer's position, and stops at
		// the end of the array. The buffer must expose its array.
		return Arrays.copyOfRange(a, b.arrayOffset(), b.arrayOffset() + Math.min(len, a.length - b.arrayOffset()));
	}

	private static byte[] bytes(ByteBuffer b) {
		if (b == null) return new byte[0];
		return bytes(b, b.capacity());
	}

	/**
	 * Concatenates digests of a counter byte, the output bit count as 32 bits big-endian, and the
	 * inputs. The counter starts at 1 and the last digest is cut, so 55 bytes over SHA-256 take 32
	 * + 23 bytes from two digests.
	 */
	private byte[] hashDf(int bytesOut, byte[]... inputs) {
		byte[] out = new byte[bytesOut];
		int n = 0;
		int bits = bytesOut * 8;
		for (int counter = 1; n < bytesOut; counter++) {
			md.reset();
			md.update((byte) counter);
			md.update(new byte[] {(byte) (bits >>> 24), (byte) (bits >>> 16), (byte) (bits >>> 8), (byte) bits});
			for (byte[] in : inputs) md.update(in);
			byte[] h = md.digest();
			int c = Math.min(h.length, bytesOut - n);
			System.arraycopy(h, 0, out, n, c);
			n += c;
		}
		return out;
	}

	private byte[] hash(byte[]... inputs) {
		md.reset();
		for (byte[] in : inputs) md.update(in);
		return md.digest();
	}

	private byte[] add(byte[] a, byte[]... others) {
		BigInteger s = new BigInteger(1, a);
		for (byte[] o : others) s = s.add(new BigInteger(1, o));
		return toSeedLen(s.mod(modulus));
	}

	/**
	 * Fixes a value to exactly seedLen big-endian bytes, dropping a sign byte or left-padding with
	 * zeros. add() relies on this after it reduces modulo 2^(8*seedLen).
	 */
	private byte[] toSeedLen(BigInteger v) {
		byte[] r = v.toByteArray();
		byte[] out = new byte[seedLen];
		int c = Math.min(r.length, seedLen);
		System.arraycopy(r, r.length - c, out, seedLen - c, c);
		return out;
	}

	private void seed(byte[] seedMaterial) {
		V = hashDf(seedLen, seedMaterial);
		// C is derived from the new V, so V must be set first. The counter then restarts at 1.
		C = hashDf(seedLen, new byte[] {0}, V);
		reseedCounter = 1;
	}

	/**
	 * Instantiate.
	 *
	 * @param predictionResistance whether each generate reseeds first
	 */
	public void instantiateHashDRBG(boolean predictionResistance, int entropyLen, ByteBuffer entropyInput,
			int nonceLen, ByteBuffer nonce, int persLen, ByteBuffer personalization) {
		this.predictionResistance = predictionResistance;
		byte[] e = bytes(entropyInput, entropyLen);
		byte[] n = bytes(nonce, nonceLen);
		byte[] p = bytes(personalization, persLen);
		byte[] material = new byte[e.length + n.length + p.length];
		System.arraycopy(e, 0, material, 0, e.length);
		System.arraycopy(n, 0, material, e.length, n.length);
		System.arraycopy(p, 0, material, e.length + n.length, p.length);
		seed(material);
		instantiated = true;
	}

	/** Reseed with new entropy and optional additional input. */
	public void reseedHashDRBG(ByteBuffer entropyInput, ByteBuffer additionalInput) {
		byte[] e = bytes(entropyInput);
		byte[] a = bytes(additionalInput);
		byte[] material = new byte[1 + seedLen + e.length + a.length];
		material[0] = 1;
		System.arraycopy(V, 0, material, 1, seedLen);
		System.arraycopy(e, 0, material, 1 + seedLen, e.length);
		System.arraycopy(a, 0, material, 1 + seedLen + e.length, a.length);
		seed(material);
	}

	/**
	 * Generate one digest length of output. With prediction resistance, entropyInput reseeds
	 * first (with the additional input, which is then used up).
	 */
	public byte[] generateHashDRBG(ByteBuffer entropyInput, ByteBuffer additionalInput) {
		if (!instantiated) throw new IllegalStateException("Hash_DRBG is not instantiated");
		byte[] add = bytes(additionalInput);
		if (predictionResistance) {
			reseedHashDRBG(entropyInput, additionalInput);
			// The reseed has already consumed the additional input, so generation does not mix it
			// in a second time.
			add = new byte[0];
		}
		return generate(outLen, add);
	}

	private byte[] generate(int bytesOut, byte[] add) {
		if (add.length > 0) {
			byte[] w = hash(new byte[] {2}, V, add);
			V = add(V, w);
		}
		byte[] out = new byte[bytesOut];
		byte[] data = V.clone();
		int n = 0;
		while (n < bytesOut) {
			byte[] w = hash(data);
			int c = Math.min(w.length, bytesOut - n);
			System.arraycopy(w, 0, out, n, c);
			n += c;
			// Steps the copy of V by one modulo 2^(8*seedLen) for the next output block. V itself
			// changes only after all the output is produced.
			data = add(data, new byte[] {1});
		}
		byte[] h = hash(new byte[] {3}, V);
		// The new V is V + Hash(0x03 || V) + C + reseed counter, modulo 2^(8*seedLen), computed
		// before the counter is incremented.
		V = add(V, h, C, BigInteger.valueOf(reseedCounter).toByteArray());
		reseedCounter++;
		return out;
	}

	/** Fills the array with output, drawing fresh entropy from the platform for each call. */
	public synchronized void nextBytes(byte[] out) {
		SecureRandom sr = new SecureRandom();
		byte[] entropy = new byte[seedLen];
		sr.nextBytes(entropy);
		if (!instantiated) {
			byte[] nonce = new byte[seedLen / 2];
			sr.nextBytes(nonce);
			instantiateHashDRBG(true, entropy.length, ByteBuffer.wrap(entropy), nonce.length, ByteBuffer.wrap(nonce), 0, null);
			// The instantiation entropy is overwritten, so the reseed below mixes in a second,
			// separate draw.
			sr.nextBytes(entropy);
		}
		reseedHashDRBG(ByteBuffer.wrap(entropy), null);
		// Any length comes from a single generate call; for example, 100 bytes over SHA-256 use
		// four digests (32+32+32+4).
		byte[] r = generate(out.length, new byte[0]);
		System.arraycopy(r, 0, out, 0, out.length);
		Arrays.fill(entropy, (byte) 0);
	}

	public void unInstantiateHashDRBG() {
		// After this call, generateHashDRBG throws until the DRBG is instantiated again, while
		// nextBytes instantiates it again on its next call.
		instantiated = false;
		zeroize();
	}

	public void zeroize() {
		if (V != null) Arrays.fill(V, (byte) 0);
		if (C != null) Arrays.fill(C, (byte) 0);
		reseedCounter = 0;
	}
}
