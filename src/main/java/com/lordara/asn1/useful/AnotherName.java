/*
 * Holds an OtherName general name: an object identifier plus a value of any type, encoded as a
 * SEQUENCE whose value sits inside an explicit context tag [0]. decode and encode walk that layout
 * in the same order, so an object read by one is written back by the other in the same shape. The
 * name reports type 0, and constrains answers only exact equality between two such names. Text
 * output prints the identifier's name and the value as a string, or as a hex dump when no string
 * form is available.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Any;
import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Tag;
import com.lordara.cryptox.util.Hex;

/**
 * Class <code>AnotherName</code> is the type defined in RFC 3280 4.2.1.7.
 * <pre>
 * OtherName ::= SEQUENCE {
 *      type-id    OBJECT IDENTIFIER,
 *      value      [0] EXPLICIT ANY DEFINED BY type-id }
 * </pre>
 * <p>
 */
public class AnotherName implements GeneralNameInterface
{

	private static final long serialVersionUID = 1054329994733494599L;
	public ASN1OID typeid = new ASN1OID();
	public ASN1Any value;

	public AnotherName() {
		value = new ASN1Any();
	}
	// type 0: other name; result 0: match
	public int constrains(GeneralNameInterface name)
			throws UnsupportedOperationException {
		int constraintType = -1;
		// A null name or a name of any other type gives -1; the cast below relies on type 0
		// meaning the object is an AnotherName.
		if (name == null || name.getType() != 0) return constraintType;
		else if (equals((AnotherName) name)) constraintType = 0;
		else
			throw new UnsupportedOperationException(
					"Narrowing, widening and matching are not supported for OtherName");
		return constraintType;
	}

	/**
	 * The explicit [0] wrapper is closed before the outer SEQUENCE because it is nested inside it.
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception {
		int s = dec.decodeSequence();
		typeid = dec.decodeObjectIdentifier();
		int sss = dec.decodeExplicit(ASN1Tag.makeContextTag(0));
		value = dec.decodeAny();
		dec.endOf(sss);
		dec.endOf(s);
	}

	public void encode(ASN1Encoder enc) throws ASN1Exception {
		int s = enc.encodeSequence();
		enc.encodeObjectIdentifier(this.typeid);
		int sss = enc.encodeExplicit(ASN1Tag.makeContextTag(0));
		enc.encodeAny(this.value);
		enc.endOf(sss);
		enc.endOf(s);
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AnotherName)) return false;
		AnotherName ann = (AnotherName) o;
		// Both the identifier and the value must match; the value comparison uses ASN1Any's
		// equality.
		if (!this.typeid.equals(ann.typeid)) return false;
		if (!this.value.equals(ann.value)) return false;
		return true;
	}
	
	public byte[] getBytes() {
		return this.value.getValue();
	}
	
	public ASN1OID getOID() {
		return typeid;
	}
	public String getString() {
		// A value with no string form yields null instead of an exception.
		try { return value.getValueAsString(); }
		catch(Exception e) { return null; }
	}
	public int getType() {
		return 0;
	}
	
	public void setOID(String s) {
		typeid = new ASN1OID(s);
	}
	public void setValue(String s) throws ASN1Exception {
		value.setString(s);
	}

	public int subtreeDepth() throws UnsupportedOperationException {
		throw new UnsupportedOperationException("subtreeDepth() not defined for AnotherName");
	}

	public String toString() {
		return toString(false, false);
	}
	public String toString(boolean onLine) {
		return toString(onLine, false);
	}
	
	public String toString(boolean onLine, boolean needHeader) {
		StringBuffer tempbuf = new StringBuffer(40);
		tempbuf.append(typeid.getName());
		tempbuf.append('=');
		String tempString = null;
		try {
			tempString = value.getValueAsString();
		}
		catch(Exception e) {}
		// When the value has no string form, or reading it throws, the hex dump of the raw value
		// bytes is printed instead.
		if(tempString == null)
			tempbuf.append(Hex.prettyDump(value.getValue(),48,' '));
		else
			tempbuf.append(tempString);
		tempString = new String(tempbuf);
		if(needHeader)
			tempString = "OtherName: " + tempString;
		return tempString;
	}

//////////////////////					Constructor Methods				/////////////////////////////////
	public AnotherName(ASN1Decoder decoder) throws ASN1Exception {
		value = new ASN1Any();
		decode(decoder);
	}
	public AnotherName(String oid, String val) throws ASN1Exception {
		value = new ASN1Any();
		typeid.set(oid);
		value.setString(val);
	}
	public AnotherName(ASN1OID oid, String val) throws ASN1Exception {
		value = new ASN1Any();
		this.typeid = oid;
		value.setString(val);
	}
	
	public AnotherName(String oid, ASN1Any val) {
		value = new ASN1Any();
		typeid.set(oid);
		this.value = val;
	}
	/**
	 * The given identifier and value objects are stored by reference, so later changes to them
	 * show up in this name.
	 */
	public AnotherName(ASN1OID oid, ASN1Any val) {
		value = new ASN1Any();
		this.typeid = oid;
		
		this.value = val;
	}
	public void setOID(ASN1OID oid) { 
		typeid = oid;
	}
	public void setValue(String s,int encodingType) throws ASN1Exception {
		value.setString(s,encodingType);
	}
}
