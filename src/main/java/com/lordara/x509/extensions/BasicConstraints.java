/*
 * Holds the CA flag and a path length for the basic constraints extension, which starts critical.
 * A pathLen of -1 stands for no constraint throughout. decodeExtValue sets -1 when the integer is
 * absent, encodeExtValue leaves out the integer for any negative value, and toString prints the
 * path length only when it is non-negative.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

/**
 * Basic constraints (2.5.29.19):
 * <pre>
 * BasicConstraints ::= SEQUENCE {
 *      cA                      BOOLEAN DEFAULT FALSE,
 *      pathLenConstraint       INTEGER (0..MAX) OPTIONAL }
 * </pre>
 * A path length of -1 means no constraint; as in X509Certificate.getBasicConstraints, an absent
 * constraint of a CA is reported as Integer.MAX_VALUE by {@link #getPathLen()}.
 */
public class BasicConstraints extends Extension {
	private static final long serialVersionUID = 1L;

	public static final String OID = "2.5.29.19";

	private boolean ca = false;
	private int pathLen = -1;

	public BasicConstraints() {
		super.setExtensionID(OID);
		super.setCritical(true);
	}

	public BasicConstraints(boolean ca, int pathLen) {
		this();
		this.ca = ca;
		this.pathLen = pathLen;
		modified = true;
	}

	public BasicConstraints(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();
		decodeExtValue0();
	}

	public boolean isCA() {
		return ca;
	}

	public void setCA(boolean ca) {
		modified = true;
		this.ca = ca;
	}

	/**
	 * With ca true and pathLen -1 this returns Integer.MAX_VALUE. With ca false and pathLen -1 it
	 * returns -1. Any non-negative pathLen is returned as is.
	 */
	public int getPathLen() {
		return (ca && pathLen < 0) ? Integer.MAX_VALUE : pathLen;
	}

	public void setPathLen(int pathLen) {
		modified = true;
		this.pathLen = pathLen;
	}

	/**
	 * Defaults are restored first because both fields are optional, so an empty SEQUENCE decodes
	 * as ca false and pathLen -1.
	 */
	public void decodeExtValue() throws ASN1Exception {
		DERDecoder dec = new DERDecoder(extVal);
		int s = dec.decodeSequence();
		ca = false;
		pathLen = -1;
		if (!dec.endOf(s)) {
			// 0x01 is the universal BOOLEAN tag, so the flag is read only when a BOOLEAN comes
			// first. Otherwise the next element, if any, is taken as the path length.
			if (!dec.nextIsOptional(0x01)) {
				ca = dec.decodeBoolean();
			}
			if (!dec.endOf(s)) {
				pathLen = dec.decodeIntegerAsInt();
				dec.endOf(s);
			}
		}
	}

	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		int s = enc.encodeSequence();
		// The flag is written only when true, because DER leaves out a value equal to its DEFAULT
		// FALSE.
		if (ca) enc.encodeBoolean(true);
		if (pathLen >= 0) enc.encodeInteger(pathLen);
		enc.endOf(s);
		extVal = enc.toByteArray();
	}

	/**
	 * Never omitted, even with ca false and no path length, a case that encodes as an empty
	 * SEQUENCE.
	 */
	public boolean shouldOmitted() {
		return false;
	}

	public void toString(StringBuffer buf, int indentLvl) {
		indent(buf, indentLvl);
		buf.append("X509v3 Basic Constraints:");
		if (critical) buf.append(" critical");
		buf.append('\n');
		indent(buf, indentLvl + 1);
		buf.append("CA:").append(ca ? "TRUE" : "FALSE");
		if (pathLen >= 0) buf.append(", pathlen:").append(pathLen);
		buf.append('\n');
	}
}
