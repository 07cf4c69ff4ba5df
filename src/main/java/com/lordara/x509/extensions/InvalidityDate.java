/*
 * Holds one date for the invalidity date CRL entry extension, coded as a bare DER GeneralizedTime
 * with no enclosing SEQUENCE. The setter and the date constructor mark the extension modified, and
 * encodeExtValue writes the date into extVal. A null date makes shouldOmitted true.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

import java.util.Date;

/**
 * CRL entry invalidity date (2.5.29.24): GeneralizedTime.
 */
public class InvalidityDate extends Extension {
	private static final long serialVersionUID = 1L;

	public static final String OID = "2.5.29.24";

	private Date date;

	public InvalidityDate() {
		super.setExtensionID(OID);
		super.setCritical(false);
	}

	public InvalidityDate(Date date) {
		this();
		this.date = date;
		modified = true;
	}

	public InvalidityDate(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();
		decodeExtValue0();
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		modified = true;
		this.date = date;
	}

	public void decodeExtValue() throws ASN1Exception {
		// Reads the whole value as one GeneralizedTime, replacing any earlier date.
		date = new DERDecoder(extVal).decodeGeneralizedTime();
	}

	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		enc.encodeGeneralizedTime(date);
		extVal = enc.toByteArray();
	}

	public boolean shouldOmitted() {
		return date == null;
	}

	public void toString(StringBuffer buf, int indentLvl) {
		indent(buf, indentLvl);
		buf.append("X509v3 Invalidity Date:");
		if (critical) buf.append(" critical");
		buf.append('\n');
		indent(buf, indentLvl + 1);
		// A null date prints as "<empty>" rather than failing.
		buf.append(date == null ? "<empty>" : date.toString()).append('\n');
	}
}
