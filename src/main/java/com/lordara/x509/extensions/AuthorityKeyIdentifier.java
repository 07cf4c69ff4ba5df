/*
 * Keeps the three optional fields of the authority key identifier extension, each null when
 * absent. It converts them to and from a DER SEQUENCE with implicit context tags [0], [1] and [2].
 * Setters mark the extension modified, and setAuthorityCert sets issuer and serial together.
 * encodeExtValue writes only the present fields into extVal, and shouldOmitted is true when all
 * three are null.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.GeneralNames;
import com.lordara.cryptox.util.Hex;

import java.math.BigInteger;

/**
 * Authority key identifier (2.5.29.35):
 * <pre>
 * AuthorityKeyIdentifier ::= SEQUENCE {
 *      keyIdentifier             [0] KeyIdentifier           OPTIONAL,
 *      authorityCertIssuer       [1] GeneralNames            OPTIONAL,
 *      authorityCertSerialNumber [2] CertificateSerialNumber OPTIONAL }
 * </pre>
 */
public class AuthorityKeyIdentifier extends Extension {
	private static final long serialVersionUID = 1L;

	public static final String OID = "2.5.29.35";

	private byte[] keyId;
	private GeneralNames issuer;
	private BigInteger serial;

	public AuthorityKeyIdentifier() {
		super.setExtensionID(OID);
		super.setCritical(false);
	}

	public AuthorityKeyIdentifier(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();
		decodeExtValue0();
	}

	public byte[] getKeyIdentifier() {
		return keyId;
	}

	public void setKeyIdentifier(byte[] id) {
		modified = true;
		keyId = id;
	}

	public GeneralNames getAuthorityCertIssuer() {
		return issuer;
	}

	public BigInteger getAuthorityCertSerialNumber() {
		return serial;
	}

	public void setAuthorityCert(GeneralNames issuer, BigInteger serial) {
		modified = true;
		this.issuer = issuer;
		this.serial = serial;
	}

	/**
	 * Resets every field to null before reading, so a field absent from this encoding does not
	 * keep an earlier value.
	 */
	public void decodeExtValue() throws ASN1Exception {
		DERDecoder dec = new DERDecoder(extVal);
		int seq = dec.decodeSequence();
		keyId = null;
		issuer = null;
		serial = null;
		// Fields are probed in tag order 0, 1, 2, and nextIsOptional returning false is taken as
		// the tagged field being present. nextIsImplicit is called before each read so the value
		// is read under its context tag.
		if (!dec.nextIsOptional(ASN1Tag.makeContextTag(0))) {
			dec.nextIsImplicit(ASN1Tag.makeContextTag(0));
			keyId = dec.decodeOctetString();
		}
		if (!dec.nextIsOptional(ASN1Tag.makeContextTag(1))) {
			dec.nextIsImplicit(ASN1Tag.makeContextTag(1));
			issuer = new GeneralNames();
			issuer.decode(dec);
		}
		if (!dec.nextIsOptional(ASN1Tag.makeContextTag(2))) {
			dec.nextIsImplicit(ASN1Tag.makeContextTag(2));
			serial = dec.decodeInteger();
		}
		dec.endOf(seq);
	}

	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		int seq = enc.encodeSequence();
		if (keyId != null) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(0));
			enc.encodeOctetString(keyId, 0, keyId.length);
		}
		// An empty issuer is skipped just like a null one, so an empty GeneralNames encodes the
		// same as an absent one.
		if (issuer != null && issuer.size() > 0) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(1));
			issuer.encode(enc);
		}
		if (serial != null) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(2));
			enc.encodeInteger(serial);
		}
		enc.endOf(seq);
		extVal = enc.toByteArray();
	}

	public boolean shouldOmitted() {
		return keyId == null && issuer == null && serial == null;
	}

	public void toString(StringBuffer buf, int indentLvl) {
		indent(buf, indentLvl);
		buf.append("X509v3 Authority Key Identifier:");
		if (critical) buf.append(" critical");
		buf.append('\n');
		if (keyId != null) {
			indent(buf, indentLvl + 1);
			buf.append("keyid:").append(Hex.dumpHex(keyId, ':')).append('\n');
		}
		if (issuer != null) {
			issuer.toString(buf, indentLvl + 1, true);
		}
		if (serial != null) {
			indent(buf, indentLvl + 1);
			// The serial prints in lowercase hex with no leading zeros, so 255 prints as "ff".
			buf.append("serial:").append(serial.toString(16)).append('\n');
		}
	}
}
