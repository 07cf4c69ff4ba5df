/*
 * Runs a sign-then-verify round trip of SHA256withKCDSA with a fresh key pair on the fixed domain
 * parameters P, Q and G. A failed check raises a KSXRuntimeException, and any other error is
 * wrapped in one, so callers need catch only that type.
 */
package com.lordara.provider.crypto.kcdsa;

import com.lordara.cryptox.KSXRuntimeException;
import com.lordara.provider.crypto.SelfTestCase;
import com.lordara.provider.crypto.interfaces.KCDSAParams;
import com.lordara.provider.crypto.interfaces.KCDSAPrivateKey;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Pair-wise consistency test of KCDSA with SHA-256 on the module's 2048/224-bit domain
 * parameters: a signature made with a fresh key must verify, and must fail for another message.
 */
public class KCDSASelfTestCase implements SelfTestCase {
	private static final BigInteger P = new BigInteger("00A507E5D03D2561A6C046E28F5CBFDDEE1E128400012C35CA24E2CDB9F0636C85777C0F1AC78DD44B5778468210FDDB5247FFCAAFAFBC04AB3C98E3BDCE71124AE13642E16A90506C1711CA0AEFE78A4285C42005157D8B992C0183CA97F22AAC33F96C3955369F73931CB07B3E19CA37E908C11356C7AD0918F9675A24BE4D3926C3F20BBBEAB1C9702FFB32FC637A4C57C1C083F4E5B45AEDD152F8BE7057AFF831BA3A2302CB16B22D6D8FA74AF2ABE79FC86AA8089F7BC29FD09F9A22DF83A4DA0EB00F5BDD847B7504215CCC58EB62B0E585C1475417E07BB098D158820F073A1EC47B879D3C3BBE995E5861D7A933FAD32DBCE69976157D19121A6BC347", 16);
	private static final BigInteger Q = new BigInteger("009CC3FE5F93224CC5045E7841FA52812F609F98452E2105E5D7660503", 16);
	private static final BigInteger G = new BigInteger("00954186ebdee4d20610cbd12e034a487660705adb2895f3cc9997f06ae045f86901712708e145cfd0633e5861c064e667d27661abdb961dd998d2837a12baa62561b58be2fbdf64603cbe5af5d4f9a7fb559c6d97624f21e93a1ea907264b9f55faa00c0cf6874858571ca9e6b1d6b2c58f8700b31dec69801e695c40433df1aad001253a7996a0c3b46e31104bcf23e4c03856276ebdaa66f93db5dd40fe51e84f127863f76d8aeacddf735d077ac2e99c1e21cbed039c2b57165f48da18db30be2e6352d3db88305544c844a2a7b634a5719354656b746550e53a7074ce0293003100d2a7bf5bfa7e16db1e75fb97cedde1221ca7b40a0892150d0d3d89906e", 16);

	@Override
	public void selfTest() {
		try {
			SecureRandom random = new SecureRandom();
			// Drawing 64 bits more than Q has, reducing mod Q − 1 and adding 1 puts x in [1, Q −
			// 1]. So x is never zero, a value that modInverse would reject.
			final BigInteger x = new BigInteger(Q.bitLength() + 64, random).mod(Q.subtract(BigInteger.ONE)).add(BigInteger.ONE);
			// The public value uses the same rule that engineInitSign applies to rederive y from
			// x: y = G^(x^-1 mod Q) mod P.
			BigInteger y = G.modPow(x.modInverse(Q), P);
			// An anonymous key is enough, because the signer reads only getX and getParams. The
			// key has no encoding, so its format and encoding are null.
			KCDSAPrivateKey priv = new KCDSAPrivateKey() {
				private static final long serialVersionUID = 1L;
				public BigInteger getX() { return x; }
				public KCDSAParams getParams() {
					return new com.lordara.provider.crypto.spec.KCDSAParameterSpec(P, Q, G);
				}
				public String getAlgorithm() { return "KCDSA"; }
				public String getFormat() { return null; }
				public byte[] getEncoded() { return null; }
			};
			KCDSAPublicKeyImpl pub = new KCDSAPublicKeyImpl(y, P, Q, G);
			byte[] msg = "KCDSA self test".getBytes("US-ASCII");

			SHA256withKCDSA signer = new SHA256withKCDSA();
			signer.initSign(priv, random);
			signer.update(msg);
			// sign draws its per-signature k from the same SecureRandom that made x.
			byte[] sig = signer.sign();

			SHA256withKCDSA verifier = new SHA256withKCDSA();
			verifier.initVerify(pub);
			verifier.update(msg);
			if (!verifier.verify(sig)) {
				throw new KSXRuntimeException("verify[KCDSA] Failed");
			}
			// Re-initialising with the same key starts a new message, and a signature over a
			// different message must then be rejected.
			verifier.initVerify(pub);
			verifier.update("another message".getBytes("US-ASCII"));
			if (verifier.verify(sig)) {
				throw new KSXRuntimeException("verify[KCDSA] Failed");
			}
		} catch (KSXRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new KSXRuntimeException("KCDSA SelfTest Error", e);
		}
	}
}
