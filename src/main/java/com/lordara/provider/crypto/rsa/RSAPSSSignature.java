package com.lordara.provider.crypto.rsa;

import com.lordara.cryptox.Signature;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.spec.RSAPSSParameterSpec;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;

/**
 * RSASSA-PSS signature using a configurable hash algorithm.
 */
public class RSAPSSSignature extends Signature {
    private RSAPrivateKey privateKey;
    private RSAPublicKey publicKey;

    private String hash_alg;
    private String algId;

    private MessageDigest hash;

    public RSAPSSParameterSpec pssparm = null;

    /**
     * Constructor<br>
     * Initializes a <code>RSAPSSSignature</code> using <code>SHA1</code> as default
     * 
     * @exception NoSuchAlgorithmException
     *                   If the hash algorithm is not supported by the underlying cryptographic token.
     * @exception NoSuchProviderException
     *                   If the provider is not supported
     */
    public RSAPSSSignature() throws NoSuchAlgorithmException,
	    NoSuchProviderException {
	this("SHA1");
    }

    /**
     * Return c^d mod n of the supplied BigInteger; the RSA private key primitive
     * used for signing as part of this PKCS-1 based implementation. NOTE: The input
     * value must be between 0 and n - 1.
     *  
     * @param c
     *                   the integer representative to exponentiate
     * @return
     *                   the result of the calculation
     */
    private BigInteger RSADP(BigInteger c) {
	BigInteger r, d, n;
	// Here d holds the modulus and n the private exponent; the range check compares against the
	// modulus.
	d = privateKey.getModulus();
	if (c.compareTo(BigInteger.ZERO) < 0 || c.compareTo(d.subtract(BigInteger.ONE)) > 0)
	    throw new IllegalArgumentException();

	n = privateKey.getPrivateExponent();
	/**
	 * return the result of <i>c^d mod n</i>
	 */
	r = c.modPow(n, privateKey.getModulus());
	return r;
    }

    /**
     * Return the base^e mod n of the supplied BigInteger; a helper method for the RSA
     * Algorithm as part of this PKCS-1 based implemenation. NOTE: The input
     * value must be between 0 and n - 1.
     *  
     * @param m
     *                   the initializing BigInteger value
     * @return
     *                   the result of the calculation
     */
    private BigInteger RSAEP(BigInteger m) {
	BigInteger r, d, n;
	n = publicKey.getModulus();

	// Inputs outside 0..n-1 throw IllegalArgumentException; the verify path calls this before any
	// length check on the value.
	if (m.compareTo(BigInteger.ZERO) < 0 || m.compareTo(n.subtract(BigInteger.ONE)) > 0)
	    throw new IllegalArgumentException();

	d = publicKey.getPublicExponent();

	/**
	 * return the result of <i>m^e mod n</i>
	 */
	r = m.modPow(d, n);
	return r;
    }
    
    /**
     * Left-pads or trims the two's-complement bytes to exactly msglen; only leading zero bytes may
     * be dropped, e.g. a 257-byte array with a 0x00 sign byte becomes 256 bytes.
     */
    public byte[] I2OSP(BigInteger b, int msglen) {
    	byte[] b2 = b.toByteArray();
    	if (b2.length < msglen) {
    	    byte b3[] = new byte[msglen];
    	    System.arraycopy(b2, 0, b3, b3.length - b2.length, b2.length);
    	    b2 = b3;
    	}
    	else if (b2.length > msglen) {
    		int i = b2.length - msglen;
    		for (int j = 0; j < i; ++j) {
    		    if (b2[j] != 0)
    			throw new IllegalArgumentException("integer too large");
    		}
    		byte trimmed[] = new byte[msglen];
    		System.arraycopy(b2, i, trimmed, 0, trimmed.length);
    		b2 = trimmed;
    	}
    	return b2;
        }

    /**
     * Return the parameter specification of associated with this RSAPSS signature
     * 
     * @param param
     *                   the instance of the parameter
     * @exception InvalidParameterException
     *                   If the parameter is not supported
     */ @Override
    public Object _engineGetParameter(String param)
	    throws InvalidParameterException {
	return pssparm;
    }

    /**
     * Init the RSAPSS signature using hash<br>
     * <br>
     * 
     * @param privateKey
     *                the private key which is used to make a signature.
     * @exception InvalidKeyException
     *                <code>privateKey</code> is null or is not instance of <code>RSAPrivateKey</code>
     */ @Override
    public void _engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
	if (privateKey instanceof RSAPrivateKey) {
	    this.privateKey = (RSAPrivateKey) privateKey;
	} else {
	    throw new InvalidKeyException();
	}

	// 1. Initialize the digest object
	hash.reset();
    }

    /**
     * Init the RSASSA-PSS signature using hash<br>
     * <br>
     * 
     * @param publicKey
     *                the public key which is used to verify a signature.
     * @exception InvalidKeyException
     *                <code>publicKey</code> is null or is not instance of <code>RSAPublicKey</code>
     */ @Override
    public void _engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
	if (publicKey instanceof RSAPublicKey) {
	    this.publicKey = (RSAPublicKey) publicKey;
	} else {
	    throw new InvalidKeyException();
	}

	// 1. Initialize the digest object
	hash.reset();
    }

    /**
     * Set the parameter specification to use in this RSASSA-PSS signature
     * 
     * @param parms
     *                   the parameter spec to set
     * @exception InvalidAlgorithmParameterException
     *                   If the parameter is not supported
     */ @Override
    public void _engineSetParameter(AlgorithmParameterSpec parms) throws InvalidAlgorithmParameterException {
	pssparm = (RSAPSSParameterSpec) parms;
    }

    /**
     * Make RSAPSS signature using the supplied hash value and the private key that is initialized in <code>initSign()</code>.<br>
     * 
     * @return the signature byte array
     * @exception SignatureException
     *                   Thrown when error occurs in creating signature
     */ @Override
    public byte[] _engineSign() throws SignatureException {
    byte[] em;

	if (pssparm == null) {
	    // With no spec set, the salt is as long as the digest, e.g. 32 bytes for SHA256 and 20 for
	    // SHA1.
	    byte[] salt = new byte[hash.getDigestLength()];
	    try {
		SecureRandom rng = SecureRandom.getInstance("HASHDRBG" + hash_alg, LordaraProvider.NAME);
		rng.nextBytes(salt);
	    } catch (Exception e) {
		throw new SignatureException(
			"fail to generate salt");
	    }
	    pssparm = new RSAPSSParameterSpec(salt);
	}
	// 1. Take the salt; the parameters are used for one signature only
	byte[] salt = pssparm.getSalt();
	// Clearing pssparm here means every signature gets a fresh random salt unless a spec is set
	// again before the next sign call.
	pssparm = null;


	// set bitlength for encoding
	int emBits = privateKey.getModulus().bitLength() - 1;
		// 2. emsa-pss encode
	try {
		// digest() also resets the hash, so the next update starts a new message without another
		// init.
		em = pss.encode(hash.digest(), emBits, salt);
	} catch (CloneNotSupportedException e) {
	    throw new SignatureException("digiest-" + hash_alg
		    + " is not clonable class");
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new RuntimeException(e.toString());
	}


	// 3. Set bit length for RSA sign
	int modulusBits = privateKey.getModulus().bitLength();
	// The signature is padded to the full modulus length in bytes; 2047 bits still gives 256
	// bytes.
	int octLength = (modulusBits + 7) / 8;


	// 4. Make signature using RSA
	BigInteger bi1 = new BigInteger(1, em);
	// RSADP throws IllegalArgumentException if the encoded value is not below the modulus.
	bi1 = RSADP(bi1);

	// 5. Output transform integer to octet string
	return I2OSP(bi1, octLength);
    }

    /**
     * Update RSAPSS signature using the supplied byte value in the hash. <br>
     * <br>
     * 
     * @param b
     *                   byte value to update
     * @exception SignatureException
     *                   Thrown when error occurs in updating signature
     */ @Override
    public void _engineUpdate(byte b) throws SignatureException {
	hash.update(b);
    }

    /**
     * Verify RSAPSS signature using the supplied hash value and the public key that is initialized in <code>initVerify()</code>.<br>
     * <br>
     * 
     * @param signature
     *                   the signature byte array
     * @return true if <code>signature</code> is correct otherwise false
     * @exception SignatureException
     *                   Thrown when error occurs in verifying signature
     */ @Override
    public boolean _engineVerify(byte[] signature) throws SignatureException {
    boolean failed;
    byte[] em, dadEM, t2;

	if (pssparm == null) {
	    // Without a set spec, verification expects a salt length equal to the digest length.
	    pssparm = new RSAPSSParameterSpec(hash.getDigestLength());
	}


	// 1. Input transform octet string to integer & check signature length
	int modulusBits = publicKey.getModulus().bitLength();
	int octLength = (modulusBits + 7) / 8;
	// A signature whose length differs from the modulus byte length is rejected without running
	// the RSA step.
	if (signature.length != octLength) {
	    return false;
	}


	// 2. RSAVP1 by RSA public key
	BigInteger bi1 = new BigInteger(1, signature);
	if (bi1.compareTo(publicKey.getModulus()) >= 0) {
	    pssparm = null;
	    hash.reset();
	    return false;
	}
	bi1 = RSAEP(bi1); 

	// 3. Output transform integer value to octet string

	int emBits = modulusBits - 1;
	// For a 2048-bit modulus, emBits is 2047 and emLen is 256 bytes.
	int emLen = (emBits + 7) / 8;
	em = bi1.toByteArray();

	// A result longer than emLen can only come from a value too large for the encoding, so it is
	// rejected.
	if (em.length > emLen)
	    return false;

	// Shorter results are left-padded with zeros, since toByteArray drops leading zero bytes.
	if (em.length < emLen) {
	    byte b2[] = new byte[emLen];
	    System.arraycopy(em, 0, b2, b2.length - em.length, em.length);
	    em = b2;
	}

	// If decoding throws, the result stays false and verification fails.
	failed = false;
	try {

		t2 = hash.digest();
	    failed = pss.decode(t2, em, emBits, pssparm.getSize());
	} catch (Exception e) {
		e.printStackTrace();
	}

	// The spec applies to one verification only, as in signing.
	pssparm = null;
	
	return failed;
    }

    private EMSAPSSCodec pss;
    /**
     * Constructor. <br>
     * <br>
     * 
     * @exception NoSuchAlgorithmException
     *                   If the algoprithm is not supported by the underlying cryptographic token.
     * @exception NoSuchProviderException
     *                   If the provider is not supported
     */
    public RSAPSSSignature(String hash_alg) throws NoSuchAlgorithmException,
	    NoSuchProviderException {
	// The algorithm name is formed as the hash name plus "withRSAPSS", e.g. "SHA256withRSAPSS".
	super(hash_alg + "withRSAPSS");
	this.hash_alg = hash_alg;
	algId = "1.2.840.113549.1.1.10";
	try {
	    this.hash = MessageDigest.getInstance(hash_alg,
		    LordaraProvider.NAME);
	    // The codec shares this digest object, so resets and updates on one affect the other.
	    pss = new EMSAPSSCodec(this.hash);
	} catch (NoSuchAlgorithmException e) {
	    throw new NoSuchAlgorithmException("NoSuchAlgorithm: "
		    + this.hash_alg);
	}

    }

    /**
     * Update RSAPSS signature using the supplied bytes value in the hash. <br>
     * <br>
     * 
     * @param b
     *                the byte array to update
     * @param off
     *                the offset to start from
     * @param len
     *                the number of bytes to use
     * @exception SignatureException
     *                    Thrown when error occurs in updating signature
     */ @Override
    public void _engineUpdate(byte[] b, int off, int len)
	    throws SignatureException {
	hash.update(b, off, len);
    }

    /**
     * Constructor. <br>
     * <br>
     * 
     * @param hash
     *                   hash algorithm object to use<br>
     * @exception NoSuchAlgorithmException
     *                   If the algorithm is not supported by the underlying cryptographic token.
     * @exception NoSuchProviderException
     *                   If the prvider is not supported
     */
    public RSAPSSSignature(MessageDigest hash) throws NoSuchAlgorithmException,
	    NoSuchProviderException {
	// The given digest is used directly and is not reset here; initSign and initVerify reset it.
	super(hash.getAlgorithm() + "withRSAPSS");
	this.hash = hash;
	this.hash_alg = hash.getAlgorithm();
	algId = "1.2.840.113549.1.1.10";

	pss = new EMSAPSSCodec(this.hash);
    }
    

    // Named parameters are not supported; the call is ignored.
    @Override
	public void _engineSetParameter(String param, Object value)
			throws InvalidParameterException {
	}

}
