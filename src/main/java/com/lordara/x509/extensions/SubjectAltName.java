package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.GeneralName;
import com.lordara.asn1.useful.GeneralNameInterface;
import com.lordara.asn1.useful.GeneralNames;

import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Properties;

/**
 * subjectAltName extension holding a GeneralNames list; it is omitted from the certificate when
 * the list is empty.
 */
public class SubjectAltName extends Extension implements MultiValueExtension {
	private static final long serialVersionUID = -5223864266703700704L;
	
	public static final String OID = "2.5.29.17";

	private GeneralNames names;

	/**
	 * constructor.  creates the extension with this class's OID,
	 * marked as non-critical and with an empty list of names.
	 */
	public SubjectAltName() {
		super();
		setExtensionID(OID);
  		setCritical(false);
  		// Starts empty, so shouldOmitted is true until a name is added.
  		names = new GeneralNames();
	}

	/**
	 * adds the given GeneralNameInterface to this
	 * GeneralNames.
	 *
	 * @param gName the GeneralNameInterface to add.
	 */
	public void add(GeneralNameInterface gName) {
		modified = true;
		// The interface is wrapped in a new GeneralName before it is stored.
		names.add(new GeneralName(gName));
	}

	/**
	 * removes all GeneralNames from this GeneralName object.
	 */
	public void clear() {
		// Does not set modified.
		names.clear();
	}

	/**
	 * checks to see if the given GeneralName name parameter
	 * is already in this GeneralNames object's names list.
 	 *
	 * @param name the GeneralName name to see if it exists in this
	 *            names object.
	 * @return true if the names object already exists, else false
	 */
	public boolean contains(GeneralName name) {
		return names.contains(name);
	}

	/**
	 * decodes the extension value.  This method is called by the
	 * super class with the specified decoder condition, as specified
	 * in the super class.
	 */
	public void decodeExtValue() throws ASN1Exception {
		DERDecoder dec = new DERDecoder(extVal);
		names.decode(dec);
	}

	/**
	 * gets the General name at the specified index
	 *
	 * @param index the index to look the value up.
	 * @return the General name at specified index
	 */
	public GeneralName elementAt(int index) {
		return names.elementAt(index);
	}

	/**
	 * gets an enumeeration of all General names
	 *
	 * @return an enumeration containing all GeneralName
	 */
	public Enumeration elements() {
		return names.elements();
	}

	/**
	 * encodes the extension value before it will be inserted into
	 * a certificate.  At this implementation, the contents are 
	 * encoded as the ASN.1 DER encoded value.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		names.encode(enc);
		extVal = enc.toByteArray();
	}

	/**
	 * loads the data from a Properties object.
	 *
	 * @param crit the boolean to determine if this extension
	 *             is critical or noncritical.  return value
	 *             of the isCritical() method.
	 * @param name not used by this extension.
	 * @param cert not used by this extension.
	 * @param extName the String name that the keys in the properties 
	 *             object begin with; a number starting at 1 is appended.
	 * @param prop the Properties object to load the data.
	 * @return whether or not any data was found.
	 **/
	public boolean loadExtension(boolean crit, String name,
				     X509Certificate cert, String extName,
				     Properties prop) {
		setCritical(crit);

		String toParse;
		GeneralName one;
		boolean wasRead = false;
		int i = 1;
		// Reads prefix1, prefix2, ... and stops at the first missing key, so a gap in the numbers
		// ends loading. Names are added to any names already present, without setting modified.
		for(toParse = prop.getProperty(extName + i);
		    (toParse != null);
		    toParse = prop.getProperty(extName + ++i)) {
			one = new GeneralName();
			one.setFromString(toParse);
			names.add(one);
		}
		// i stays at 1 only when the first key is missing, so this means at least one name was
		// read.
		if(i > 1)
			wasRead = true;
		return wasRead;
	}

	/**
	 * denotes whether or not this extension value need to be included
	 * in a certificate.  
	 * 
	 *@return true there are no names in this object, else false
	 */
	public boolean shouldOmitted() {
		return (names.size() == 0);
	}

	/**
	 * gets the number of names this object contains
	 *
	 * @return the size of the general names object
	 */
	public int size() {
		return names.size();
	}

	// prints into a buffer
	public void toString(StringBuffer buf, int ind) {
		indent(buf, ind);
		buf.append("X509v3 Subject Alternative Name:");
		if (critical)
			buf.append(" critical");
		buf.append('\n');
		if (shouldOmitted()) {
			indent(buf, ind + 1);
			buf.append("<empty>\n");
		} else
			names.toString(buf, ind + 1, true);
	}

	/**
	 * checks to see if the given GeneralNameInterface name parameter
	 * is already in this GeneralNames object's names list.
 	 *
	 * @param intName the GeneralNameInterface to see if it exists in this
	 *            names object.
	 * @return true if the names object already exists, else false
	 */
	public boolean contains(GeneralNameInterface intName) {
		return names.contains(intName);
	}

	/**
	 * adds a GeneralName object to this instance.
	 * 
	 * @param name the GeneralName to add.
	 */
	public void add(GeneralName name) {
		modified = true;
		names.add(name);
	}

	/**
	 * constructs this class using the values taken from the GeneralNames
	 * object passed to the constructor
	 *
	 * @param genNames the GeneralNames used to construct this class.
	 */
	public SubjectAltName(GeneralNames genNames) {
		super();
		setExtensionID(OID);
  		setCritical(false);
  		// Keeps the given object itself, so the caller's later changes show up in this extension.
  		this.names = genNames;
	}

	/**
	 * adds a name of the given type to the general names.
	 *
	 * @param type the type of the value used to construct the General name
	 * @param value the String value of the name to add.
	 */
	public void add(final int type, String value) {
		modified = true;
		GeneralName gen = new GeneralName();
		gen.set(type, value);
		names.add(gen);
	}

	/**
	 * constructs this class from the raw data of the extension.
	 * 
	 * @param value The raw data bytes that needs to be decoded.
	 * @throws ASN1Exception when an asn.1 decoding error occurs
	 */
	public SubjectAltName(byte[] value) throws ASN1Exception {
		this();
		try {
			// The input is copied before decoding; decodeExtValue0 comes from the superclass.
			extVal = value.clone();
			decodeExtValue0();
		} catch (ASN1Exception e) {
			throw e;
		}
	}

	/**
	 * parses the given string into a GeneralName and adds it
	 * to this object.
	 *
	 * @param name the name to add with an optional prefix.
	 */
	public void add(String name) {
		modified = true;
		GeneralName gen = new GeneralName();
		gen.setFromString(name);
		names.add(gen);
	}

}
