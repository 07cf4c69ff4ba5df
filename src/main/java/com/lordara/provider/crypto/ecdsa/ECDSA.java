/*
 * Implements ECDSA over a prime field, using a digest named at construction and taken from the
 * "Lordara" provider. Update calls feed that digest, and engineSign or engineVerify finish it into
 * mac, which is read as the number e. Init loads a, G, the order n and, for
 * ECDSA_Fp_ParameterSpec, the prime, together with either the private d or the public point (x,
 * y). Signing draws k, takes r from k*G and sets s = k^-1(d*r + e) mod n. Verification rebuilds
 * u1*G + u2*Q and compares its x mod n with r.
 */
package com.lordara.provider.crypto.ecdsa;

import com.lordara.provider.crypto.interfaces.ECDSAParams;
import com.lordara.provider.crypto.interfaces.ECDSAPrivateKey;
import com.lordara.provider.crypto.interfaces.ECDSAPublicKey;
import com.lordara.provider.crypto.spec.ECDSA_Fp_ParameterSpec;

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
import java.security.spec.AlgorithmParameterSpec;

public class ECDSA extends Signature {

	/**
	 * Coordinates of the public point Q, set by the verify inits.
	 */
	private BigInteger presetX;
	private BigInteger presetY;
	/**
	 * Group order n; every scalar is reduced modulo this value.
	 */
	private BigInteger presetOrder;
	private BigInteger presetA;
	private BigInteger presetD; //private key
	private BigInteger presetGx;
	private BigInteger presetGy;
	private BigInteger presetPrime;

	/**
	 * n - 1, the inclusive upper bound for k, r and s.
	 */
	private BigInteger constLimit;
	/**
	 * Length of constLimit's two's-complement encoding, which includes a leading zero byte when
	 * the top bit of n - 1 is set; each k is drawn from this many bytes.
	 */
	private int KByteLen;
	private SecureRandom signingRandom;
	private SecureRandom appRandom;
	/**
	 * Compared by object identity in engineInitSign to tell whether the same key is being reused.
	 */
	private PrivateKey privateKey = null; //clear previous key data when the key object is changed.

	/**
	 * Digest that builds up all data passed to update until it is finished by digest() or reset.
	 */
	private MessageDigest dataSeed;
	/**
	 * The digest of everything fed to the object since the last init, sign or verify.
	 */
	private byte[] mac;

	private byte[] certData;

	public String hashAlgorithm;

	/**
	 * For example, hashAlgorithm "SHA256" gives the algorithm name "SHA256withECDSA". Any failure
	 * to get the digest, including a missing provider, surfaces as a RuntimeException.
	 */
	public ECDSA(String hashAlgorithm) throws NoSuchAlgorithmException {
		super(hashAlgorithm + "withECDSA");
		this.hashAlgorithm = hashAlgorithm;
		try {
			dataSeed = MessageDigest.getInstance(hashAlgorithm, "Lordara");
		} catch (Exception e) {
			throw new RuntimeException(hashAlgorithm+" is not supported");
		} 
		certData = null;
	}

	/**
	 * Reads mac as an unsigned number, so the digest's top bit never makes e negative.
	 */
	private BigInteger generateHM() {
		return new BigInteger(1, mac);
	}

	/**
	 * Returns {k, r}. k is read as a signed two's-complement number, so any draw with its top bit
	 * set is negative and fails the lower bound.
	 */
	private BigInteger[] generateKnR() {

		byte[] kBytes = new byte[KByteLen];
		BigInteger k, r;
		ECPoint X;
		SecureRandom randomSource =getSigningRandom();

		// a fresh random k for every signature; retry while k is out of range or r is zero
		while (true) {
			randomSource.nextBytes(kBytes);
			k = new BigInteger(kBytes);
			// k is accepted only when 1 <= k <= n - 1; only then is the point k*G computed.
			if (k.compareTo(constLimit) <= 0 && k.compareTo(BigInteger.valueOf(1)) >= 0) {
				X = (new ECPoint(presetGx, presetGy)).scalarMultiply(k, presetPrime, presetA);
				r = X.getX().mod(presetOrder);
				// An r of zero would make the signature independent of d, so k is drawn again.
				if (!r.equals(BigInteger.ZERO)) {
					break;
				}
			}
		}

		BigInteger[] kAndR =  {k, r};

		return kAndR;
	}

	/**
	 * s = (d*r + e) * k^-1 mod n.
	 */
	private BigInteger generateS(BigInteger k, BigInteger r, BigInteger mac) {
		BigInteger kiverse = k.modInverse(presetOrder);
		BigInteger dr = (presetD.multiply(r)).add(mac);
		return ((dr).multiply(kiverse)).mod(presetOrder);
	}

	private SecureRandom getSigningRandom() {

		if (signingRandom == null) {
			if (appRandom != null)
				signingRandom = appRandom;
			else
				signingRandom = new SecureRandom();
		}

		return signingRandom;
	}

	/**
	 * The digest is reset before params are set, so data fed earlier never carries over into a new
	 * key's signature.
	 */
	private void initialize(ECDSAParams params) {
		reset();
		setParams(params);
		if(certData!=null) dataSeed.update(certData);
	}

	private void reset() {
		dataSeed.reset();
	}

	/**
	 * Null params leave the earlier curve values in place. For parameter types other than
	 * ECDSA_Fp_ParameterSpec, the prime is set to null.
	 */
	private void setParams(ECDSAParams params) {
		if (params == null) return;

		presetA = params.getA();
		presetGx = params.getGx();
		presetGy = params.getGy();
		presetOrder = params.getOrder();

		constLimit = presetOrder.subtract(BigInteger.valueOf(1));
		byte[] tmp = constLimit.toByteArray();
		KByteLen = tmp.length;

		if(params instanceof ECDSA_Fp_ParameterSpec)
			presetPrime = ((ECDSA_Fp_ParameterSpec)params).getPrime();
		else
			presetPrime = null;

	}

	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	public Object engineGetParameter(String string)
	throws InvalidParameterException {
		throw new InvalidParameterException("this method is depecated.");
	}

	public void engineInitSign(PrivateKey key) throws InvalidKeyException {
		if (!(key instanceof ECDSAPrivateKey))
			throw new InvalidKeyException("not a ECDSA private key: " + key);

		// When the same key object is used again, only the digest is reset; d and the curve values
		// stay as they are.
		if (privateKey != null && privateKey == key) { //already initialized by same key
			reset();
		} else {
			ECDSAPrivateKey ecdsaKey = (ECDSAPrivateKey) key;

			presetD = ecdsaKey.getD();
			initialize(ecdsaKey.getParams());
			privateKey = key;
		}
	}

	public void engineInitVerify(PublicKey key) throws InvalidKeyException {
		if (!(key instanceof ECDSAPublicKey))
			throw new InvalidKeyException("not a ECDSA public key: " + key);

		ECDSAPublicKey ecdsaKey = (ECDSAPublicKey) key;

		presetX = ecdsaKey.getX();
		presetY = ecdsaKey.getY();
		initialize(ecdsaKey.getParams());
	}
	/**
	 * Same as engineInitVerify, but takes the concrete key type, so no type check is needed.
	 */
	public void engineInitVerify2(ECDSA_Fp_PublicKeyImpl key) throws InvalidKeyException {
		presetX = key.getX();
		presetY = key.getY();
		initialize(key.getParams());
	}


	public void engineSetParameter(String string, Object object)
	throws InvalidParameterException {
		throw new InvalidParameterException("this method is depecated.");
	}

	public byte[] engineSign() throws SignatureException {
		// MessageDigest.digest() also resets the digest, so the next signature starts from empty
		// data. The local mac below shadows this field.
		mac = dataSeed.digest();
		try {
			BigInteger mac = generateHM();
			BigInteger[] kAndR = generateKnR();
			BigInteger s = generateS(kAndR[0], kAndR[1], mac);
			
			return (new ECDSASigValue(kAndR[1], s)).getEncoded();

		} catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}

	public void engineUpdate(byte data) throws SignatureException {
		try {
			dataSeed.update(data);
		} catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}

	public boolean engineVerify(byte[] signedData) throws SignatureException {
		BigInteger r;
		BigInteger s;
		// The digest is finished before the signature is parsed, so even a malformed signature
		// uses up the data fed so far.
		mac = dataSeed.digest();

		try {
			ECDSASigValue sigValue = new ECDSASigValue(signedData);
			r = sigValue.getR();
			s = sigValue.getS();

		} catch (Exception e) {
			throw new SignatureException("invalid encoding for signature");
		}

		// Both r and s must lie in [1, n - 1]; a value outside that range returns false.
		if (r.compareTo(BigInteger.valueOf(1)) < 0 || r.compareTo(constLimit) > 0) {
			return false;
		}
		if (s.compareTo(BigInteger.valueOf(1)) < 0 || s.compareTo(constLimit) > 0) {
			return false;
		}

		BigInteger h = generateHM();
		BigInteger w = s.modInverse(presetOrder);
		BigInteger u1 = h.multiply(w).mod(presetOrder);
		BigInteger u2 = r.multiply(w).mod(presetOrder);
		// X = u1*G + u2*Q, built with the field prime and the curve coefficient a.
		ECPoint X1 = (new ECPoint(presetGx, presetGy)).scalarMultiply(u1, presetPrime, presetA);
		ECPoint X2 = (new ECPoint(presetX, presetY)).scalarMultiply(u2, presetPrime, presetA);
		ECPoint X = X1.add(X2,presetPrime, presetA);
		// The point at infinity has no x-coordinate, so it is treated as a failed check.
		if(X.equals(ECPoint.INFINITY)) return false;
		BigInteger v =  X.getX().mod(presetOrder);

		return r.equals(v);
	}	

	public void engineSetParameter(AlgorithmParameterSpec params)
	throws InvalidAlgorithmParameterException {

		if (!(params instanceof ECDSAParams))
			throw new InvalidAlgorithmParameterException();

		setParams((ECDSAParams) params);		
	}

	public void engineUpdate(byte[] data) throws SignatureException {		
		try {
			dataSeed.update(data);
		} catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}

	public int engineSign(byte[] outbuf, int offset, int len)
	throws SignatureException {
		// The digest is finished and reset here, before any buffer-size check can throw.
		this.mac = dataSeed.digest();

		BigInteger mac = generateHM();
		BigInteger[] kAndR =  generateKnR();	

		BigInteger s = generateS(kAndR[0], kAndR[1], mac);

		byte[] rBytes = kAndR[1].toByteArray();
		byte[] sBytes = s.toByteArray();

		// The room checked runs from offset to the end of outbuf, compared with the combined
		// lengths of r and s.
		if ((rBytes.length + sBytes.length ) > (outbuf.length - offset)) {
			throw new SignatureException("buffer length is too short");
		}

		try {
			byte[] buffer = (new ECDSASigValue(kAndR[1], s)).getEncoded();
			System.arraycopy(buffer, 0, outbuf, offset, buffer.length);
			return buffer.length;

		} catch (Exception e) {
			throw new SignatureException("error encoding signature");
		}
	}

	public void engineUpdate(byte[] data, int offset, int len)
	throws SignatureException {
		try {
			dataSeed.update(data, offset, len);
		} catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}

	public void engineInitSign(PrivateKey key, SecureRandom random)
	throws InvalidKeyException {
		// The key is initialized first and then the random source is stored; the random is read
		// only when getSigningRandom still has no source chosen.
		engineInitSign(key);
		appRandom = random;
	}
}
