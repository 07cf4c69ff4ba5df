package com.lordara.provider.crypto.dsa;

import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.pkcs.pkcs8.PrivateKeyInfo;
import com.lordara.provider.crypto.LordaraProvider;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.spec.DSAParameterSpec;

/**
 * Carries the DSA private key information.<br>
 * 
 */
public final class DSAPrivateKeyImpl implements DSAPrivateKey {

	private static final long serialVersionUID = -7736111816378868191L;

	/**
	 * private variables
	 */
	private PrivateKeyInfo pkinfo;

	private DSAParameterSpec spec;

	private boolean modified;

	private BigInteger X;

	/**
	 * constructs an empty instance
	 */
	public DSAPrivateKeyImpl() {
		pkinfo = new PrivateKeyInfo();
		modified = true;
	}

	/**
	 * constructs an instance with given encoded data
	 * 
	 * @param encoded
	 *            the ASN.1 encoded data
	 * @throws InvalidKeyException
	 *             if the data cannot be decoded or is not a DSA key
	 */
	public DSAPrivateKeyImpl(byte encoded[]) throws InvalidKeyException {
		try {
			pkinfo = new PrivateKeyInfo(encoded);
			// Only the DSA object identifier is accepted; any other algorithm is rejected before
			// the parameters are parsed.
			if (!pkinfo.getAlgorithm().equals("1.2.840.10040.4.1")) {
				throw new InvalidKeyException("this algorithm is not DSA");
			}

			AlgorithmParameters ap = AlgorithmParameters.getInstance("DSA",
					LordaraProvider.NAME);

			// The PKCS#8 algorithm parameters are decoded through this provider's DSA
			// AlgorithmParameters.
			ap.init(pkinfo.getParameters());

			spec = ap
					.getParameterSpec(DSAParameterSpec.class);

			DERDecoder der = new DERDecoder(pkinfo.getPrivateKey());
			// The private key octets hold a single DER INTEGER, which is X.
			X = der.decodeInteger();

			// modified is set even after decoding, so getEncoded rebuilds the encoding rather than
			// returning the parsed input.
			modified = true;
		} catch (Exception e) {
			throw new InvalidKeyException(e.toString());
		}
	}

	/**
	 * constructs an instance with given X, P, Q, and G values
	 * 
	 * @param x
	 *            parameter X
	 * @param p
	 *            parameter P
	 * @param q
	 *            parameter Q
	 * @param g
	 *            parameter G
	 */
	public DSAPrivateKeyImpl(BigInteger x, BigInteger p, BigInteger q,
			BigInteger g) throws InvalidKeyException {
		X = x;
		spec = new DSAParameterSpec(p, q, g);
		pkinfo = new PrivateKeyInfo();

		modified = true;
	}

	/**
	 * returns true if the given object is equal to the object, and false if not
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Matches any DSAPrivateKey implementation by comparing P, Q, G and X; a key with null
		// params or X causes a NullPointerException.
		if (!(obj instanceof DSAPrivateKey)) {
			return false;
		}
		DSAPrivateKey k = (DSAPrivateKey) obj;
		DSAParams a = k.getParams();

		return ((spec.getP().equals(a.getP())) && (spec.getG().equals(a.getG())) && (spec.getQ()
				.equals(a.getQ())) && (X.equals(k.getX())));
	}

	/**
	 * returns the algorithm name of this private key
	 */
	public String getAlgorithm() {
		return "DSA";
	}

	/**
	 * returns the ASN.1 encoded private key; return null if error
	 */
	public byte[] getEncoded() {
		try {
			// A cached encoding is reused only after a successful rebuild has cleared modified.
			if (!modified)
				return pkinfo.getEncoded();

			AlgorithmParameters ap = AlgorithmParameters.getInstance("DSA",
					LordaraProvider.NAME);

			ap.init(spec);
			// The algorithm identifier carries the DER-encoded P, Q and G as its parameters.
			pkinfo.setPrivateKeyAlgorithm(new AlgorithmID("1.2.840.10040.4.1", ap.getEncoded()));

			DEREncoder der = new DEREncoder();
			der.encodeInteger(X);
			byte bb[] = der.toByteArray();
			pkinfo.setPrivateKey(bb);

			bb = pkinfo.getEncoded();
			modified = false;

			return bb;
		} catch (Exception e) {
			// Failures are printed and reported as null rather than thrown, so callers must check
			// for null.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * returns the format identifier of this private key
	 */
	public String getFormat() {
		return "PKCS#8";
	}

	/**
	 * returns parameters P, Q, and G
	 */
	public DSAParams getParams() {
		return spec;
	}

	/**
	 * returns parameter X of the key
	 * 
	 * @return parameter X
	 */
	public BigInteger getX() {
		return X;
	}

	/**
	 * calculates the hash code of this object
	 */
	public int hashCode() {
		// Hashes X only, which is consistent with equals since equal keys have equal X.
		if (X == null)
			return 0;
		else
			return X.hashCode();
	}

}
