/*
 * Runs one HMAC-SHA256 known-answer check on the platform's Mac. A fixed ASCII key and message are
 * MACed, and the 32-byte result is compared with the stored hex value. A mismatch, or any failure
 * underneath, ends in a KSXRuntimeException.
 */
package com.lordara.provider.crypto.mac;

import com.lordara.cryptox.KSXRuntimeException;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.SelfTestCase;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Known-answer test of HMAC-SHA256 (RFC 4231 test case 2).
 */
public class MACSelfTestCase implements SelfTestCase {

	@Override
	public void selfTest() {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec("Jefe".getBytes(StandardCharsets.US_ASCII), "HmacSHA256"));
			byte[] out = mac.doFinal("what do ya want for nothing?".getBytes(StandardCharsets.US_ASCII));
			byte[] expected = Hex.parseHexaString(
				"5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843");
			if (!Arrays.equals(expected, out)) {
				throw new KSXRuntimeException("HMAC-SHA256 SelfTest Failed");
			}
		} catch (KSXRuntimeException e) {
			// The mismatch thrown above passes through unchanged, so the next handler does not
			// rewrap it as "SelfTest Error".
			throw e;
		} catch (Exception e) {
			throw new KSXRuntimeException("HMAC-SHA256 SelfTest Error", e);
		}
	}
}
