package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Attribute;
import com.lordara.asn1.useful.Extension;

import java.util.Enumeration;
import java.util.Vector;

/**
 * subjectDirectoryAttributes extension as a SEQUENCE OF Attribute, kept in insertion order.
 */
public class SubjectDirectoryAttributes extends Extension {
	private static final long serialVersionUID = -3435678781859382671L;
	
	public static final String OID = "2.5.29.9";

	private Vector attr;

	/**
	 * this class's default constructor. It sets the OID that
	 * identifies this extension, marks it as non-critical and
	 * starts with an empty list of attributes.
	 */
	public SubjectDirectoryAttributes() {
		super();
		setExtensionID(OID);
  		setCritical(false);
  		attr = new Vector();
	}

	/**
         * adds the <code>Attribute</code> to the vector of 
	 * attributes if it does not already exist in the vector.
         *
	 * @param att the <code>Attribute</code> to add to the vector.
	 */
        public void add(Attribute att)
        {
                // Duplicates, as judged by Attribute.equals, are skipped, and modified is set only
                // when something is actually added.
                if (!attr.contains(att)) {
		    modified = true;
		    attr.add(att);
		}
        }

	/**
         * clears the contents of the vector.
	 */
	public void clear() {
		// Does not set modified.
		attr.removeAllElements();
	}

	/**
         * checks to see if the given parameter is already in this
	 * object's attributes list.
         *
	 * @param att the Attribute to see if it exists in this 
	 *	      Subject Directory Attributes Extension.
	 * @return true if the Attribute already exists, else false
	 */
        public boolean contains(Attribute att) {
                return attr.contains(att);
	}

	/**
	 * decodes the extension value.  This method is called by the
	 * super class with the specified decoder condition, as specified
	 * in the super class.
	 */
	public void decodeExtValue() throws ASN1Exception {
		BERDecoder dec;
		int t;

		// Cleared before decoding so attributes from an earlier decode or from add are not kept.
		attr.removeAllElements();
		dec = new DERDecoder(extVal);
		t = dec.decodeSequenceOf();
		while (!dec.endOf(t)) {
			Attribute a = new Attribute();
			a.decode(dec);
			attr.addElement(a);
		}
	}

	/**
	 * gets the Attribute at the specified index
	 *
         * @param index the index to look the value up.
	 * @return the Attribute at specified index, or null if the
	 *         index is out of range
	 */
        public Attribute elementAt(int index) {
		// An out-of-range index returns null rather than throwing.
		if (index >= 0 && index < attr.size())
			return (Attribute) attr.elementAt(index);
		else
			return null;
	}

	/**
         * gets an enumeeration of all Attribute items
	 *
	 * @return an enumeration containing all Attribute
	 */
        public Enumeration elements() {
		return attr.elements();
	}

	/**
	 * encodes the extension value before it will be inserted into
	 * a certificate.  At this implementation, the contents are 
	 * encoded as the ASN.1 DER encoded value.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc;
		int t;

		enc = new DEREncoder();
		t = enc.encodeSequenceOf();
		for (int i = 0; i < attr.size(); i++)
			((Attribute) attr.elementAt(i)).encode(enc);
		enc.endOf(t);
		extVal = enc.toByteArray();
	}

	/**
	 * denotes whether or not this extension value need to be included
	 * in a certificate.  
	 * 
	 *@return true there are no Attributes in this object, else false
	 */
	public boolean shouldOmitted() {
		// An empty list is left out of the certificate rather than encoded as an empty SEQUENCE
		// OF.
		return (attr.size() == 0);
	}

	/**
         * gets the number of Attributes this object contains
         *
	 * @return the size of the vector containing the attributes
	 */
	public int size() {
		return attr.size();
	}

	// prints into a buffer
	public void toString(StringBuffer buf, int ind) {
		indent(buf, ind);
		buf.append("X509v3 Subject Directory Attributes:");
		if (critical)
			buf.append(" critical");
		buf.append('\n');
		if (shouldOmitted()) {
			indent(buf, ind + 1);
			buf.append("<empty>\n");
		} else
			for (int i = 0; i < attr.size(); i++) {
				Attribute a = (Attribute) attr.elementAt(i);
				indent(buf, ind + 1);
				buf.append("Attribute:\n");
				a.toString(buf, ind + 2);
			}
	}

	/**
	 * constructs this class from the raw data of the extension.
	 * 
	 * @param value The raw data bytes that needs to be decoded.
	 * @throws ASN1Exception when an asn.1 decoding error occurs
	 */
	public SubjectDirectoryAttributes(byte[] value) throws ASN1Exception {
		this();
		try {
			// Copies the bytes before decoding; a null value throws NullPointerException.
			extVal = value.clone();
			decodeExtValue0();
		} catch (ASN1Exception e) {
			throw e;
		}
	}

}
