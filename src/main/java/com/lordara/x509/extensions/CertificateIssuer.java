package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.GeneralName;
import com.lordara.asn1.useful.GeneralNames;

import java.util.Enumeration;

/**
 * The Certificate Issuer is an extension field in X.509 v3 CRLs.
 * <p>
 *
 * From RFC3280:
 * <pre>
 * CertificateIssuer ::= GeneralNames
 *
 * id-ce-certificateIssuer OBJECT IDENTIFIER ::= { id-ce 29 }
 * </pre>
 *
 * The syntax and semantics of this CRL entry extension
 * are fully described in [IX.509 97].
 */
public class CertificateIssuer extends Extension {
	private static final long serialVersionUID = 899481235951259769L;

	/** The object identifier for CertificateIssuer extension. */
	public static final String OID = "2.5.29.29";

	/** To save decoded CertificateIssuer value. */
	private GeneralNames names;

	/**
	 * Unlike the other constructors this keeps the caller's list, so a null n makes add, size and
	 * shouldOmitted throw NullPointerException.
	 */
	public CertificateIssuer(GeneralNames n) {
		setExtensionID(OID);
		setCritical(false);
		names = n;
	}

	public CertificateIssuer(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();

		// If decoding process failed, the ASN1Exception will be throws.
		decodeExtValue0();
	}

	public CertificateIssuer() {
		super.setExtensionID(OID);
		super.setCritical(false);
		names = new GeneralNames();
	}

	/**
	 * Appends a specified general name to current
	 * <code>CertificateIssuer</code> value.
	 *
	 * @param n GeneralName to be inserted into this list.
	 */
	public void add(GeneralName n) {
		modified = true;
		names.add(n);
	}

	/**
	 * Remove all general names this instance has.
	 */
	public void clear() {
		// Does not set modified, unlike add, so a clear alone may not mark the extension as
		// changed.
		names.clear();
	}

	/**
	 * Decodes CertificateIssuer.
	 */
	public void decodeExtValue() throws ASN1Exception {
		DERDecoder decoder = new DERDecoder(extVal);

		// Decodes into the existing list without clearing it first, so decoding twice may append
		// the names again.
		names.decode(decoder);
	}

	/**
	 * Returns a enumeration of general names.
	 *
	 * @return a enumeration of general names.
	 */
	public Enumeration elements() {
		return names.elements();
	}

	/**
	 * Encodes CertificateIssuer.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder encoder = new DEREncoder();

		names.encode(encoder);
		extVal = encoder.toByteArray();
	}

	/**
	 * Checks whether this CertificateIssuer container should be
	 * omitted when it is inserted into the container,
	 * i.e. whether it holds no general names.
	 *
	 * @return <code>true</code> if it should be omitted.
	 */
	public boolean shouldOmitted() {
		// An empty list is omitted rather than encoded as an empty GeneralNames.
		return (names.size() == 0);
	}

	/**
	 * Returns the number of general names this container has.
	 *
	 * @return the number of general names it has.
	 */
	public int size() {
		return names.size();
	}

	/**
	 * Translates internal value to corresponding
	 * human-readable string value.
	 *
	 * @param s to keep the resulted string value.
	 * @param parNum how many tabs you want to insert before.
	 */
	public void toString(StringBuffer s, int parNum) {
		indent(s, parNum);
		s.append("X509v3 Certificate Issuer:");
		if (critical)
			s.append(" critical");
		s.append('\n');

		if (shouldOmitted()) {
			indent(s, parNum+1);
			s.append("<empty>\n");
		}
		else
			names.toString(s, parNum + 1, true);
	}

	/**
	 * Insert/append general name specified by <i>GeneralName.set()</i>
	 * parameters.
	 *
	 * @param idx index selecting general name type
	 * @param name name value whose value depends on the <code>idx</code>.
	 * @see GeneralName#set
	 */
	public void add(int idx, String name) {
		// Marked modified before the name is built, so a failing set still flags the extension as
		// changed.
		modified = true;

		GeneralName n = new GeneralName();
		n.set(idx, name);
		names.add(n);
	}
}
