package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.GeneralName;

import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Subject Information Access extension support class
 */
public class SubjectInfoAccess 
	extends Extension
	implements MultiValueExtension {

	////////////////////////////////////////////////////////////////
	///
	///	Static fields
	///
	////////////////////////////////////////////////////////////////
	/**
	 * Option value for OID '1.3.6.1.5.5.7.48.3' which represents
	 * Timestamping 
	 */

	// id-ad-timeStamping
	public static final ASN1OID  timestamping = 
		new ASN1OID("1.3.6.1.5.5.7.48.3");

	/**
	 * Option value for OID '1.3.6.1.5.5.7.48.5' which represents
	 * CA Repository 
	 */
	// id-ad-caRepository 
	public static final ASN1OID  caRepository = 
		new ASN1OID("1.3.6.1.5.5.7.48.5");

	/**
	 * Extension ID for a subject information access extension
	 */
	public static final String OID = "1.3.6.1.5.5.7.1.11";

	private static final long serialVersionUID = 3585547581009957512L;

	////////////////////////////////////////////////////////////////
	///
	///	Private fields
	///
	////////////////////////////////////////////////////////////////

	/** 'Subject Information Access' descriptions */
	private Vector acDescs;


	////////////////////////////////////////////////////////////////
	///
	///	Constructors
	///
	////////////////////////////////////////////////////////////////
	/**
	 * Creates an empty 'Subject Information Access' extension
	 */
	public SubjectInfoAccess() {
		setExtensionID(OID);
		setCritical(false);
		acDescs = new Vector();
	}

	/**
	 * Creates a 'Subject Information Access' extension from
	 * the extension value.
	 *
	 * @param		extVal extension value
	 * @exception	ASN1Exception thrown if the extension cannot be decoded
	 */
	public SubjectInfoAccess(byte[] extVal) throws ASN1Exception {
		this();
		// The caller's array is copied so later changes to it cannot alter the stored value; a
		// null argument fails here with a NullPointerException.
		this.extVal = extVal.clone();
		decodeExtValue0();
	}

	////////////////////////////////////////////////////////////////
	///
	///	Public methods
	///
	////////////////////////////////////////////////////////////////

	/**
	 * Adds an 'Access Description' to the 'Subject Information Access'
	 * extension.
	 *
	 * @param		acDesc an 'Access Description'
	 * @see 		AccessDescription
	 */
	public void add(AccessDescription acDesc) {
		// Marking the extension modified tells the base class that the list no longer matches the
		// stored value.
		modified = true;
		acDescs.addElement(acDesc);
	}

	/**
	 * Removes all 'Access Description's from the 'Subject Information
	 * Access' extension.
	 *
	 * @see 		AccessDescription
	 */
	public void clear() {
		modified = true;
		acDescs.removeAllElements();
	}

	/**
	 * Decodes the actual extension value into the readable form.
	 * This method should not called directly. It is an internal
	 * function of this class. Call <i>decodeExtValue0()</i>
	 * instead.
	 *
	 * @exception	ASN1Exception thrown if the extension value cannot be decoded
	 * @see 		#decodeExtValue0()
	 * @see			#extVal
	 */
	public void decodeExtValue() throws ASN1Exception {
		AccessDescription acDesc;
		BERDecoder dec;
		int seqLen;

		// Clearing first keeps a second decode from appending to entries left by an earlier one.
		acDescs.removeAllElements();
		dec = new DERDecoder(extVal);
		// The value must be a DER SEQUENCE OF; its length bounds the loop below, so an empty
		// sequence leaves the list empty.
		seqLen = dec.decodeSequenceOf();

		while (!dec.endOf(seqLen)) {
			acDesc = new AccessDescription();
			acDesc.decode(dec);
			acDescs.addElement(acDesc);
		}
	}

	/**
	 * Gets an enumeration of the defined 'Access Description's.
	 *
	 * @return Returns the 'Access Descriptions's (empty if there
	 *         is none).
	 *
	 * @see 		AccessDescription
	 */
	public Enumeration elements() {
		return acDescs.elements();
	}

	/**
	 * Encodes the extension into the extension value.
	 * This method should not called directly. It is an internal
	 * function of this class. Call <i>encodeExtValue0()</i>
	 * instead.
	 *
	 * @exception	ASN1Exception thrown if the extension cannot be encoded
	 * @see 		#encodeExtValue0()
	 * @see			#extVal
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		// Entries are written in insertion order inside one SEQUENCE OF; with no entries this
		// yields an empty sequence.
		int seqLen = enc.encodeSequenceOf();
		for (int i = 0; i < acDescs.size(); i++)
			((AccessDescription)acDescs.elementAt(i)).encode(enc);
		enc.endOf(seqLen);
		extVal = enc.toByteArray();
	}

	/**
	 * Loads the 'Subject Information Access' extension from properties.
	 * Each entry is read from the property named by the prefix followed
	 * by a running number starting at 1, in the form
	 * "accessMethod, generalName".
	 *
	 * @param		critical criticality
	 * @param		certChain certification chain under being generated
	 * @param		subject subject certificate
	 * @param		subDetails prefix of the property names to read
	 * @param		props configuration properties
	 * @return  	Returns a Boolean value indicating whether the
	 * 				extension was successfully loaded
	 */
	public boolean loadExtension(boolean critical,
								String certChain,
								X509Certificate subject,
								String subDetails,
								Properties props) {
		String extID, extStr;
		GeneralName gName;

		// Loading replaces any entries already present instead of merging with them.
		acDescs.removeAllElements();
		setCritical(critical);

		int count = 1;
		// Numbering starts at 1 and stops at the first missing number, so with prefix "sia." the
		// keys "sia.1" and "sia.2" are read but "sia.4" is skipped if "sia.3" is absent.
		for (count=1; (extStr = props.getProperty(subDetails + count)) != null; count++) {
			// Text before the first comma is the access method and the rest is the general name,
			// so "1.3.6.1.5.5.7.48.5, uri:x" splits into those two trimmed parts; an entry with no
			// comma makes indexOf return -1 and substring throw.
			extID = extStr.substring(0, extStr.indexOf(',')).trim();
			extStr = extStr.substring(extStr.indexOf(',') + 1).trim();
			
			gName = new GeneralName();
			gName.setFromString(extStr);

			AccessDescription acDesc = new AccessDescription(extID, gName);
			add(acDesc);
		}

		// True only when at least one numbered property was found.
		return count > 1? true: false;
	}

	/**
	 * Returns a Boolean value indicating that this extension
	 * should be omitted.
	 */
	public boolean shouldOmitted() {
		// An extension with no entries is reported as omittable rather than written empty.
		return acDescs.size() == 0? true: false;
	}

	/**
	 * Gets the count of the 'Access Description's in the extension.
	 *
	 * @return Returns the number of 'Access Description's
	 * @see #elements
	 */
	public int size() {
		return acDescs.size(); 
	}

	/**
	 * Returns string representation of the extension
	 */
	public void toString(StringBuffer buf, int indentLvl) {
		AccessDescription acDesc;

		indent(buf, indentLvl);
		buf.append("X509v3 Subject Information Access:");
		if (critical)
			buf.append(" critical");
		buf.append('\n');

		if (shouldOmitted() == true) {
			indent(buf, indentLvl + 1);
			buf.append("<empty>\n");
		} else {
			for (int i = 0; i < acDescs.size(); i++) {
				acDesc = (AccessDescription)acDescs.elementAt(i);
				indent(buf, indentLvl + 1);
				buf.append(acDesc);
				buf.append('\n');
			}
		}
	}
}
