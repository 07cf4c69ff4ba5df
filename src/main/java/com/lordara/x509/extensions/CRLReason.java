package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

/**
 * The CRL Reason is an extension field in X.509 v3 CRLs.
 * <p>
 *
 * From RFC3280:
 * <pre>
 * The reason code CRL entry extension identifies the reason for the
 * certificate revocation.  CAs are strongly encouraged to include
 * reason codes in CRL entries; however, the reason code CRL entry
 * extension should be absent instead of using the unspecified (0)
 * reasonCode value.
 *
 *       id-ce-cRLReasons OBJECT IDENTIFIER ::= { id-ce 21 }
 *
 *       -- reasonCode ::= { CRLReason }
 *
 *       CRLReason ::= ENUMERATED {
 *            unspecified             (0),
 *            keyCompromise           (1),
 *            cACompromise            (2),
 *            affiliationChanged      (3),
 *            superseded              (4),
 *            cessationOfOperation    (5),
 *            certificateHold         (6),
 *            removeFromCRL           (8),
 *            privilegeWithdrawn      (9),
 *            aACompromise           (10) }
 * </pre>
 */
public class CRLReason extends Extension {
	private static final long serialVersionUID = 1080289119649303067L;

	/** The object identifier for CRL Reason extension. */
	public static final String OID = "2.5.29.21";

	/** A reason code.. */
	public static final int UNSPECIFIED = 0;

	/** A reason code.. */
	public static final int KEY_COMPROMISE = 1;

	/** A reason code.. */
	public static final int CA_COMPROMISE = 2;

	/** A reason code.. */
	public static final int AFFILIATION_CHANGED = 3;

	/** A reason code.. */
	public static final int SUPERSEDED = 4;

	/** A reason code.. */
	public static final int CESSATION_OF_OPERATION = 5;

	/** A reason code.. */
	public static final int CERTIFICATE_HOLD = 6;

	/** A reason code.. */
	public static final int REMOVE_FROM_CRL = 8;

	/** A reason code.. */
	public static final int PRIVILEGE_WITHDRAWN = 9;

	/** A reason code.. */
	public static final int AA_COMPROMISE = 10;

	/** To store the decoded reason. */
	private int reason = UNSPECIFIED;

	/**
	 * The code is stored unchecked, so values outside the listed constants such as 7 are kept and
	 * encoded as given.
	 */
	public CRLReason(int r) {
		this();
		reason = r;
	}

	public CRLReason(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();

		// If decoding process failed, the ASN1Exception will be throws.
		decodeExtValue0();
	}

	/**
	 * Starts with UNSPECIFIED, which shouldOmitted treats as absent, so a bare instance is omitted
	 * until a reason is set.
	 */
	public CRLReason() {
		super.setExtensionID(OID);
		super.setCritical(false);
	}

	/**
	 * Decodes CRL Reason.
	 */
	public void decodeExtValue() throws ASN1Exception {
		DERDecoder decoder = new DERDecoder(extVal);

		// Any enumerated value is accepted, including 7 or codes above 10.
		reason = decoder.decodeEnumeration();
	}

	/**
	 * Encodes CRL Reason.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder encoder = new DEREncoder();

		encoder.encodeEnumeration(reason);
		extVal = encoder.toByteArray();
	}

	/**
	 * Returns the CRL reason code.
	 *
	 * @return CRL reason code.
	 */
	public int getCRLReason() {
		return reason;
	}

	/**
	 * Preserves the CRL reason code received from parameter
	 * <code>r</code>.
	 *
	 * @param r reason to be set.
	 */
	public void setCRLReason(int r) {
		modified = true;
		reason = r;
	}

	/**
	 * Checks whether this CRLReason container should be
	 * omitted when it is inserted into the container,
	 * i.e. whether the reason is <code>UNSPECIFIED</code>.
	 *
	 * @return <code>true</code> if it should be omitted.
	 */
	public boolean shouldOmitted() {
		// UNSPECIFIED doubles as "no reason", so a decoded value of 0 is omitted when the
		// container is rebuilt.
		return (reason == UNSPECIFIED);
	}

	/**
	 * Prints the decoded extension value to the
	 * formatted string.
	 *
	 * @param s where the value should be appended.
	 * @param parNum number of predecessors.
	 */
	public void toString(StringBuffer s, int parNum) {
		indent(s, parNum);
		s.append("X509v3 CRL Reason:");
		if (critical)
			s.append(" critical");
		s.append('\n');

		indent(s, parNum + 1);

		// Codes with no case, such as 7 or anything above 10, print only the indent and no line
		// ending.
		switch (reason) {
		case UNSPECIFIED:
			s.append("Unspecified\n");
			break;
		case KEY_COMPROMISE:
			s.append("Key Compromise\n");
			break;
		case CA_COMPROMISE:
			s.append("CA Compromise\n");
			break;
		case AFFILIATION_CHANGED:
			s.append("Affiliation Changed\n");
			break;
		case SUPERSEDED:
			s.append("Superseded\n");
			break;
		case CESSATION_OF_OPERATION:
			s.append("Cessation Of Operation\n");
			break;
		case CERTIFICATE_HOLD:
			s.append("Certificate Hold\n");
			break;
			// (7) itself is not used.
		case REMOVE_FROM_CRL:
			s.append("Remove From CRL\n");
			break;
		case PRIVILEGE_WITHDRAWN:
			s.append("Privilege Withdrawn\n");
			break;
		case AA_COMPROMISE:
			s.append("AA Compromise\n");
			break;
		}
	}

	/**
	 * Returns a CRLReson corresponding to the string
	 * representation. Case does not matter.
	 *
	 * @return error will return the <code>UNSPECIFIED</code>.
	 */
	public static int getCRLReason(String s) {
		// Names must be given without spaces or underscores, e.g. "keyCompromise"; a null s throws
		// NullPointerException.
		if (s.equalsIgnoreCase("KEYCOMPROMISE"))
			return KEY_COMPROMISE;

		if (s.equalsIgnoreCase("CACOMPROMISE"))
			return CA_COMPROMISE;

		if (s.equalsIgnoreCase("AFFILIATIONCHANGED"))
			return AFFILIATION_CHANGED;

		if (s.equalsIgnoreCase("SUPERSEDED"))
			return SUPERSEDED;

		if (s.equalsIgnoreCase("CESSATIONOFOPERATION"))
			return CESSATION_OF_OPERATION;

		if (s.equalsIgnoreCase("CERTIFICATEHOLD"))
			return CERTIFICATE_HOLD;

		if (s.equalsIgnoreCase("REMOVEFROMCRL"))
			return REMOVE_FROM_CRL;

		if (s.equalsIgnoreCase("PRIVILEGEWITHDRAWN"))
			return PRIVILEGE_WITHDRAWN;

		if (s.equalsIgnoreCase("AACOMPROMISE"))
			return AA_COMPROMISE;

		// Unknown names, and "UNSPECIFIED" itself, both map to 0, so the caller cannot tell them
		// apart.
		return UNSPECIFIED;
	}
}
