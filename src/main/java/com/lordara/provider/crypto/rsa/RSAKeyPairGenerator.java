package com.lordara.provider.crypto.rsa;

import com.lordara.cryptox.Cipher;
import com.lordara.cryptox.KSXRuntimeException;
import com.lordara.cryptox.KeyPairGenerator;
import com.lordara.provider.crypto.LordaraProvider;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;

/**
 * Builds RSA key pairs with a fixed public exponent, 65537 unless changed, and runs an encrypt and
 * decrypt self test on every pair before returning it.
 */
public class RSAKeyPairGenerator extends KeyPairGenerator {
    public BigInteger modulus;

    public BigInteger publicExponent;

    public BigInteger privateExponent;

    public BigInteger primeP;

    public BigInteger primeQ;

    public BigInteger primeExponentP;

    public BigInteger primeExponentQ;

    public BigInteger crtCoefficient;

    /**
     * Holds the parts of the last pair generated, so the object must not be shared across threads
     * while generating.
     */
    public boolean genParam;

    public SecureRandom random;

    public BigInteger ONE = new BigInteger("1");

    public int keySize = 2048;

    public RSAKeyPairGenerator() {
        super("RSA");

        // public exponent = 65537
        publicExponent = new BigInteger(1, new byte[] { 1, 0, 1 });
    }

    /**
     * Builds both keys through this provider's KeyFactory; any failure is reported as a
     * RuntimeException without its cause.
     */
    private KeyPair getKeyInstance() {
        RSAPrivateCrtKeySpec privateCrtKeySpec = new RSAPrivateCrtKeySpec(
                modulus, publicExponent, privateExponent, primeP, primeQ,
                primeExponentP, primeExponentQ, crtCoefficient);
        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(modulus,
                publicExponent);

        KeyPair keypair;
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA", LordaraProvider.NAME);
            PrivateKey privateKey = kf.generatePrivate(privateCrtKeySpec);
            PublicKey publicKey = kf.generatePublic(publicKeySpec);
            keypair = new KeyPair(publicKey, privateKey);
        } catch (Exception e) {
            throw new RuntimeException("RSA not installed");
        }
        return keypair;
    }

    @Override
    public KeyPair _generateKeyPair() {
        KeyPair keyPair;
        
        BigInteger temp;

        // bit lengths: p gets ceiling(nbits/2), q gets floor(nbits/2)
        int bitlength = (keySize + 1) / 2;
        // For keySize 2047, p gets 1024 bits and q gets 1023.
        int bitlengthQ = keySize - bitlength;

        // With no caller random, the provider's HASHDRBGSHA256 generator is used; a supplied one
        // must pass checkKSXRandom.
        if (random == null) {
            try {
                random = SecureRandom.getInstance("HASHDRBGSHA256", LordaraProvider.NAME);
            } catch (Exception e) {
                throw new RuntimeException("[A] HASHDRBGSHA256 \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\u04bc\ufffd \ufffd\ufffd\ufffd\ufffd\u03f4\ufffd.", e);
            }
        } else {
            LordaraProvider.checkKSXRandom(random);
        }

        // retry with new primes until the modulus length is a multiple of 8, or equals keySize when
        // neither keySize nor keySize-1 is a multiple of 8
        while (true) {
            // 1. generate a random prime p such that gcd(p-1, e) = 1
            do {
                // Certainty 50 means a composite slips through with probability at most 2^-50;
                // setBit(0) keeps the value odd.
                primeP = new BigInteger(bitlength, 50, random);
                primeP = primeP.setBit(0); // to make primeP odd
                temp = primeP.clearBit(0);// (P-1)

                // to make (P-1) and E relative prime
            } while (!primeP.clearBit(0).gcd(publicExponent).equals(ONE));

            // 2. generate a random prime q such that gcd(q-1, e) = 1
            do {
                primeQ = new BigInteger(bitlengthQ, 50, random);
                primeQ = primeQ.setBit(0); // to make primeQ odd

                // to make and E relative prime
            } while (!primeQ.clearBit(0).gcd(publicExponent).equals(ONE));
            // temp = (p-1)(q-1); clearBit(0) gives p-1 because p is odd. The inverse below exists
            // because both loops forced gcd(p-1, e) = gcd(q-1, e) = 1.
            temp = temp.multiply(primeQ.clearBit(0)); // generate Q-1, and multiple
            // P-1 and Q-1

            modulus = primeP.multiply(primeQ); // 3. set n=p*q

            privateExponent = publicExponent.modInverse(temp); // 6. set
            // d=e^-1 mod (p-1)(q-1)

            primeExponentP = privateExponent.mod(primeP.clearBit(0));
            primeExponentQ = privateExponent.mod(primeQ.clearBit(0));
            // qInv = q^-1 mod p, as in PKCS#1 CRT decryption.
            crtCoefficient = primeQ.modInverse(primeP);

            // modulus의 길이가 8의 배수가 되어야 함. 그런 길이가 불가능한 keySize에서는 keySize와 같아야 함.
            if ((modulus.bitLength() % 8) == 0
                    || (keySize % 8 > 1 && modulus.bitLength() == keySize)) {
                // A product of two 1024-bit primes can have 2047 bits; such a pair is thrown away
                // and new primes are drawn.
                keyPair = getKeyInstance();
                testPairWiseConsistencyTest(keyPair);
                return keyPair;
            }
        }
    }

    @Override
    public void _initialize(int keysize, SecureRandom random) {

        // The size is not checked here; a very small size can leave the prime loops or the self
        // test failing.
        this.keySize = keysize;
        this.random = random;
    }

    @Override
    public void _initialize(AlgorithmParameterSpec params,
                           SecureRandom random) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException();
    }

    /**
     * Sets e to any int; a value even or not coprime to p-1 and q-1 can keep the prime loops from
     * ending, for example e = 2.
     */
    public void changePublicExponent(int n) {
        publicExponent = new BigInteger("" + n);
    }

    /** For self test */
    public void testPairWiseConsistencyTest(KeyPair keypair) {

        // Mode 1 encrypts and 2 decrypts. A ciphertext equal to the plaintext or a failed round
        // trip stops the pair from being returned.
        try {
            byte[] plainText = "0123456789abcdef".getBytes();
            PublicKey publicKey = keypair.getPublic();
            PrivateKey privateKey = keypair.getPrivate();

            Cipher cipher = Cipher.getInstance("RSA", LordaraProvider.NAME);

            // 1. encryption & decryption test
            cipher.init(1, publicKey); // encrypt mode
            byte[] cipherText = cipher.doFinal(plainText);

            if (Arrays.equals(cipherText, plainText)) {
                throw new KSXRuntimeException(
                        "pair-wise consistency test fail.(ciphertext=plaintext)");
            }

            cipher.init(2, privateKey); // decrypt mode
            byte[] output = cipher.doFinal(cipherText);

            if (!Arrays.equals(output, plainText)) {
                throw new KSXRuntimeException(
                        "pair-wise consistency test fail.(plaintext!=output)");
            }

        } catch (KSXRuntimeException ke) {
            throw ke;
        } catch (Exception e) {
            throw new KSXRuntimeException(
                    "Internal Error in pair-wise consistency test", e);
        }

    }
}
