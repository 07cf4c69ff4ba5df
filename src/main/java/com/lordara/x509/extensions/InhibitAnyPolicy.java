package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

/**
 * Instances of this object implement the X.509 extension:  Inhibit any
 * policy.  The object identifier associated with this extension is: 2.5.29.54
 */
public class InhibitAnyPolicy
extends Extension {

	private static final long serialVersionUID = 6499234109829472452L;
	/**
	 * This is the string form of the extension.  This string can be used to
	 * retrieve this extension from an X.509 v3 certificate or CRL.
	 */
	public static final String OID = "2.5.29.54";

	/**
	 * Integer representing the number of certificates to skip; negative
	 * when not set.
	 */
	private int skipCerts;

	/**
	 * Setter method to set the number of certificates to skip.
	 * @param n The count of certificates to skip.
	 */
	public void setSkipCerts(int n) {
		/* Mark the modification flag. */
		modified = true;

		// Setting a negative value marks the extension as omitted; zero is kept and encoded.
		this.skipCerts = n;
	}

	/**
	 * The number of certificates to skip.
	 * @return <code>int</code> value representing the number of
	 *         certificates to skip.
	 */
	public int getSkipCerts() {
		return skipCerts;
	}

	/**
	 * This method is used internally to ascertain whether or not this
	 * extension holds a proper value and thus should be included with the
	 * extension set of the certificate or CRL being signed.
	 * @return <code>true</code> if this extension does not hold a proper
	 *         value for an extension set.
	 */
	public boolean shouldOmitted() {
		return skipCerts < 0;
	}

	/**
	 * This method is used internally to decode the byte array into its
	 * integer format.
	 */
	public void decodeExtValue()
	throws ASN1Exception {
		DERDecoder dec = new DERDecoder(extVal);

		// A decoded value is used as is; a negative one causes omission when the extension set is
		// built.
		skipCerts = dec.decodeIntegerAsInt();
	}

	/**
	 * Method used internally to re-encode the extension.
	 */
	public void encodeExtValue()
	throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		// The value is a bare INTEGER, which is the whole SkipCerts syntax.
		enc.encodeInteger(skipCerts);

		extVal = enc.toByteArray();
	}

	/**
	 * Method to aid in the display of the extension.
	 */
	public void toString(StringBuffer b,
	                     int ind) {
		indent(b, ind);
		b.append("X509v3 Inhibit Any Policy:");
		if (critical)
			b.append(" critical");
		b.append('\n');

		indent(b, ind + 1);
		if (shouldOmitted())
			b.append("<empty>\n");
		else {
			b.append("Inhibit : ");
			b.append(skipCerts);
			b.append('\n');
		}
	}

	/**
	 * The constructor used when the number of certificates is provided.
	 * @param n The number of certificates to skip.
	 */
	public InhibitAnyPolicy(int n) {
		this();
		// This overwrites the -1 set by this(); a negative n still means the extension is omitted.
		skipCerts = n;
	}

	/**
	 * The constructor used to rebuild from the byte array that
	 * is dumped from the certificate or CRL.
	 * @param value The DER encoded extension value.
	 */
	public InhibitAnyPolicy(byte[] value)
	throws ASN1Exception {
		this();
		extVal = value.clone();
		decodeExtValue0();
	}

	public InhibitAnyPolicy() {
		// -1 marks the count as unset, so a new instance is omitted until a count of 0 or more is
		// given.
		skipCerts = -1;

		setExtensionID(OID);
		setCritical(false);
	}
}
