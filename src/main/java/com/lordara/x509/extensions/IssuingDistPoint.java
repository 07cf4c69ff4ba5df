/*
 * Holds a CRL's issuing distribution point, which starts critical: an optional distribution point
 * name, optional reason flags and four boolean flags. decodeExtValue and encodeExtValue walk the
 * fields in tag order 0 to 5, reading or writing each one only when present. The flag helpers map
 * an absent field to false and a false value to an absent field, and shouldOmitted is always
 * false.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

/**
 * Issuing distribution point of a CRL (2.5.29.28, RFC 5280 5.2.5):
 * <pre>
 * IssuingDistributionPoint ::= SEQUENCE {
 *      distributionPoint          [0] DistributionPointName OPTIONAL,
 *      onlyContainsUserCerts      [1] BOOLEAN DEFAULT FALSE,
 *      onlyContainsCACerts        [2] BOOLEAN DEFAULT FALSE,
 *      onlySomeReasons            [3] ReasonFlags OPTIONAL,
 *      indirectCRL                [4] BOOLEAN DEFAULT FALSE,
 *      onlyContainsAttributeCerts [5] BOOLEAN DEFAULT FALSE }
 * </pre>
 */
public class IssuingDistPoint extends Extension {
	private static final long serialVersionUID = 1L;

	public static final String OID = "2.5.29.28";

	private DPN dpn;
	private boolean onlyUserCerts;
	private boolean onlyCACerts;
	private ReasonFlags reasons;
	private boolean indirectCRL;
	private boolean onlyAttributeCerts;

	public IssuingDistPoint() {
		super.setExtensionID(OID);
		super.setCritical(true);
	}

	public IssuingDistPoint(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();
		decodeExtValue0();
	}

	public boolean onlyContainsUserCerts() {
		return onlyUserCerts;
	}

	public boolean onlyContainsCACerts() {
		return onlyCACerts;
	}

	public boolean isIndirectCRL() {
		return indirectCRL;
	}

	public boolean onlyContainsAttributeCerts() {
		return onlyAttributeCerts;
	}

	public ReasonFlags getOnlySomeReasons() {
		return reasons;
	}

	/**
	 * Returns false, the DEFAULT, when tag n is absent. Otherwise it reads the BOOLEAN under
	 * implicit tag n. For example, an encoding holding only [2] TRUE gives onlyUserCerts false and
	 * onlyCACerts true.
	 */
	private static boolean decodeFlag(DERDecoder dec, int n) throws ASN1Exception {
		if (dec.nextIsOptional(ASN1Tag.makeContextTag(n))) return false;
		dec.nextIsImplicit(ASN1Tag.makeContextTag(n));
		return dec.decodeBoolean();
	}

	/**
	 * Decoding must follow tags 0 to 5, since each field is probed only once, at its position in
	 * the sequence.
	 */
	public void decodeExtValue() throws ASN1Exception {
		DERDecoder dec = new DERDecoder(extVal);
		int seq = dec.decodeSequence();
		dpn = null;
		if (!dec.nextIsOptional(ASN1Tag.makeContextTag(0))) {
			dpn = new DPN();
			// The distribution point is read inside an explicit [0] wrapper that endOf closes,
			// because DistributionPointName is a CHOICE and cannot be implicitly tagged.
			int tmp = dec.decodeExplicit(ASN1Tag.makeContextTag(0));
			dpn.decode(dec);
			dec.endOf(tmp);
		}
		onlyUserCerts = decodeFlag(dec, 1);
		onlyCACerts = decodeFlag(dec, 2);
		// reasons is reset to null, so an encoding without [3] leaves no earlier reason flags
		// behind.
		reasons = null;
		if (!dec.nextIsOptional(ASN1Tag.makeContextTag(3))) {
			reasons = new ReasonFlags();
			dec.nextIsImplicit(ASN1Tag.makeContextTag(3));
			reasons.decode(dec);
		}
		indirectCRL = decodeFlag(dec, 4);
		onlyAttributeCerts = decodeFlag(dec, 5);
		dec.endOf(seq);
	}

	/**
	 * Writes nothing for false, because DER leaves out a value equal to its DEFAULT FALSE.
	 */
	private static void encodeFlag(DEREncoder enc, int n, boolean v) throws ASN1Exception {
		if (v) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(n));
			enc.encodeBoolean(true);
		}
	}

	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		int seq = enc.encodeSequence();
		if (dpn != null) {
			int tmp = enc.encodeExplicit(ASN1Tag.makeContextTag(0));
			dpn.encode(enc);
			enc.endOf(tmp);
		}
		encodeFlag(enc, 1, onlyUserCerts);
		encodeFlag(enc, 2, onlyCACerts);
		if (reasons != null) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(3));
			reasons.encode(enc);
		}
		encodeFlag(enc, 4, indirectCRL);
		encodeFlag(enc, 5, onlyAttributeCerts);
		enc.endOf(seq);
		extVal = enc.toByteArray();
	}

	/**
	 * Always included, even when every field is absent or false, a case that encodes as an empty
	 * SEQUENCE.
	 */
	public boolean shouldOmitted() {
		return false;
	}

	public void toString(StringBuffer buf, int indentLvl) {
		indent(buf, indentLvl);
		buf.append("X509v3 Issuing Distribution Point:");
		if (critical) buf.append(" critical");
		buf.append('\n');
		if (dpn != null) dpn.toString(buf, indentLvl + 1);
		if (onlyUserCerts) { indent(buf, indentLvl + 1); buf.append("Only User Certificates\n"); }
		if (onlyCACerts) { indent(buf, indentLvl + 1); buf.append("Only CA Certificates\n"); }
		if (indirectCRL) { indent(buf, indentLvl + 1); buf.append("Indirect CRL\n"); }
		if (onlyAttributeCerts) { indent(buf, indentLvl + 1); buf.append("Only Attribute Certificates\n"); }
	}
}
