package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

/**
 * Instances of this class contain the X.509 extension Hold Instruction
 * Code.  It holds the object id of the action to take for a certificate
 * that has been placed on hold.
 */
public class HoldInstruction
extends Extension {

	private static final long serialVersionUID = -102780043126333506L;
	/**
	 * The string form of this extension: "2.5.29.23".  This string can
	 * be used to retrieve this extension's value from an X.509 v3 certificate
	 * or CRL.
	 */
	public static final String OID = "2.5.29.23";

	private ASN1OID code;

	/* Predefined Hold Instructions */
	public static final ASN1OID
	none = new ASN1OID("1.2.840.10040.2.1");

	public static final ASN1OID
	callIssuer = new ASN1OID("1.2.840.10040.2.2");

	public static final ASN1OID
	reject = new ASN1OID("1.2.840.10040.2.3");

	/**
	 * Getter method that is provided to retrieve the instruction for this
	 * certificate holder.
	 * @return <code>ASN1OID</code> object representing the object id
	 *         value.
	 */
	public ASN1OID getInstruction() {
		return code;
	}

	/**
	 * Simple setter method.
	 * @param oid The object id representing the hold instruction.
	 */
	public void setInstruction(ASN1OID oid) {
		/* Mark the modification flag. */
		modified = true;

		// The object is stored as given, so changing it later changes the encoded instruction.
		this.code = oid;
	}

	/**
	 * Method to decode the instruction of this extension.
	 */
	public void decodeExtValue()
	throws ASN1Exception {
		DERDecoder dec = new DERDecoder(extVal);

		// The value is a bare OBJECT IDENTIFIER with no surrounding SEQUENCE.
		code = dec.decodeObjectIdentifier();
	}

	/**
	 * Method to encode the instruction as the raw byte stream.
	 */
	public void encodeExtValue()
	throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		enc.encodeObjectIdentifier(code);
		extVal = enc.toByteArray();
	}

	/**
	 * This method is used internally to ascertain whether or not this
	 * extension holds a proper value and thus should be included with the
	 * extension set of the certificate or CRL being signed.
	 * @return <code>true</code> if this extension does not hold a proper
	 *         value for an extension set.
	 */
	public boolean shouldOmitted() {
		// An ASN1OID that has no value set makes the extension omitted; a null code field throws
		// instead.
		return code.get() == null;
	}

	/**
	 * Method to convert the extension to nice textual form.
	 * @see #toString
	 */
	public void toString(StringBuffer b,
	                     int ind) {
		indent(b, ind);
		b.append("X509v3 Hold Instruction:");
		if (critical)
			b.append(" critical");
		b.append('\n');

		indent(b, ind + 1);
		if (shouldOmitted())
			b.append("<empty>\n");
		else {
			/* First attempt to ascertain the proper name. */
			if (code.equals(none))
				b.append("None");
			else
				if (code.equals(callIssuer))
					b.append("Call Issuer");
				else
					if (code.equals(reject))
						b.append("Reject");
					else
						b.append(code.get());

			b.append('\n');
		}
	}

	/**
	 * The constructor used to build a new extension.
	 * @param code The object id to set as the instruction.
	 */
	public HoldInstruction(ASN1OID code) {
		this();
		// This replaces the empty ASN1OID made by the no-argument constructor; passing null makes
		// shouldOmitted throw.
		this.code = code;
	}

	/**
	 * The constructor used to build a new extension.
	 * @param oid The object id to set as the instruction.
	 */
	public HoldInstruction(String oid) {
		this();
		// Writes into the ASN1OID made by this(), which is why the no-argument constructor has to
		// run first.
		code.set(oid);
	}


	/**
	 * The constructor used to build a new extension.
	 */
	public HoldInstruction() {
		this.code = new ASN1OID();

		setExtensionID(OID);
		setCritical(false);
	}

	/**
	 * Constructor used internally to reconstruct an extension from an
	 * actual encoded value.
	 * @param value The DER encoded extension value.
	 */
	public HoldInstruction(byte[] value)
	throws ASN1Exception {
		this();
		// Decoding replaces the empty default code with the decoded one.
		extVal = value.clone();
		decodeExtValue0();
	}
}
