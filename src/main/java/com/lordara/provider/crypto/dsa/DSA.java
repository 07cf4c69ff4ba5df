package com.lordara.provider.crypto.dsa;

import com.lordara.provider.crypto.LordaraProvider;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;

/**
 * This class implements DSA algorithm.
 *
 */

public class DSA extends Signature {

	// member variables for signing process
	private MessageDigest dataSeed;
	private BigInteger presetP;
	private BigInteger presetQ;
	private BigInteger presetG;
	private BigInteger presetX;
	private SecureRandom signingRandom;

	// member variables for verification process
	private BigInteger presetY;

	private DSAParams params;

	public String hashAlgorithm;
	private byte[] certData;
	private SecureRandom appRandom;


	/**
	 * Construct a DSA object based on the given hash algorithm.
	 */
	public DSA(String algorithmName) throws NoSuchAlgorithmException {
		super(algorithmName + "withDSA");

		this.hashAlgorithm = algorithmName;
        try {
        	dataSeed = MessageDigest.getInstance(algorithmName,LordaraProvider.NAME);
        }
        catch (Exception e) {
            throw new RuntimeException(algorithmName + " is not supported");
        }

        this.certData = null;
	}


	/**
	 * This method generates the hash value of incoming message so far using pre-selected algorithm
	 */
	private BigInteger generateH() {
		byte[] digest = dataSeed.digest();
		BigInteger h = new BigInteger(1, digest);
		int excess = digest.length * 8 - presetQ.bitLength();
		if (excess > 0)
			h = h.shiftRight(excess);
		return h;
	}


	/**
	 * This method generates a random number k between [1, q-1].
	 */
	private BigInteger generateK(BigInteger q) {
		byte[] tempByte = new byte[(q.bitLength() + 7) / 8];
		BigInteger k;
             // getSigningRandom fixes signingRandom on first use, so an appRandom set later by
             // engineInitSign(key, random) is not picked up once a signature has been made.
             getSigningRandom();
             do {
                 signingRandom.nextBytes(tempByte);
                 k = new BigInteger(1, tempByte).shiftRight(tempByte.length * 8 - q.bitLength());
             } while(k.compareTo(q) != -1 || k.compareTo((new BigInteger("0"))) == 0);

		return k;
	}
	
	
	/**
	 * generate r value from k, g, p, q
	 */
	private BigInteger generateR(BigInteger g, BigInteger k, BigInteger p, BigInteger q) {
		return g.modPow(k, p).mod(q);
	}

	
	/**
	 * generate s values from k, h, x, r, q
	 */
	private BigInteger generateS(BigInteger k, BigInteger h, BigInteger x, BigInteger r, BigInteger q) {
		// s = k^-1 * (h + x*r) mod q; h is the digest truncated to the bit length of q.
		BigInteger temp = h.add(x.multiply(r));
		BigInteger s = k.modInverse(q).multiply(temp).mod(q); 
		
		return s;
	}

	
	/**
	 * generates u values from a, b, q
	 */
	private BigInteger generateU(BigInteger a, BigInteger b, BigInteger q) {
		return a.multiply(b).mod(q);
	}

	
	/*
	 * generates v values from g, u1, y, u2, p, q
	 */
	private BigInteger generateV(BigInteger g, BigInteger u1, BigInteger y, BigInteger u2, BigInteger p, BigInteger q) {
		// v = (g^u1 * y^u2 mod p) mod q; the signature holds when v equals r.
		return (g.modPow(u1, p)).multiply(y.modPow(u2, p)).mod(p).mod(q);
	}

	
	/*
	 * generates w values from s, q
	 */
	private BigInteger generateW (BigInteger s, BigInteger q) {
		return s.modInverse(q);
	}

	
	/**
	 * if there is no externally assigned SecureRandom then use internally assigned default SecureRandom
	 */
	private SecureRandom getSigningRandom() {
		if(signingRandom == null) {
			// A SecureRandom passed to engineInitSign is used in preference to a new default one.
			if(appRandom != null)
				signingRandom = appRandom;
			else
				signingRandom = new SecureRandom();
		}
		return signingRandom;
	}

	private void initialize(DSAParams params) {
		// Discards any data hashed before init, so each sign or verify covers only data given
		// after it.
		dataSeed.reset();
		setParams(params);

		// When certData is set it is hashed first, ahead of the message bytes.
		if(certData != null)
			dataSeed.update(certData);
	}

	
	private boolean isEqual (BigInteger V, BigInteger R) {
		return (R.compareTo(V) == 0);
	}

	
	private void reset() {
		dataSeed.reset();
	}

	
	private void setParams(DSAParams params) {
		presetP = params.getP();
		presetQ = params.getQ();
		presetG = params.getG();
	}
	
	/**
	 * Clones this object.
	 */
	public Object clone()     throws
		CloneNotSupportedException
	{
		// does not support cloning
		throw new CloneNotSupportedException();
	}


	/**
	 * returns the value of the algorithm parameter.
	 */
	public Object engineGetParameter(String param)
		throws InvalidParameterException
	{
		// deprecated
		throw new InvalidParameterException("this method is depecated.");
	}


	/**
	 * Initializes the DSA object for signing.
	 */
	public void engineInitSign(PrivateKey key)
		throws InvalidKeyException
	{
		if (!(key instanceof DSAPrivateKey)) {
			throw new InvalidKeyException("not a DSA private key: " + key);
		}

		DSAPrivateKey priv = (DSAPrivateKey) key;
		// presetX must be set before initialize, and signing uses whatever params the key carries.
		presetX = priv.getX();
		initialize(priv.getParams());
    }


	/**
	 * Initializes DSA object for verifying.
	 */
	public void engineInitVerify(PublicKey key)
		throws InvalidKeyException
	{
		if (!(key instanceof DSAPublicKey)) {
			throw new InvalidKeyException("not a DSA public key: " + key);
		}

		DSAPublicKey pub = (DSAPublicKey) key;
		// Verification uses presetY with the public key's own params.
		presetY = pub.getY();
		initialize(pub.getParams());
	}


	/**
	 * Sets the value of the algorithm parameter.
	 */
	public void engineSetParameter(String param, Object value)
		throws InvalidParameterException
	{
		// deprecated
		throw new InvalidParameterException("this method is depecated.");
	}


	/**
	 * returns the signature values r and s encoded in BER (Basic Encoding Rules).
	 */
	public byte[] engineSign()
		throws SignatureException
	{
		try {
			// generateH calls digest(), which also resets dataSeed, so the next signature starts
			// from an empty hash.
			BigInteger h = generateH();
			BigInteger k = generateK(presetQ);
			BigInteger r = generateR(presetG, k, presetP, presetQ);
			BigInteger s = generateS(k, h, presetX, r, presetQ);

			DSASignedData signedData = new DSASignedData(r, s);

			return signedData.getEncoded();
		}
		catch (Exception e) {
			// Any failure, including a missing key or params, surfaces as a SignatureException.
			throw new SignatureException(e.toString());
		}
	}


	/**
	 * update hash value of incoming message byte by byte
	 */
	public void engineUpdate(byte input)
		throws SignatureException
	{
		try {
			dataSeed.update(input);
		}
		catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}

	/**
	* verify with the signature and return the result
	*		   of the verification.
	*/
	public boolean engineVerify(byte[] SignedDatas) throws SignatureException
	{
	    BigInteger R, S;
		DSASignedData signedData;

		try {
			signedData = new DSASignedData(SignedDatas);
			R = signedData.getR();
			S = signedData.getS();
		} catch (Exception ex) {
			throw new SignatureException("invalid encoding for signature");
		}
		
		// Hashing comes before the range check so that the digest is reset even when the signature
		// is rejected.
		BigInteger H = generateH();
		// r and s must both lie in [1, q-1]; values outside that range are rejected without
		// computing inverses.
		if (R.signum() <= 0 || R.compareTo(presetQ) >= 0
				|| S.signum() <= 0 || S.compareTo(presetQ) >= 0) {
			return false;
		}
		BigInteger W = generateW(S, presetQ);
		BigInteger U1 = generateU(H, W, presetQ);
		BigInteger U2 = generateU(R, W, presetQ);
		BigInteger V = generateV(presetG, U1, presetY, U2, presetP, presetQ);

		// Argument order does not matter here, since isEqual only compares the two values.
		return isEqual(R, V);
	}

	/**
	* Sets the value of the algorithm parameter.
	 *
	 * @param params the parameter value.
	*/
	public void engineSetParameter(AlgorithmParameterSpec params)
	throws InvalidAlgorithmParameterException
	{
		if (!(params instanceof DSAParams)) {
			throw new InvalidAlgorithmParameterException();
		}
		// Replaces p, q and g without touching x or y, so a mismatched spec changes the group used
		// with the current key.
		setParams((DSAParams)params);
	}

	public void engineUpdate(byte[] input, int offset, int len)
		throws SignatureException
	{
		try {
			dataSeed.update(input, offset, len);
		} catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}

	public void engineInitSign(PrivateKey key,
									 SecureRandom random)
		throws InvalidKeyException
	{
            this.engineInitSign(key);
            // appRandom is set after the key init, so it only counts if signingRandom has not
            // already been fixed.
            this.appRandom = random;
	}


	public int engineSign(byte[] outbuf, int offset, int len)
		throws SignatureException
	{
		BigInteger h = generateH();
		BigInteger k = generateK(presetQ);
		BigInteger r = generateR(presetG, k, presetP, presetQ);
		BigInteger s = generateS(k, h, presetX, r, presetQ);

		DSASignedData signedData;
		byte[] tempR = r.toByteArray();
		byte[] tempS = s.toByteArray();
		// This check uses raw r and s lengths; the encoded signature adds header bytes, so
		// arraycopy can still throw, which the catch reports as an encoding error.
		if ((tempR.length + tempS.length) > (outbuf.length - offset)) {
			throw new SignatureException("buffer length is too short");
		}
		try {
			signedData = new DSASignedData(r, s);
			byte[] signature = signedData.getEncoded();
			
			System.arraycopy(signature, 0, outbuf, offset, signature.length);
			
			return signature.length;
		}
		catch (Exception e) {
			throw new SignatureException ("error encoding signature");
		}
	}
}
