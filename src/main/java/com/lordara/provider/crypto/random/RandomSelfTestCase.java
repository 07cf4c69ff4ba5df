/*
 * Runs known-answer checks against the provider's random generators and signals any failure by
 * throwing KSXRuntimeException. selfTest drives the four Hash DRBG tests. Each one instantiates a
 * HashDRBG with fixed entropy and nonce, generates twice, and compares only the second output with
 * an expected value whose length is that digest's output size. testEntropy and
 * testFIPS186_2Appendix3 are public checks that selfTest does not call. The first requires two OS
 * entropy collections to differ. The second checks a seeded FIPS 186-2 generator against a known
 * block and then requires a fresh block to differ.
 */
package com.lordara.provider.crypto.random;

import com.lordara.cryptox.KSXRuntimeException;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.SelfTestCase;
import com.lordara.provider.crypto.entropy.Entropy;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p/>
 * Random Self Test Method
 */
public class RandomSelfTestCase implements SelfTestCase {

	static {
		// Runs once at class initialization, so the provider is registered before the constructor
		// or any test method here executes.
		LordaraProvider.addAsProvider();
	}

	public RandomSelfTestCase() {
	}

	/**
	 * Runs the Hash DRBG tests from the smallest digest to the largest; the first failure throws,
	 * so the remaining tests are skipped.
	 */
	@Override
	public void selfTest() {
		testHashDRBGSHA224();
		testHashDRBGSHA256();
		testHashDRBGSHA384();
		testHashDRBGSHA512();
	}

	/**
	 * This method will test whether two continuously extracted
	 * entropies are different(collected through OS)
	 */
	public void testEntropy() {
		// Both collections use identical arguments, so any difference between e1 and e2 has to
		// come from the OS source, not from the parameters.
		Entropy entropy = new Entropy();
		// Each buffer holds 48 bytes: a shorter collection leaves the remainder zero, and a longer
		// one makes put throw BufferOverflowException.
		ByteBuffer e1 = ByteBuffer.allocate(48);
		e1.put(entropy.entropyCollectionOfOS(32, 0, 16, 555555555, "SHA256", 1));
		((Buffer) e1).rewind();
		ByteBuffer e2 = ByteBuffer.allocate(48);
		e2.put(entropy.entropyCollectionOfOS(32, 0, 16, 555555555, "SHA256", 1));
		((Buffer) e2).rewind();

		// Compares the whole backing arrays, zero padding included, so two equal collections of
		// any length up to 48 are caught.
		if (Arrays.equals(e1.array(), e2.array())) {
			throw new KSXRuntimeException("Entropy data is same!");
		}
	}

	public void testFIPS186_2Appendix3() {
		// A new generator is created per call, so the known-answer block depends only on the seed
		// set below.
		FIPS186_2Appendix3 fips186_2Appendix3 = new FIPS186_2Appendix3();
		//KAT
		byte[] testSeed = Hex.parseHexaString("BD029BBE7F51960BCF9EDB2B61F06F0FEB5A38B6");
		// The block read after seeding must equal these 20 bytes; nextBytes below draws the same
		// size so the two blocks can be compared.
		byte[] testAnswer = Hex.parseHexaString("2070B3223DBA372FDE1C0FFC7B2E3B498B260614");

		//Test KAT value
		fips186_2Appendix3.setXKey(testSeed);

		// Reads the block produced from the seed, so setXKey has to be called first.
		byte[] testResult = fips186_2Appendix3.getPreviousBlock();

		if (!Arrays.equals(testAnswer, testResult)) {
			throw new KSXRuntimeException("FIPS 186-2 Appendix3 RNG Failed");
		} else {
			// The next generated block must differ from the previous one
			byte[] random = new byte[20];
			// Draws the next 20-byte block; equality with testResult would mean the generator
			// returned the same block again.
			fips186_2Appendix3.nextBytes(random);

			if (Arrays.equals(testResult, random)) {
				throw new KSXRuntimeException("FIPS 186-2 Appendix3 RNG Failed.");
			}
		}
	}

	/**
	 * testHashDRBGSHA224
	 */
	public void testHashDRBGSHA224() {
		try {
			// The four Hash DRBG tests share these input values byte for byte; only the algorithm
			// name and the expected output length differ.
			ByteBuffer entropyInput = ByteBuffer.allocate(32);
			ByteBuffer nonce = ByteBuffer.allocate(16);

			ByteBuffer additionalInput1 = ByteBuffer.allocate(32);

			ByteBuffer src = ByteBuffer.allocate(32);
			ByteBuffer additionalInput2 = ByteBuffer.allocate(32);

			ByteBuffer dst = ByteBuffer.allocate(32);

			// 28 bytes is the SHA-224 output length, and because Arrays.equals compares against
			// the full backing array, rn must be exactly 28 bytes long to pass.
			ByteBuffer resultEntropy = ByteBuffer.allocate(28);
			String tmp1 = "3e6c7658b7e12dea03c19179e013ace76f8ca3528d8c1c8f1e1f0d76aef4109f";
			entropyInput.put(Hex.parseHexaString(tmp1));

			tmp1 = "c09a41cc386e082cd82d2520b9756acb";
			nonce.put(Hex.parseHexaString(tmp1));

			tmp1 = "774cffda7e559cd73312f91545de2b00fd40d593e68eeb21d1b1bd40df3c77fe";
			additionalInput1.put(Hex.parseHexaString(tmp1));

			tmp1 = "8e6811c5b7a32209ecd7f7ccf6fe8506462bf3480c5b557aadd8d84809475e37";
			src.put(Hex.parseHexaString(tmp1));

			tmp1 = "6a8472bc8433d0746220125453a6eede66db1be6e1ff6955b8a7e8efb3dde67e";
			additionalInput2.put(Hex.parseHexaString(tmp1));

			tmp1 = "2409752b5241477be345707dc051d50646efbe4929f593bb45866cd169569d9b";
			dst.put(Hex.parseHexaString(tmp1));

			tmp1 = "650c84b37cb84229fdd040985a5f29d10f6bb633c2cc8c467d1f76d9";
			resultEntropy.put(Hex.parseHexaString(tmp1));

			HashDRBG hashDRBG = new HashDRBG("SHA224");
			// The 32 and 16 passed here equal the sizes of entropyInput and nonce.
			hashDRBG.instantiateHashDRBG(true, 32, entropyInput, 16, nonce, 0, null);
			// This first output is discarded; the call matters for the state it leaves, which the
			// second call's output depends on, so the check also covers the state update between
			// calls.
			hashDRBG.generateHashDRBG(src, additionalInput1);
			byte[] rn = hashDRBG.generateHashDRBG(dst, additionalInput2);

			if (!Arrays.equals(rn, resultEntropy.array())) {
				throw new KSXRuntimeException("testHashDRBGSHA224 Failed");
			}

			//Cleaning
			((Buffer) entropyInput).clear();
			((Buffer) nonce).clear();

			((Buffer) additionalInput1).clear();

			((Buffer) src).clear();

			((Buffer) additionalInput2).clear();

			((Buffer) dst).clear();

			((Buffer) resultEntropy).clear();

			// Reached only when the output matched, because a mismatch throws first;
			// unInstantiateHashDRBG runs before zeroize.
			hashDRBG.unInstantiateHashDRBG();
			hashDRBG.zeroize();

		} catch (Exception e) {
			// The trace is printed here because the replacement KSXRuntimeException carries only
			// the test name, not the cause.
			e.printStackTrace();
			throw new KSXRuntimeException("testHashDRBGSHA224 Failed");
		}
	}

	/**
	 * testHashDRBGSHA256
	 */
	public void testHashDRBGSHA256() {
		try {
			ByteBuffer entropyInput = ByteBuffer.allocate(32);
			ByteBuffer nonce = ByteBuffer.allocate(16);

			ByteBuffer additionalInput1 = ByteBuffer.allocate(32);

			ByteBuffer src = ByteBuffer.allocate(32);
			ByteBuffer additionalInput2 = ByteBuffer.allocate(32);

			ByteBuffer dst = ByteBuffer.allocate(32);

			// 32 bytes matches the SHA-256 output length, so rn must be exactly 32 bytes to pass.
			ByteBuffer resultEntropy = ByteBuffer.allocate(32);
			String tmp1 = "3e6c7658b7e12dea03c19179e013ace76f8ca3528d8c1c8f1e1f0d76aef4109f";
			entropyInput.put(Hex.parseHexaString(tmp1));

			tmp1 = "c09a41cc386e082cd82d2520b9756acb";
			nonce.put(Hex.parseHexaString(tmp1));

			tmp1 = "774cffda7e559cd73312f91545de2b00fd40d593e68eeb21d1b1bd40df3c77fe";
			additionalInput1.put(Hex.parseHexaString(tmp1));

			tmp1 = "8e6811c5b7a32209ecd7f7ccf6fe8506462bf3480c5b557aadd8d84809475e37";
			src.put(Hex.parseHexaString(tmp1));

			tmp1 = "6a8472bc8433d0746220125453a6eede66db1be6e1ff6955b8a7e8efb3dde67e";
			additionalInput2.put(Hex.parseHexaString(tmp1));

			tmp1 = "2409752b5241477be345707dc051d50646efbe4929f593bb45866cd169569d9b";
			dst.put(Hex.parseHexaString(tmp1));

			tmp1 = "ceda12104a1cf6ca5fdaa3f277c1dfac8c41e6ef436d7b53b74098b23bf426f2";
			resultEntropy.put(Hex.parseHexaString(tmp1));

			// Same instantiate, generate, generate sequence as the SHA-224 test; only the digest
			// name changes the expected result.
			HashDRBG hashDRBG = new HashDRBG("SHA256");
			hashDRBG.instantiateHashDRBG(true, 32, entropyInput, 16, nonce, 0, null);
			hashDRBG.generateHashDRBG(src, additionalInput1);
			byte[] rn = hashDRBG.generateHashDRBG(dst, additionalInput2);

			if (!Arrays.equals(rn, resultEntropy.array())) {
				throw new KSXRuntimeException("testHashDRBGSHA256 Failed");
			}

			//Cleaning
			((Buffer) entropyInput).clear();
			((Buffer) nonce).clear();

			((Buffer) additionalInput1).clear();

			((Buffer) src).clear();

			((Buffer) additionalInput2).clear();

			((Buffer) dst).clear();

			((Buffer) resultEntropy).clear();

			hashDRBG.unInstantiateHashDRBG();
			hashDRBG.zeroize();

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception from hex parsing, buffer writes or the DRBG calls surfaces under the
			// same message as an output mismatch.
			throw new KSXRuntimeException("testHashDRBGSHA256 Failed");
		}
	}

	/**
	 * testHashDRBGSHA384
	 */
	public void testHashDRBGSHA384() {
		try {
			ByteBuffer entropyInput = ByteBuffer.allocate(32);
			ByteBuffer nonce = ByteBuffer.allocate(16);

			ByteBuffer additionalInput1 = ByteBuffer.allocate(32);

			ByteBuffer src = ByteBuffer.allocate(32);
			ByteBuffer additionalInput2 = ByteBuffer.allocate(32);

			ByteBuffer dst = ByteBuffer.allocate(32);

			// 48 bytes is the SHA-384 output length; a result of any other length fails the
			// comparison.
			ByteBuffer resultEntropy = ByteBuffer.allocate(48);
			String tmp1 = "3e6c7658b7e12dea03c19179e013ace76f8ca3528d8c1c8f1e1f0d76aef4109f";
			entropyInput.put(Hex.parseHexaString(tmp1));

			tmp1 = "c09a41cc386e082cd82d2520b9756acb";
			nonce.put(Hex.parseHexaString(tmp1));

			tmp1 = "774cffda7e559cd73312f91545de2b00fd40d593e68eeb21d1b1bd40df3c77fe";
			additionalInput1.put(Hex.parseHexaString(tmp1));

			tmp1 = "8e6811c5b7a32209ecd7f7ccf6fe8506462bf3480c5b557aadd8d84809475e37";
			src.put(Hex.parseHexaString(tmp1));

			tmp1 = "6a8472bc8433d0746220125453a6eede66db1be6e1ff6955b8a7e8efb3dde67e";
			additionalInput2.put(Hex.parseHexaString(tmp1));

			tmp1 = "2409752b5241477be345707dc051d50646efbe4929f593bb45866cd169569d9b";
			dst.put(Hex.parseHexaString(tmp1));

			tmp1 = "b33b33bfe02091775aa369a97f8e80913af6060263cea9a642eb861a16c5563b73cdeaa986c528b7fe1bf96b99a1869b";
			resultEntropy.put(Hex.parseHexaString(tmp1));

			HashDRBG hashDRBG = new HashDRBG("SHA384");
			hashDRBG.instantiateHashDRBG(true, 32, entropyInput, 16, nonce, 0, null);
			hashDRBG.generateHashDRBG(src, additionalInput1);
			// Only this second output is checked, after the first call has updated the internal
			// state.
			byte[] rn = hashDRBG.generateHashDRBG(dst, additionalInput2);

			if (!Arrays.equals(rn, resultEntropy.array())) {
				throw new KSXRuntimeException("testHashDRBGSHA384 Failed");
			}

			//Cleaning
			((Buffer) entropyInput).clear();
			((Buffer) nonce).clear();

			((Buffer) additionalInput1).clear();

			((Buffer) src).clear();

			((Buffer) additionalInput2).clear();

			((Buffer) dst).clear();

			((Buffer) resultEntropy).clear();

			hashDRBG.unInstantiateHashDRBG();
			hashDRBG.zeroize();

		} catch (Exception e) {
			e.printStackTrace();
			// The thrown exception names the SHA-384 test so callers of selfTest can tell which
			// digest failed.
			throw new KSXRuntimeException("testHashDRBGSHA384 Failed");
		}
	}

	/**
	 * testHashDRBGSHA512
	 */
	public void testHashDRBGSHA512() {
		try {
			ByteBuffer entropyInput = ByteBuffer.allocate(32);
			ByteBuffer nonce = ByteBuffer.allocate(16);

			ByteBuffer additionalInput1 = ByteBuffer.allocate(32);

			ByteBuffer src = ByteBuffer.allocate(32);
			ByteBuffer additionalInput2 = ByteBuffer.allocate(32);

			ByteBuffer dst = ByteBuffer.allocate(32);

			// 64 bytes is the SHA-512 output length, the largest among the four tests.
			ByteBuffer resultEntropy = ByteBuffer.allocate(64);
			String tmp1 = "3e6c7658b7e12dea03c19179e013ace76f8ca3528d8c1c8f1e1f0d76aef4109f";
			entropyInput.put(Hex.parseHexaString(tmp1));

			tmp1 = "c09a41cc386e082cd82d2520b9756acb";
			nonce.put(Hex.parseHexaString(tmp1));

			tmp1 = "774cffda7e559cd73312f91545de2b00fd40d593e68eeb21d1b1bd40df3c77fe";
			additionalInput1.put(Hex.parseHexaString(tmp1));

			tmp1 = "8e6811c5b7a32209ecd7f7ccf6fe8506462bf3480c5b557aadd8d84809475e37";
			src.put(Hex.parseHexaString(tmp1));

			tmp1 = "6a8472bc8433d0746220125453a6eede66db1be6e1ff6955b8a7e8efb3dde67e";
			additionalInput2.put(Hex.parseHexaString(tmp1));

			tmp1 = "2409752b5241477be345707dc051d50646efbe4929f593bb45866cd169569d9b";
			dst.put(Hex.parseHexaString(tmp1));

			// The two concatenated parts give 128 hex digits in mixed case, which fill the 64-byte
			// resultEntropy.
			tmp1 = "9025A01977602F41394616E3F5EC4EA918B58B5FD42DAFE9C2B5D9e304ab3987ccd0a69"
					+ "ed016d41fe1d8766e5f52e4f996b20458dd0c704393d386a8239a770c";
			resultEntropy.put(Hex.parseHexaString(tmp1));

			HashDRBG hashDRBG = new HashDRBG("SHA512");
			hashDRBG.instantiateHashDRBG(true, 32, entropyInput, 16, nonce, 0, null);
			hashDRBG.generateHashDRBG(src, additionalInput1);
			byte[] rn = hashDRBG.generateHashDRBG(dst, additionalInput2);

			if (!Arrays.equals(rn, resultEntropy.array())) {
				throw new KSXRuntimeException("testHashDRBGSHA512 Failed");
			}

			//Cleaning
			((Buffer) entropyInput).clear();
			((Buffer) nonce).clear();

			((Buffer) additionalInput1).clear();

			((Buffer) src).clear();

			((Buffer) additionalInput2).clear();

			((Buffer) dst).clear();

			((Buffer) resultEntropy).clear();

			// Teardown mirrors the other tests: the instance is uninstantiated, then zeroized.
			hashDRBG.unInstantiateHashDRBG();
			hashDRBG.zeroize();

		} catch (Exception e) {
			e.printStackTrace();
			// The same message is used for a mismatch and for any caught exception, so the stack
			// trace printed above is the only way to tell the two apart.
			throw new KSXRuntimeException("testHashDRBGSHA512 Failed");
		}
	}
}
