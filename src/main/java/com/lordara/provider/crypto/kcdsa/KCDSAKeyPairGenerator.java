/*
 * Generates KCDSA key pairs. Domain parameters p, q, g and the digest come either from a
 * KCDSAParameterSpec passed to initialize, or from the provider's KCDSA
 * AlgorithmParameterGenerator; the generator is used when any of p, q, g is missing or after
 * initialize(int...). generateKeyPair derives the private x from random XKEY and OURI through two
 * PRNG rounds and computes y = g^(x^-1 mod q) mod p. It then wraps both values in key objects and
 * signs and verifies a fixed message before returning the pair. Parameters, digest and the last
 * XKEY/OURI sit in fields shared by successive calls.
 */
package com.lordara.provider.crypto.kcdsa;

import com.lordara.cryptox.KSXRuntimeException;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.md.HAS160;
import com.lordara.provider.crypto.spec.KCDSAParameterSpec;

import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public class KCDSAKeyPairGenerator extends KeyPairGenerator {
	/**
	 * Domain parameters kept between calls; without genParam, later key pairs reuse them.
	 */
	public BigInteger P, Q, G;
    public SecureRandom random;
    public int modlen;
    /**
     * When true, every generateKeyPair call makes new domain parameters; initialize(int...) sets
     * it and initialize(spec, random) clears it.
     */
    public boolean genParam;
    /**
     * Digest used by the PRNG in generateX, always set in the same step as P, Q and G, so x is
     * derived with the parameters' hash.
     */
    public MessageDigest md = null;
	/**
	 * Random inputs of the last generateX call, handed to the private key; each call allocates new
	 * arrays, so an earlier key keeps the arrays it was given.
	 */
	public byte[] XKEY;
	public byte[] OURI;
    public int mdLen;
    /**
     * Spec class resolved once by loadClass and shared by all instances.
     */
    private static Class cachedSpecClass;

    public KCDSAKeyPairGenerator() {
        super("KCDSA");
        this.modlen = 2048;
    }
	
	/**
	 * Derives X from fresh random XKEY and OURI via two PRNG rounds. The first round gives Z from
	 * OURI, and the second round is fed with (XKEY + Z) mod 2^bitLength(order). For a 256-bit
	 * order the arrays are 32 bytes each. The digest md must be set already.
	 */
	private BigInteger generateX(SecureRandom paramRandom,  BigInteger order) throws DigestException {
        // Integer division truncates, so a 255-bit order gives 31 bytes and a 256-bit order 32.
        int fieldSizeBytes = (order.bitLength()) / 8;
        XKEY = new byte[fieldSizeBytes];
        // OURI is 160 bytes whatever the order size.
        OURI = new byte[160];
        byte[] Z = new byte[fieldSizeBytes];
        byte[] PriKey = new byte[fieldSizeBytes];
        paramRandom.nextBytes(XKEY);
        paramRandom.nextBytes(OURI);

        md.reset();

        KCDSAUtility.PRNG(OURI, Z, order.bitLength(), md);
        
    	// This local shadows the XKEY field; from here XKEY is the number form of the random
    	// bytes.
    	BigInteger XKEY = null;
    	XKEY = new BigInteger(1,this.XKEY);
    	    	
    	BigInteger ZZ = null;
    	ZZ = new BigInteger(1, Z);
    	BigInteger twopow_nLen = null;
    	// 2^n for an n-bit order, e.g. 2^256, so the sum below is cut back to n bits.
    	twopow_nLen = (new BigInteger(new String("2"))).pow(order.bitLength());
    	
        KCDSAUtility.PRNG(Hex.removeZero((XKEY.add(ZZ).mod(twopow_nLen)).toByteArray()), PriKey, order.bitLength(), md);

    	BigInteger X = null;
    	X = new BigInteger(1,PriKey);
    	// Reduction puts x in 0..q-1; an x of 0 would make modInverse in generateY throw
    	// ArithmeticException.
    	X = X.mod(order);
    	
        return X;
	}

    public KeyPair generateKeyPair()
    {
        // A SecureRandom is created lazily when no initialize call supplied one, including
        // initialize(spec, null).
        if(random == null)
            random = new SecureRandom();
        
        AlgorithmParameterGenerator apg;
        if(P == null || Q == null || G == null || genParam) {
            try {
                apg = AlgorithmParameterGenerator.getInstance("KCDSA", LordaraProvider.NAME);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException("Lordara Provider is not properly intalled");
            } catch (NoSuchProviderException e) {
                throw new IllegalStateException("Lordara Provider is not properly intalled");
            }           
            // The requested key size and the same random source go to the parameter generator.
            apg.init(modlen, random);
            AlgorithmParameters params;
            try {
            	params = apg.generateParameters();
    		    Class specClass = cachedSpecClass;
    		    if (specClass == null) {
    		      specClass = loadClass("com.lordara.provider.crypto.spec.KCDSAParameterSpec");
    		      cachedSpecClass = specClass;
    		    } 
    		    KCDSAParameterSpec spec = (KCDSAParameterSpec) params
                    .getParameterSpec(specClass);
                P = spec.getP();
                Q = spec.getQ();
                G = spec.getG();
                // The digest is taken from the generated spec's hash name so that x is derived
                // with the same hash.
                md = MessageDigest.getInstance(spec.getHashName(), LordaraProvider.NAME);
                mdLen = md.getDigestLength();
            }catch(InvalidParameterSpecException e){
                throw new RuntimeException(e.getMessage());
            }catch(NoSuchAlgorithmException e){
                throw new RuntimeException(e.getMessage());
            }catch(NoSuchProviderException e){
                throw new IllegalStateException("Lordara Provider is not properly intalled");
            }
        }
        try{
            // generateX must run before the private key is built, since it fills the XKEY and OURI
            // fields read on the next lines.
            BigInteger x = generateX(random, Q);
            BigInteger y = generateY(G, x, P, Q);
            PrivateKey privateKi = new KCDSAPrivateKeyImpl(x, y, P, Q, G, XKEY, OURI);
            PublicKey publicKi = new KCDSAPublicKeyImpl(y, P, Q, G);
            KeyPair kpi = new KeyPair(publicKi, privateKi);
            // If signing and verifying fail, KSXRuntimeException escapes, so no inconsistent pair
            // is returned.
            testPairWiseConsistencyTest(kpi);
        	return kpi;
        }catch(InvalidKeyException e){
            throw new RuntimeException(e.getMessage());
        }
        catch(DigestException e){
        	throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Example with p=23, q=11, g=4, x=3: x^-1 mod 11 is 4, and 4^4 = 256, which is 3 mod 23, so y
     * = 3.
     */
    public BigInteger generateY(BigInteger g, BigInteger x, BigInteger p, BigInteger q)
    {
        return g.modPow(x.modInverse(q),p);
    }

    /**
     * Also replaces any earlier random source with a new SecureRandom.
     */
    public void initialize(int modlen)
    {
        this.modlen = modlen;
        this.genParam = true;
        this.random = new SecureRandom();
    }
    
    /**
     * Always signs with SHA256withKCDSA, whatever digest the parameters name; the fixed text is
     * ASCII, so getBytes gives the same 16 bytes under common charsets.
     */
    public void testPairWiseConsistencyTest(KeyPair kp) {
    	String plainText = "0123456789abcdef";
        try {
	    	byte[] message = plainText.getBytes();
        	PublicKey myPublicKey  = kp.getPublic();
        	PrivateKey myPrivateKey = kp.getPrivate();
        	Signature sig = Signature.getInstance("SHA256withKCDSA", LordaraProvider.NAME);
        	sig.initSign(myPrivateKey);
        	sig.update(message);
        	byte[] signedMessage = sig.sign();
        	sig.initVerify(myPublicKey);
        	sig.update(message);
        	boolean result = sig.verify(signedMessage);
        	if (!result) {
        		throw new KSXRuntimeException("pair-wise consistency test fail.(sign verify fail)");
        	}
        } catch (KSXRuntimeException e) {
        	// Rethrown as is, so the failure message is not wrapped a second time by the catch
        	// below.
        	throw e;
        } catch (Exception e) {
        	throw new KSXRuntimeException("Internal Error in pair-wise consistency test", e);
        }
    }


    public void initialize(int modlen, SecureRandom random)
    {
        this.modlen = modlen;
        this.genParam = true;
        this.random = random;
    }

    /**
     * P, Q, G and the digest are fixed here and reused by every later call until
     * initialize(int...) is called; an unknown hash name surfaces as RuntimeException.
     */
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
        if(!(params instanceof KCDSAParameterSpec)) {
            throw new InvalidAlgorithmParameterException();
        } else {
            this.genParam = false;
        }
        KCDSAParameterSpec dsaParams = (KCDSAParameterSpec)params;
        P = dsaParams.getP();
        Q = dsaParams.getQ();
        G = dsaParams.getG();
        String hashName = dsaParams.getHashName();
        try {
			md = MessageDigest.getInstance(hashName, LordaraProvider.NAME);
            mdLen = md.getDigestLength();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
		} 
        this.random = random;
    }
    
    /**
     * Runs one HAS160 block on wordKey over a 5-word state, then reduces the 160-bit result mod
     * order.
     */
    private BigInteger generateX(int[] wordKey, BigInteger order) {
        int initVec[] = { 0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476,
                0xc3d2e1f0 };

        HAS160.processBlock(initVec, wordKey);

        byte[] hashVec = new byte[20];
        for (int i = 0; i < 5; i++) {
            int v = initVec[i];
            for (int j = 0; j < 4; j++) {
                // Word i goes to bytes 4i..4i+3 most significant first, e.g. 0x01020304 becomes 01
                // 02 03 04.
                hashVec[i * 4 + j] = (byte) (v >>> (24 - j * 8));
            }
        }

        BigInteger bigintHashVec = new BigInteger(1, hashVec);
        BigInteger X = bigintHashVec.mod(order);
        return X;

    }

  	/**
  	 * A missing class is reported as NoClassDefFoundError, with the ClassNotFoundException as its
  	 * cause.
  	 */
  	private static Class loadClass(String className) {
	    try
	    {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      NoClassDefFoundError error = new NoClassDefFoundError();
	      throw ((NoClassDefFoundError)error.initCause(e));
	    } 
    } 
	
}
