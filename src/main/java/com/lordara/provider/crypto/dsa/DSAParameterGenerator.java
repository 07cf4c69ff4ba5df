/*
 * Produces DSA domain parameters. With no spec given, generatePandQ hashes a random seed with
 * SHA-1 to find a 160-bit prime Q and a modlen-bit prime P with P ≡ 1 mod 2Q. generateG then
 * derives G, and the result is wrapped in the provider's DSA AlgorithmParameters. The engineInit
 * overloads set the state those steps read: a supplied spec skips generation, and a key size
 * clears the spec.
 */
package com.lordara.provider.crypto.dsa;

import com.lordara.provider.crypto.LordaraProvider;

import java.math.BigInteger;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.DSAParams;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.DSAParameterSpec;

public class DSAParameterGenerator extends AlgorithmParameterGeneratorSpi {

	public SecureRandom random;

	public DSAParameterSpec spec;

	public MessageDigest sha = null;

	public static final int plen = 1024;

	public static final int qlen = 160;

	public int modlen = plen;

	public static final int probab = 50;

	public BigInteger P, Q, G;

	public final static BigInteger ZERO = new BigInteger("0");

	public final static BigInteger ONE = new BigInteger("1");

	private byte[] SHA(byte in[]) {
		byte ret[];

		// The digest is created once and reused; digest() resets it, so successive calls don't mix
		// input.
		if (sha == null) {
			try {
				sha = MessageDigest.getInstance("SHA1", LordaraProvider.NAME);
			} catch (Exception e) {
				throw new RuntimeException("SHA1 is not supported");
			}
		}

		sha.update(in);
		ret = sha.digest();
		return ret;
	}

	/**
	 * Digest bytes are read as a signed value, so the result is negative when the first byte has
	 * its high bit set.
	 */
	private BigInteger SHA(BigInteger in) {
		return new BigInteger(SHA(in.toByteArray()));
	}

	/**
	 * Raises a random value to (p-1)/q mod p and retries while the result is 0 or 1, so G's order
	 * divides q.
	 */
	private BigInteger generateG(BigInteger p, BigInteger q) {
		BigInteger g;
		BigInteger e = ((p.subtract(ONE)).divide(q));

		do {
			g = new BigInteger(p.bitLength() - 1, random);
			g = g.modPow(e, p);
		} while (g.compareTo(ONE) != 1);

		return g;
	}

	public DSAParameterGenerator() {

	}

	public AlgorithmParameters engineGenerateParameters() {
		AlgorithmParameters ap = null;
		DSAParameterSpec paramSpec = spec;

		// A spec given through engineInit is returned as is; otherwise generation repeats until
		// generatePandQ reports success.
		if (paramSpec == null) {
			while (!generatePandQ()) {
			}
			G = generateG(P, Q);

			paramSpec = new DSAParameterSpec(P, Q, G);
		}

		try {
			ap = AlgorithmParameters.getInstance("DSA", LordaraProvider.NAME);
			ap.init(paramSpec);
		} catch (Exception e) {
			throw new RuntimeException("DSA algorithm parameter is not supported");
		}
		return ap;
	}

	public void engineInit(AlgorithmParameterSpec arg0, SecureRandom arg1)
		throws InvalidAlgorithmParameterException {
		if (arg0 instanceof DSAParameterSpec)
			spec = (DSAParameterSpec) arg0;
		else if (arg0 instanceof DSAParams) {
			DSAParams p = (DSAParams) arg0;
			spec = new DSAParameterSpec(p.getP(), p.getQ(), p.getG());
		}
		else
			throw new InvalidAlgorithmParameterException("inappropriate parameter specification");

		random = arg1;
	}

	/**
	 * Clearing spec makes the next engineGenerateParameters build fresh values of this bit length.
	 */
	public void engineInit(int arg0, SecureRandom arg1) {

		modlen = arg0;
		random = arg1;
		spec = null;

	}

	public boolean generatePandQ() {
		BigInteger W, s, sh, out;
		BigInteger p = null, q = null;
		int n, b, rp, counter;

		if (random == null) {
			random = new SecureRandom();
		}

		try {
			// With the default 1024 bits, n = 1023/160 = 6 full digest blocks, and b = 1023 - 960
			// = 63 bits come from a seventh.
			n = ((modlen - 1) / qlen);
			b = (modlen - 1) - (n * qlen);
			/* Loop until found a probable prime 'q' */
			q = null;
			do {
				s = new BigInteger(qlen, random);
				// (s + k) mod sh keeps each digest input within the seed's bit width.
				sh = ONE.shiftLeft(s.bitLength());
				q = SHA(s).xor(SHA((s.add(ONE)).mod(sh)));

				/*
				 * Set the high order bit to 1, the low order bit to 1 for is odd
				 */
				q = q.setBit(0).setBit(qlen - 1);
			} while (!q.isProbablePrime(probab));

			/* Generate 'p' */
			counter = 2;
			rp = modlen - 1;

			while (true) {
				W = SHA((s.add(BigInteger.valueOf(counter))).mod(sh));
				for (int i = 1; i < n; i++) {
					W = W.add(SHA((s.add(BigInteger.valueOf(counter + i))).mod(sh))
							.shiftLeft(i * (qlen)));
				}

				// A negative q, possible because SHA returns signed values, ends the search; the
				// final check then returns false and the caller retries.
				if (q.multiply(ONE.shiftLeft(1)).compareTo(ZERO) < 0) {
					break;
				}

				out = (SHA(((s.add(BigInteger.valueOf(counter + n))).mod(sh))))
						.mod(ONE.shiftLeft(b)).shiftLeft(n * qlen);
				W = W.add(out).setBit(rp);

				// Subtracting W mod 2q and adding one makes p ≡ 1 mod 2q, which can clear bit rp,
				// hence the testBit check.
				p = W.subtract(W.mod(q.multiply(ONE.shiftLeft(1)))).add(ONE);

				if (p.testBit(rp) && p.isProbablePrime(probab)) {
					/* Two numbers found */
					break;
				}
				// Each attempt hashes n + 1 seed offsets, so the next attempt starts past them.
				counter = (counter + n) + 1;
			}
		} catch (Exception e_op) {
			// any failure falls through to the final check below
		}

		if (q.multiply(ONE.shiftLeft(1)).compareTo(ZERO) < 0) {
			return false;
		}

		P = p;
		Q = q;
		return true;
	}
}
