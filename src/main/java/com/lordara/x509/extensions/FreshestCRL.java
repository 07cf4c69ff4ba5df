package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;
import com.lordara.cryptox.util.StringUtil;

import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * This is a class that represents an instance of the RFC 3280 extension
 * "Freshest CRL".  This extension is used to provide information on how to
 * to obtain the delta CRL distribution point.
 */

public class FreshestCRL extends Extension implements MultiValueExtension {

	private static final long serialVersionUID = -4426184006190189110L;
	/**
	 * This string is the oid string that identifies this extension.
	 */
	public static final String OID = "2.5.29.46";

	private Vector distPts;

	/**
	 * This method is used to add an additional distribution point.
	 *
	 * @param CRLDP User's choice of distribution point.
	 */
	public void add(DistPoint CRLDP) {
		/* Mark the modification flag. */
		modified = true;

		// The distribution point is stored as given, so later changes to it by the caller show up
		// here.
		distPts.addElement(CRLDP);
	}

	/**
	 * Simple method to remove all distribution points so a new list can be
	 * constructed.
	 */
	public void clear() {
		/* Mark the modification flag. */
		modified = true;

		distPts.removeAllElements();
	}

	/**
	 * Function used internally to decode the extension value into the
	 * list of distribution points.
	 */
	public void decodeExtValue() throws ASN1Exception {
		// Existing points are discarded first so decoding replaces the list rather than appending
		// to it.
		distPts.removeAllElements();

		BERDecoder dec = new DERDecoder(extVal);

		int seq = dec.decodeSequenceOf();

		while (!dec.endOf(seq)) {
			DistPoint pt = new DistPoint();

			pt.decode(dec);

			distPts.addElement(pt);
		}
	}

	/**
	 * Enumeration access to the distribution points.
	 *
	 * @param i The integer index of the <code>DistPoint</code> to get.
	 * @return <code>DistPoint<code> object, or <code>null</code> if the
	 *         index is out of range.
	 */
	public DistPoint elementAt(int i) {
		// Out of range indexes, including any index on an empty list, return null instead of
		// throwing.
		if (i < 0 || i > distPts.size() - 1) {
			return (null);
		}
		return ((DistPoint) distPts.elementAt(i));
	}

	/**
	 * Enumeration access to the distribution points used to facilitate
	 * traversal.
	 *
	 * @return <code>Enumeration</code> of the <code>DistPoint</code>
	 *         information.
	 */
	public Enumeration elements() {
		return (distPts.elements());
	}

	/**
	 * This method is used internally to encode the list of distribution
	 * points as the extension value.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		int seq = enc.encodeSequenceOf();

		for (int i = 0; i < distPts.size(); i++)
			((DistPoint) distPts.elementAt(i)).encode(enc);

		enc.endOf(seq);

		extVal = enc.toByteArray();
	}

	/*
	 * Reads the URIs of each distribution point from the properties
	 * "<key><point>.URI.<n>", both counters starting at 1.
	 */
	public boolean loadExtension(boolean critical, String field, X509Certificate cert,
	                             String key, Properties attrs) {
		
		// pt counts distribution points and pt2 counts URIs within the current point; both start
		// at 1.
		int pt = 1, pt2;
		String val;
		DistPoint pt1;
		
		do {
			pt1 = new DistPoint();
			pt2 = 1;
			// With key "dp", the properties read are "dp1.URI.1", "dp1.URI.2", ... and then
			// "dp2.URI.1" and so on.
			while((val = attrs.getProperty(key + pt + ".URI." + pt2)) != null) {
				pt1.addDistPointURI(val);
				pt2++;
			}
			// The first point with no "URI.1" property ends the scan, so a gap in point numbers
			// stops the loop early.
			if(pt2 <= 1) {
				// Points added by earlier calls also count toward the result.
				return(distPts.size() > 0);
			}
			distPts.addElement(pt1);
			pt++;
		} while(true);
	}
	
	/**
	 * This method is used internally to ascertain whether or not this
	 * extension holds a proper value and thus should be included with the
	 * extension set of the certificate or CRL being signed.
	 *
	 * @return <code>true</code> if this extension does not hold a proper
	 *         value for an extension set.
	 */
	public boolean shouldOmitted() {
		return (distPts.size() == 0);
	}

	/**
	 * Current size of the distribution point list.
	 *
	 * @return <code>int</code> count of the number of distribution points.
	 */
	public int size() {
		return (distPts.size());
	}

	/**
	 * This method constructs a string representation of this extension.
	 *
	 * @param b   Buffer on which to append the textual representation.
	 * @param ind Indentation level, used to line everything up.
	 */
	public void toString(StringBuffer b, int ind) {
		indent(b, ind);
		b.append("X509v3 Freshest CRL:");

		if (critical) {
			b.append(" critical");
		}
		b.append('\n');

		if (distPts.size() == 0) {
			indent(b, ind + 1);
			b.append("<empty>\n");
		} else {
			for (int i = 0; i < distPts.size(); i++) {
				DistPoint pt = (DistPoint) distPts.elementAt(i);
				StringUtil.indent(b, ind + 1);
				b.append("DistributionPoint:\n");
				pt.toString(b, ind + 2);
			}
		}
	}

	/**
	 * This method is used to add an additional distribution point.
	 *
	 * @param uris Array of URIs considered to point to the same location.
	 */
	public void add(String[] uris) {
		/* Mark the modification flag. */
		modified = true;

		DistPoint pt = new DistPoint();

		for (int i = 0; i < uris.length; i++)
			pt.addDistPointURI(uris[i]);

		distPts.addElement(pt);
	}


	/**
	 * Constructor for a non-critical, empty extension.
	 */
	public FreshestCRL() {
		setExtensionID(OID);
		setCritical(false);
		// The list is created here, so every other constructor has to go through this one before
		// using distPts.
		distPts = new Vector(4);
	}

	/**
	 * This is the constructor used to create an extension object from an
	 * existing extension.  The extension should be one that can can be
	 * interpreted by this class.
	 *
	 * @param value The DER encoded extension value.
	 */
	public FreshestCRL(byte[] value) throws ASN1Exception {
		this();
		// Cloning keeps the stored value apart from the caller's array.
		extVal = value.clone();
		decodeExtValue0();
	}
}
