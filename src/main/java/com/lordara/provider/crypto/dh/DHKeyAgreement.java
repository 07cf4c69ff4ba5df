/*
 * Computes a two-party Diffie-Hellman shared value. engineInit stores the private key and its
 * modulus p. One engineDoPhase with the peer's public key computes y^x mod p. One of the
 * engineGenerateSecret forms then returns it as a fixed-length big-endian array and clears it. The
 * calls must come in that order, and each completed agreement yields its secret once.
 */
package com.lordara.provider.crypto.dh;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Diffie-Hellman key agreement (PKCS#3, RFC 2631 2.1.1): ZZ = y^x mod p, as many octets as p.
 */
public class DHKeyAgreement extends KeyAgreementSpi {
    private DHPrivateKey privateKey;
    /**
     * The modulus, cached from the private key's parameters; it fixes the output length.
     */
    private BigInteger p;
    /**
     * The computed shared value; null before doPhase and after it has been read.
     */
    private BigInteger secret;

    public DHKeyAgreement() {
    }

    public void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
        if (!(key instanceof DHPrivateKey)) {
            throw new InvalidKeyException("not a DH private key");
        }
        privateKey = (DHPrivateKey) key;
        p = privateKey.getParams().getP();
        // Re-initializing drops any secret computed with the previous key.
        secret = null;
    }

    public void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
        // The parameter spec is ignored; the modulus comes from the private key.
        engineInit(key, random);
    }

    public Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException {
        if (privateKey == null) {
            throw new IllegalStateException("not initialized");
        }
        if (!(key instanceof DHPublicKey)) {
            throw new InvalidKeyException("not a DH public key");
        }
        // A single phase completes the agreement, so a call that is not the last is refused.
        if (!lastPhase) {
            throw new IllegalStateException("DH takes only one phase");
        }
        BigInteger y = ((DHPublicKey) key).getY();
        // Accepts only 1 < y < p-1, which rejects 0, 1, p-1 and out-of-range values. With p = 23,
        // y = 22 is refused and y = 5 is accepted.
        if (y.compareTo(BigInteger.ONE) <= 0 || y.compareTo(p.subtract(BigInteger.ONE)) >= 0) {
            throw new InvalidKeyException("invalid DH public value");
        }
        secret = y.modPow(privateKey.getX(), p);
        // There is no intermediate key to return in two-party DH.
        return null;
    }

    public byte[] engineGenerateSecret() throws IllegalStateException {
        if (secret == null) {
            throw new IllegalStateException("key agreement has not been completed");
        }
        // The output is as many bytes as p; a 2048-bit p gives 256.
        int len = (p.bitLength() + 7) / 8;
        byte[] s = secret.toByteArray();
        byte[] out = new byte[len];
        int c = Math.min(s.length, len);
        // toByteArray may add a leading sign byte or give fewer bytes than p. The value is
        // right-aligned into out: 257 bytes lose their first byte, and 255 bytes get one leading
        // zero.
        System.arraycopy(s, s.length - c, out, len - c, c);
        // The secret is cleared after being read, so a second call throws until another doPhase.
        secret = null;
        return out;
    }

    public int engineGenerateSecret(byte[] sharedSecret, int offset)
        throws IllegalStateException, ShortBufferException {
        // The size is checked only when a secret exists; otherwise the call below throws
        // IllegalStateException.
        if (secret != null && sharedSecret.length - offset < (p.bitLength() + 7) / 8) {
            throw new ShortBufferException("buffer too short");
        }
        byte[] s = engineGenerateSecret();
        System.arraycopy(s, 0, sharedSecret, offset, s.length);
        return s.length;
    }

    public SecretKey engineGenerateSecret(String algorithm)
        throws IllegalStateException, NoSuchAlgorithmException, InvalidKeyException {
        // The whole shared value becomes the key bytes under the given algorithm name, without any
        // length adjustment.
        return new SecretKeySpec(engineGenerateSecret(), algorithm);
    }
}
