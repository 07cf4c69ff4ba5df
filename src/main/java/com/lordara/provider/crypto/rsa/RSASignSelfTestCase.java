/*
 * Checks EMSAPSSCodec on its own, with no RSA key. A fixed message hash is encoded with the salt
 * 0..31 and must decode, and then a copy with one flipped bit must not.
 */
package com.lordara.provider.crypto.rsa;

import com.lordara.cryptox.KSXRuntimeException;
import com.lordara.provider.crypto.SelfTestCase;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Self test of the RSASSA-PSS encoding: an EMSA-PSS encoding of a fixed message must verify, and
 * must fail to verify once altered.
 */
public class RSASignSelfTestCase implements SelfTestCase {

	@Override
	public void selfTest() {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			EMSAPSSCodec pss = new EMSAPSSCodec(md);
			byte[] mHash = md.digest("RSA-PSS self test".getBytes("US-ASCII"));
			byte[] salt = new byte[32];
			for (int i = 0; i < salt.length; i++) salt[i] = (byte) i;
			// emBits 2047 gives a 256-byte encoding whose DB holds 190 zero padding bytes.
			int emBits = 2047;
			byte[] em = pss.encode(mHash, emBits, salt);
			if (!pss.decode(mHash, em, emBits, salt.length)) {
				throw new KSXRuntimeException("RSAPSS SelfTest Failed");
			}
			byte[] bad = Arrays.copyOf(em, em.length);
			// Byte 10 lies in the masked zero padding, so after unmasking DB[10] is nonzero and
			// decode returns false.
			bad[10] ^= 1;
			if (pss.decode(mHash, bad, emBits, salt.length)) {
				throw new KSXRuntimeException("RSAPSS SelfTest Failed");
			}
		} catch (KSXRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new KSXRuntimeException("RSAPSS SelfTest Error", e);
		}
	}
}
