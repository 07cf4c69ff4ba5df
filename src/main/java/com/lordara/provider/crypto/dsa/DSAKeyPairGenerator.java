/*
 * Generates DSA key pairs from domain parameters P, Q and G that live in public fields and persist
 * between calls. The parameters come either from initialize with a DSAParameterSpec or, when any
 * is missing or a key size was set, from the provider's DSA AlgorithmParameterGenerator inside
 * generateKeyPair. The private value x comes from one HAS-160 block over 20 random words, reduced
 * mod Q and redrawn if zero. The public value is y = G^x mod P.
 */
package com.lordara.provider.crypto.dsa;

import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.md.HAS160;

import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.DSAParameterSpec;
import java.security.spec.InvalidParameterSpecException;

/**
 * This class implements a java.security.KeyPairGenerator generating DSA key pair.
 *
 */

public class DSAKeyPairGenerator extends KeyPairGenerator {
    public SecureRandom random;
    /**
     * Modulus size in bits, used when parameters must be generated before any initialize call.
     */
    public int modlen = 1024;
    /**
     * Set by the spec initializer or by parameter generation, and reused by later generateKeyPair
     * calls while genParam stays false.
     */
    public BigInteger P, Q, G;
    /**
     * When true, every generateKeyPair call generates fresh P, Q and G, because nothing clears it
     * except the spec initializer.
     */
    public boolean genParam;

    public DSAKeyPairGenerator() {
        super("DSA");
    }

    private BigInteger generateX(SecureRandom rand, BigInteger Q) {
        BigInteger x;
        do {
            // 20 ints of 32 bits make 640 bits, exactly one 64-byte HAS-160 input block.
            int ar[] = new int[20];
            for (int i=0; i<ar.length; i++) ar[i] = rand.nextInt();
            // The result is already reduced below Q, so the loop only repeats when x comes out as
            // zero.
            x = generateX(ar, Q);
        } while (x.signum() <= 0 || x.compareTo(Q) >= 0);
        return x;
    }

    public KeyPair generateKeyPair() {
        BigInteger x, y;
        DSAPrivateKeyImpl privKey;
        DSAPublicKeyImpl pubKey;
        // Covers a spec initializer that was given a null random, or a generator that was never
        // initialized.
        if (random == null) random = new SecureRandom();
        if (P == null || Q == null || G == null || genParam) {
            AlgorithmParameterGenerator pg;
            try {
                pg = AlgorithmParameterGenerator.getInstance("DSA", LordaraProvider.NAME);
            } catch (NoSuchAlgorithmException e) {
                // the Lordara provider is expected to supply DSA parameter generation
                throw new IllegalStateException("Lordara Provider is not properly intalled");
            } catch (NoSuchProviderException e) {
                throw new IllegalStateException("Lordara Provider is not properly intalled");
            }
            // The same random source later draws x.
            pg.init(modlen, random);
            AlgorithmParameters p;
            try {
                p = pg.generateParameters();
                DSAParameterSpec dsaPSpec = p.getParameterSpec(DSAParameterSpec.class);
                P = dsaPSpec.getP();
                Q = dsaPSpec.getQ();
                G = dsaPSpec.getG();
            } catch (InvalidParameterSpecException e) {
                throw new RuntimeException(e.getMessage());
            }
        }
        // Q is non-null here, either from the fields or from the block above.
        x = generateX(random, Q);
        y = generateY(G, x, P, Q);
        try {
            privKey = new DSAPrivateKeyImpl(x, P, Q, G);
            pubKey = new DSAPublicKeyImpl(y, P, Q, G);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e.getMessage());
        }
        return new KeyPair(pubKey, privKey);
    }

    public BigInteger generateY(BigInteger G, BigInteger X, BigInteger P, BigInteger Q) {
      return G.modPow(X, P);
    }

    public void initialize(int keysize) {
      this.modlen = keysize;
      genParam = true;
      random = new SecureRandom();
    }

    private BigInteger generateX(int ar[], BigInteger Q) { // hashes the random words with one HAS-160 block
      // The starting state is fixed, so x depends only on the random words, and processBlock
      // overwrites seed in place with the 160-bit result.
      int[] seed = { 0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0 };
      HAS160.processBlock(seed, ar);
      byte barr[] = new byte[20];
      //
      // copy the int state into barr (big-endian)
      //
      for (int i=0; i<seed.length; i++) {
        int x = seed[i];
        for (int j=0; j<4; j++) {
          // Big-endian layout: for example, seed[0] = 0x01020304 puts the bytes 01, 02, 03, 04
          // into barr[0..3].
          barr[4*i+j] = (byte)(x >>> (24-8*j));
        }
      }
      // The 20 bytes are read as an unsigned 160-bit number, so the sign bit of barr[0] never
      // makes the value negative.
      return new BigInteger(1, barr).mod(Q);
    }

    public void initialize(int keysize, SecureRandom random) {
        this.modlen = keysize;
        genParam = true;
        this.random = random;
    }

    /**
     * Clears genParam, so the supplied parameters are kept for all later key pairs.
     */
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (!(params instanceof DSAParameterSpec)) {
            throw new InvalidAlgorithmParameterException();
        }
        genParam = false;
        P = ((DSAParameterSpec) params).getP();
        Q = ((DSAParameterSpec) params).getQ();
        G = ((DSAParameterSpec) params).getG();
        this.random = random;
    }
}
