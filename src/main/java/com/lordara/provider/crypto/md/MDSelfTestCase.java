/*
 * Runs known-answer tests on the message digest engines. Each test hashes a fixed input with
 * _engineUpdate and then _engineDigest on a new instance, compares the result byte for byte with a
 * stored hex digest, and throws KSXRuntimeException if they differ. selfTest runs the SHA-224,
 * SHA-256, SHA-384 and SHA-512 checks in order; the HAS160 and SHA1 checks are public but are not
 * called from it.
 */
package com.lordara.provider.crypto.md;

import com.lordara.cryptox.KSXRuntimeException;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.SelfTestCase;

import java.util.Arrays;

public class MDSelfTestCase implements SelfTestCase {
	/**
	 * Run self test
	 */
	@Override
	public void selfTest() {
		// Each check throws when it fails, so a failing SHA-224 check stops the checks after it
		// from running.
		testSHA224();
		testSHA256();
		testSHA384();
		testSHA512();
	}
	
	/**
	 * Test HAS160.
	 * @throws KSXRuntimeException
	 */
	public void testHAS160() throws KSXRuntimeException {
		HAS160 md;
		byte[] output;
		// getBytes() with no argument uses the platform default charset; this ASCII text gives the
		// same 11 bytes under any ASCII-compatible charset.
		byte[] testVector = "Hello World".getBytes();
		md = new HAS160();
		
		// Digesting finalizes over every byte passed to update on this instance, so update must
		// come first.
		md._engineUpdate(testVector, 0, testVector.length);
		output = md._engineDigest();
		// Arrays.equals compares both length and content, so a digest of the wrong size also
		// fails.
		if (!Arrays.equals(Hex.parseHexaString("DCE2BBEF9406E70551980F3C21A1BD0A1AD5B5C6"), output)) {
			throw new KSXRuntimeException("HAS160 SelfTest Failed");
		}
	}
	
	/**
	 * Test SHA1.
	 * @throws KSXRuntimeException
	 */
	public void testSHA1() throws KSXRuntimeException {
		SHA1 md;
		byte[] output;
		byte[] testVector = "Hello World".getBytes();
		md = new SHA1();
		md._engineUpdate(testVector, 0, testVector.length);
		output = md._engineDigest();
		// The expected value is 40 hex digits, which is 20 bytes.
		if (!Arrays.equals(Hex.parseHexaString("0A4D55A8D778E5022FAB701977C5D840BBC486D0"), output)) {
			throw new KSXRuntimeException("SHA1 SelfTest Failed");
		}
	}
	
	/**
	 * Test SHA224.
	 * @throws KSXRuntimeException
	 */
	public void testSHA224() throws KSXRuntimeException {
		byte[] output;
		// The input is 40 hex digits, which is 20 bytes, hashed in a single update call.
		byte[] testVector = Hex.parseHexaString("ebf4fafdfffefffe7fbedfeef77abddfee773a9d");
		SHA224 md = new SHA224();
		md._engineUpdate(testVector, 0, testVector.length);
		output = md._engineDigest();

		// The expected digest is 56 hex digits, which is 28 bytes.
		if (!Arrays.equals(Hex
				.parseHexaString("18fffea169c8e60cf61d1572e44245ae3a9a49cb38502e997f81a69b"), output)) {
			throw new KSXRuntimeException("SHA224 SelfTest Failed");
		}
	}
	
	/**
	 * Test SHA256.
	 * @throws KSXRuntimeException
	 */
	public void testSHA256() throws KSXRuntimeException {
		byte[] output;
		byte[] testVector = Hex.parseHexaString("51b85221c6f06d6ef07b752e9473e3ab524da1da");
		SHA256 md = new SHA256();
		md._engineUpdate(testVector, 0, testVector.length);
		output = md._engineDigest();

		// The expected digest is 64 hex digits, which is 32 bytes.
		if (!Arrays.equals(Hex
				.parseHexaString("edd3b2b52cf10582c56491ccce2ee54c9fd429c7e9c7aff2b5456cebabf83715"), output)) {
			throw new KSXRuntimeException("SHA256 SelfTest Failed");
		}
	}

	/**
	 * Test SHA384.
	 * @throws KSXRuntimeException
	 */
	public void testSHA384() throws KSXRuntimeException {
		byte[] output;
		byte[] testVector = Hex.parseHexaString("47886e6d58df8ecd90e3b714d3e02178a7403c30");
		SHA384 md = new SHA384();
		md._engineUpdate(testVector, 0, testVector.length);
		output = md._engineDigest();

		// The expected digest is 96 hex digits, which is 48 bytes.
		if (!Arrays.equals(Hex
				.parseHexaString("01f8af56e260ea8b0561a0e57cce6248e08fdf1cdf80b1378a160e7ece137b1fc0855f4f5ea216a6c545443035450f51"), output)) {
			throw new KSXRuntimeException("SHA384 SelfTest Failed");
		}
	}
	
	/**
	 * Test SHA512.
	 * @throws KSXRuntimeException
	 */
	public void testSHA512() throws KSXRuntimeException {
		byte[] output;
		byte[] testVector = Hex.parseHexaString("ace19b50bbccd54b3a17f2c24df55e789ed022cd");
		SHA512 md = new SHA512();
		md._engineUpdate(testVector, 0, testVector.length);
		output = md._engineDigest();

		// The expected digest is 128 hex digits, which is 64 bytes.
		if (!Arrays.equals(Hex
				.parseHexaString("48c2ab1b72a0c0a4a327f2d00e9a59f2a355c0acbc5955bbd2a3c74000e85d1210fd044a7eb5947baf26121d31ad9630da2fa02e9008cf161a239954d8a5212d"), output)) {
			throw new KSXRuntimeException("SHA512 SelfTest Failed");
		}
	}
}
