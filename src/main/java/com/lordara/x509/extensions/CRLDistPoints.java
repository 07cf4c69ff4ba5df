/*
 * Reuses FreshestCRL's storage and coding for CRL distribution points, changing only the extension
 * OID and the printed heading.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;

/**
 * CRL distribution points (2.5.29.31): SEQUENCE SIZE (1..MAX) OF DistributionPoint, the same
 * syntax as {@link FreshestCRL} under another OID.
 */
public class CRLDistPoints extends FreshestCRL {
	private static final long serialVersionUID = 1L;

	public static final String OID = "2.5.29.31";

	public CRLDistPoints() {
		super();
		setExtensionID(OID);
	}

	public CRLDistPoints(byte[] value) throws ASN1Exception {
		this();
		extVal = value.clone();
		decodeExtValue0();
	}

	/**
	 * Renders through FreshestCRL into a temporary buffer and swaps in this extension's heading.
	 * If that heading text is not found, the output is appended unchanged.
	 */
	public void toString(StringBuffer b, int ind) {
		StringBuffer tmp = new StringBuffer();
		super.toString(tmp, ind);
		int i = tmp.indexOf("X509v3 Freshest CRL:");
		if (i >= 0) {
			tmp.replace(i, i + "X509v3 Freshest CRL:".length(), "X509v3 CRL Distribution Points:");
		}
		b.append(tmp);
	}
}
