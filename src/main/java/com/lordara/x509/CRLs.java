package com.lordara.x509;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Type;

import java.security.cert.CRLException;
import java.security.cert.X509CRL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * CRLs holds a set of X509CRL
 * 
 */
public class CRLs implements ASN1Type
{
	private static final long serialVersionUID = -236116118091891012L;

	/* -- Fields -- */
	public Vector/*<X509CRL>*/ crls = new Vector/*<X509CRL>*/();

	/* -- Constructors -- */

	public CRLs() {
		// do nothing.
	}

	/* -- Methods -- */
	public void add(X509CRL crl) {
		crls.addElement(crl);
	}

	public void clear() {
		crls.removeAllElements();
	}

	/**
	 * @see ASN1Type#decode(ASN1Decoder)
	 */
	public void decode(ASN1Decoder in) throws ASN1Exception {
		// Reuses this instance: earlier CRLs are dropped before reading, so the result holds only
		// what this input decodes.
		crls.removeAllElements();
		byte[] crl;
		X509CRLImpl x509crl;

	    int seq = in.decodeSequenceOf();

		while ( !in.endOf(seq)) {
			crl = in.decodeAnyAsByteArray();
			try {
				// Every element is parsed as a full CRL; one bad element aborts the whole decode
				// as an ASN1Exception, leaving the CRLs read so far in the vector.
				x509crl = new X509CRLImpl(crl);
			}
			catch (CRLException e) {
				throw new ASN1Exception(e);
			}
			crls.addElement(x509crl);
		}
	}

	public Enumeration elements() {
		return crls.elements();
	}

	/**
	 * @see ASN1Type#encode(ASN1Encoder)
	 */
	public void encode(ASN1Encoder out) throws ASN1Exception {
		X509CRL x509crl;
		int seq = out.encodeSequenceOf();

		for (int i = 0; i < crls.size(); i++) {
			x509crl = (X509CRL)crls.elementAt(i);
			try {
				// Each CRL is written from its own encoded bytes, so the output keeps the same
				// order as the vector.
				out.encodeAny(x509crl.getEncoded());
			}
			catch (CRLException e) {
				throw new ASN1Exception(e);
			}
		}

		out.endOf(seq);
	}

	/**
	 * Get the crls as Vector.
	 * @return the set of CRL Vector.
	 */
	public Vector getAsVector() {
		// Returns the live vector itself, so changes made through it change this set.
		return crls;
	}

	/**
	 * Get the crls as array.
	 * @return the set of CRL array, or null if there are none.
	 */
	public X509CRL[] getCRLs() {
		// An empty set gives null, not a zero-length array; callers must check for null.
		X509CRL[] x = null;
		if (crls.size()>0) {
			x = new X509CRL[crls.size()];
			for (int i=0;i<crls.size();i++)
				x[i] = (X509CRL)crls.elementAt(i);
		}
		return x;
	}

	/**
	 * Return the number of CRLs.
	 * @return the size.
	 */
	public int size() {
		return crls.size();
	}
}
