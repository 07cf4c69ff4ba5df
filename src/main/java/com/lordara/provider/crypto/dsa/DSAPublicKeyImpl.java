package com.lordara.provider.crypto.dsa;

import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.PublicKeyInfo;
import com.lordara.provider.crypto.LordaraProvider;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAParameterSpec;

/**
 * Carries the DSA public key information.<br>
 * 
 */
public final class DSAPublicKeyImpl implements DSAPublicKey {
	/**
	 * Constructor
	 */
	public DSAPublicKeyImpl() {
		// With no Y or spec set, getEncoded returns whatever this empty PublicKeyInfo encodes.
		modified = false;
		kinfo = new PublicKeyInfo();
	}

	/**
	 * Constructor
	 * 
	 * @param y
	 *            Y value
	 * @param p
	 *            P value
	 * @param q
	 *            Q value
	 * @param g
	 *            G value
	 */
	public DSAPublicKeyImpl(BigInteger y, BigInteger p, BigInteger q,
			BigInteger g) throws InvalidKeyException {
		Y = y;
		spec = new DSAParameterSpec(p, q, g);
		kinfo = new PublicKeyInfo();
		modified = true;
	}

	/**
	 * Constructor
	 * 
	 * @param is
	 *            the encoded form of public key
	 */
	public DSAPublicKeyImpl(byte is[]) throws InvalidKeyException {
		try {
			kinfo = new PublicKeyInfo(is);

			// Only the DSA object identifier is accepted.
			if (!kinfo.getAlg().equals("1.2.840.10040.4.1")) {
				throw new InvalidKeyException("this algorithm is not DSA");
			}

			AlgorithmParameters ap = AlgorithmParameters.getInstance("DSA",
					LordaraProvider.NAME);

			// Decodes P, Q and G from the algorithm parameters of the SubjectPublicKeyInfo.
			ap.init(kinfo.getAlgParameter());

			spec = ap
					.getParameterSpec(DSAParameterSpec.class);

			DERDecoder der = new DERDecoder(kinfo.getPublicKeyAsByteArray());
			// The public key bit string holds a single DER INTEGER, which is Y.
			Y = der.decodeInteger();
			// modified is set so the first getEncoded rebuilds the encoding from Y and spec.
			modified = true;
		} catch (Exception e) {
			throw new InvalidKeyException(e.toString());
		}
	}

	/**
	 * returns true if the given object is equal to this object and false if not
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Accepts any DSAPublicKey implementation and compares the parameters and Y.
		if (!(obj instanceof DSAPublicKey)) {
			return false;
		}
		DSAPublicKey k = (DSAPublicKey) obj;
		DSAParams a = k.getParams();

		return ((spec.getP().equals(a.getP())) && (spec.getG().equals(a.getG())) && (spec.getQ()
				.equals(a.getQ())) && (Y.equals(k.getY())));
	}

	/**
	 * returns the algorithm identifier of this key
	 */
	public String getAlgorithm() {
		return "DSA";
	}

	/**
	 * returns ASN.1 encoded public key; returns null if error occurs
	 */
	public byte[] getEncoded() {
		try {
			// The cached encoding is used only after a rebuild has cleared modified.
			if (!modified) {
				return kinfo.getEncoded();
			}
			else {

				AlgorithmParameters ap = AlgorithmParameters.getInstance("DSA",
						LordaraProvider.NAME);

				ap.init(spec);
				kinfo.setAlgName("1.2.840.10040.4.1");
				kinfo.setAlgParameter(ap.getEncoded());

				DEREncoder der = new DEREncoder();
				der.encodeInteger(Y);
				byte bb[] = der.toByteArray();
				kinfo.setPublicKey(bb);

				bb = kinfo.getEncoded();
				modified = false;

				return bb;

			}

		} catch (Exception e) {
			// Errors are printed and null is returned instead of an exception.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * returns the format identifier of this key
	 */
	public String getFormat() {
		return "X.509";
	}

	public DSAParams getParams() {
		return spec;
	}

	/**
	 * returns parameter Y of this key
	 */
	public BigInteger getY() {
		return Y;
	}

	/**
	 * returns the hash code of this object
	 */
	public int hashCode() {
		if (Y == null)
			return 0;
		else
			return Y.hashCode();
	}

	/**
	 * DSA public parameter Y
	 */
	private BigInteger Y;

	/**
	 * key information encoder
	 */
	private PublicKeyInfo kinfo;

	/**
	 * true if the encoded form has to be rebuilt
	 */
	private boolean modified;

	/**
	 * DSA parameters P, Q and G
	 */
	private DSAParameterSpec spec;

	private static final long serialVersionUID = -1727659913969529293L;

}
