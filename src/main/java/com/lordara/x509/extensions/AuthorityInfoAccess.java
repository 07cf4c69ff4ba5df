/*
 * Holds a Vector of AccessDescription entries for the authority information access extension,
 * which starts non-critical. decodeExtValue rebuilds the list from extVal, and encodeExtValue
 * writes the list back to extVal as a DER SEQUENCE OF. add marks the extension modified. An empty
 * list makes shouldOmitted true, since the syntax needs at least one entry.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Authority information access (1.3.6.1.5.5.7.1.1, RFC 5280 4.2.2.1):
 * SEQUENCE SIZE (1..MAX) OF AccessDescription.
 */
public class AuthorityInfoAccess extends Extension {
	private static final long serialVersionUID = 1L;

	public static final String OID = "1.3.6.1.5.5.7.1.1";

	private Vector acDescs = new Vector();

	public AuthorityInfoAccess() {
		super.setExtensionID(OID);
		super.setCritical(false);
	}

	/**
	 * Copies the encoded value, so later changes to ext never reach extVal, then decodes it
	 * through decodeExtValue0.
	 */
	public AuthorityInfoAccess(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();
		decodeExtValue0();
	}

	public void add(AccessDescription acDesc) {
		modified = true;
		acDescs.addElement(acDesc);
	}

	public Enumeration elements() {
		return acDescs.elements();
	}

	public int size() {
		return acDescs.size();
	}

	/**
	 * Clears earlier entries first, then decodes AccessDescription elements until the sequence
	 * ends.
	 */
	public void decodeExtValue() throws ASN1Exception {
		acDescs.removeAllElements();
		DERDecoder dec = new DERDecoder(extVal);
		int seq = dec.decodeSequenceOf();
		while (!dec.endOf(seq)) {
			AccessDescription ad = new AccessDescription();
			ad.decode(dec);
			acDescs.addElement(ad);
		}
	}

	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		int seq = enc.encodeSequenceOf();
		for (int i = 0; i < acDescs.size(); i++) {
			((AccessDescription) acDescs.elementAt(i)).encode(enc);
		}
		enc.endOf(seq);
		extVal = enc.toByteArray();
	}

	public boolean shouldOmitted() {
		return acDescs.size() == 0;
	}

	/**
	 * Writes the heading, adds " critical" when flagged, then writes one indented line per entry.
	 */
	public void toString(StringBuffer buf, int indentLvl) {
		indent(buf, indentLvl);
		buf.append("Authority Information Access:");
		if (critical) buf.append(" critical");
		buf.append('\n');
		for (int i = 0; i < acDescs.size(); i++) {
			indent(buf, indentLvl + 1);
			buf.append(acDescs.elementAt(i)).append('\n');
		}
	}
}
