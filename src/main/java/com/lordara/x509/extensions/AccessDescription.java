/*
 * Encodes and decodes one access method OID and its GeneralName location as an ASN.1 SEQUENCE. The
 * no-argument constructor creates empty values that decode then replaces. The other constructors
 * take the method either as a dotted string or as an ASN1OID.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.useful.GeneralName;

/**
 * <pre>
 * AccessDescription ::= SEQUENCE {
 *      accessMethod          OBJECT IDENTIFIER,
 *      accessLocation        GeneralName }
 * </pre>
 * Used by the authority and subject information access extensions.
 */
public class AccessDescription implements ASN1Type {
	private static final long serialVersionUID = 1L;

	/**
	 * Access method OIDs for use as accessMethod when building entries.
	 */
	public static final String CA_ISSUERS = "1.3.6.1.5.5.7.48.2";
	public static final String OCSP = "1.3.6.1.5.5.7.48.1";
	public static final String CA_REPOSITORY = "1.3.6.1.5.5.7.48.5";
	public static final String TIME_STAMPING = "1.3.6.1.5.5.7.48.3";

	private ASN1OID accessMethod;
	private GeneralName accessLocation;

	public AccessDescription() {
		accessMethod = new ASN1OID();
		accessLocation = new GeneralName();
	}

	public AccessDescription(String method, GeneralName location) {
		accessMethod = new ASN1OID(method);
		accessLocation = location;
	}

	public AccessDescription(ASN1OID method, GeneralName location) {
		accessMethod = method;
		accessLocation = location;
	}

	/**
	 * Reads the OID before the GeneralName, in the field order of the SEQUENCE. Both fields are
	 * replaced by newly decoded objects.
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception {
		int s = dec.decodeSequence();
		accessMethod = dec.decodeObjectIdentifier();
		accessLocation = new GeneralName(dec);
		dec.endOf(s);
	}

	public void encode(ASN1Encoder enc) throws ASN1Exception {
		int s = enc.encodeSequence();
		enc.encodeObjectIdentifier(accessMethod);
		accessLocation.encode(enc);
		enc.endOf(s);
	}

	public ASN1OID getAccessMethod() {
		return accessMethod;
	}

	public GeneralName getAccessLocation() {
		return accessLocation;
	}

	/**
	 * Renders the method name, " - " and then the location. This is the form that
	 * AuthorityInfoAccess.toString prints per entry.
	 */
	public String toString() {
		return accessMethod.getName() + " - " + accessLocation.toString();
	}
}
