package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DEREncoder;
import com.lordara.cryptox.util.Hex;
import com.lordara.cryptox.util.StringUtil;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class <code>Attribute</code> is the type defined in PKCS #9.
 * An attribute is a type and a sequence of one or more values.
 *
 * For any object identifier there may be only one attribute value of that type within an attribute.
 * The majority of attributes have only one value.
 * For those with more than one value the order in which the values are listed is irrelevant.
 *
 * The fact that no attribute values are redundant allows to represent the collection of attributes as a set.
 * When the DER of a collection of attributes is needed for signing or other cryptographic operations,
 *   it shall be represented in the SET OF form, whether the value of the outer level is a <code>Attribute</code> or a <code>SignedAttributes</code> object.
 *
 *  In a <code>PKCS7SignedData</code> object, signed attributes shall be labeled with the context-specific tag [0] (as defined in the previous section) only to distinguish one from the other.
 * <pre>
 *   Attribute 	::= 	SEQUENCE {
 *        	attrType		OBJECT IDENTIFIER,
 * 			attrValues		SET OF ANY DEFINED BY attrType }
 * </pre>
 * <p>
 * @see SignerInfos
 * @see PKCS7SignedData
 */
public class Attribute implements ASN1Type 
{
	private static final long serialVersionUID = 7760519940501632509L;
	public ASN1OID type;
	/**
	 * Each element is the complete encoding of one value as a byte array; encode writes these
	 * bytes back unchanged as ANY.
	 */
	public Vector attrs;
	

	/**
 	 * Default constructor.
	 */
	public Attribute() 
	{
		type = new ASN1OID();		
		attrs = new Vector(2);
	}
	
	/**
	 * Constructs an <code>Attribute</code> object with oid.
 	 * @param oid The object identifier of attribute type.
	 */
	public Attribute(String oid)
	{
		type = new ASN1OID(oid);
		attrs = new Vector(2);						
	}
	/**
	 * Constructs an <code>Attribute</code> object with oid and vector object.
	 * @param oid The object identifier of attribute type.
	 * @param values The attribute values.
	 */
	public Attribute(String oid,Vector values)
	{
		type = new ASN1OID(oid);					
		// The caller's Vector is kept by reference, so later changes to it change this attribute.
		attrs = values;								
	}
	/**
	 * Adds an attribute to the internal vector object.
	 * @param o The attribute object to be added to the vector.
	 */
	public void add(byte[] o)						
	{
		attrs.addElement(o);										
	}
	/**
	 * Returns the encoded attribute value at the given index.
	 * @param index The index of attribute in the vector.
	 */
	public byte[] attributeAt(int index)						
	{
		// Throws if the index is out of range or the element is not a byte array.
		return (byte[]) attrs.elementAt(index);										
	}


	/**
	 * Decodes an <code>Attribute</code> from an ASN.1 BER/DER encoding stream and saves it.
	 *
	 * @param  dec      The decoder object.
	 * @exception ASN1Exception Thrown if there exists an invalid ASN.1 encoding.
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception
	{
		// Cleared first, so decoding into a reused object does not keep old values.
		attrs.removeAllElements();
		int decstop = dec.decodeSequence();
		type = dec.decodeObjectIdentifier();
		int decstopv = dec.decodeSetOf();		
		// Reads values until the SET OF contents run out; an empty set leaves zero values, and
		// encode then writes nothing for this attribute.
		while(! dec.endOf(decstopv))
		{
			byte[] any = dec.decodeAnyAsByteArray();	
			attrs.addElement(any);
		}
		dec.endOf(decstop);
	}


	/**
	 * Return an all elements as Enumeration object
	 */
	public Enumeration elements()
	{
		return attrs.elements();
	}
	/**
	 * Encodes an <code>Attribute</code> with given ASN.1 BER/DER encoder stream.
	 * @param  enc      The encoder object.
	 * @exception ASN1Exception Thrown if there exists an invalid ASN.1 encoding or I/O error.
	 */
	public void encode(ASN1Encoder enc) throws ASN1Exception
	{
	  if(attrs.size() == 0) return;    // an attribute without values is not encoded
		int encstop = enc.encodeSequence();
		enc.encodeObjectIdentifier(this.type);
		// Values are written in Vector order; nothing here sorts them.
		int encstopv = enc.encodeSetOf();
		for(int i = 0;i < attrs.size();i ++) 
		{
			enc.encodeAny((byte[]) attrs.elementAt(i));
		}
		enc.endOf(encstopv);
		enc.endOf(encstop);
	}

	/**	
	 * Returns the attribute ID in OID dotted decimal form.
	 * @return Attribute ID.
	 */
	public String getAttrID()
	{
		return type.get();
	}
	/**
	 * Returns the attribute name.
   * @return attriobute name.
	 */
	public String getAttrName()
	{
		return type.getName();
	}

	/**
	 * Sets the object identifier of the attribute.
   * @param oid The object identifier string.
	 */
	public void setAttrName(String oid)
	{
		type.set(oid);
	}


	/**
  * Sets the attribute values with vector object.
	 * @param vec The attribute values in the Vector object type.     
	 */
	public void setAttrValues(Vector vec)
	{
		attrs = vec;
	}

	/**	
	 * Returns the size of the attribute values.
	 * @return The size of the attribue values.
	 */
	public int size()
	{
		return attrs.size();	
	}
	/**
	 * Appends the string representation of the <code>Attribute</code> object to the given buffer.
	 * @param sb The buffer to append to.
	 * @param indent The level of the indentation.
	 */
	public void toString(StringBuffer sb,int indent)
	{
		indent ++ ;
	  // The indent is raised by one level first, so these lines nest under the caller's own level.
	  StringUtil.indent(sb,indent);
		sb.append("Type: "); sb.append(type.getName());	sb.append("\n");
		for(int i = 0; i < attrs.size(); i ++) 	
		{
			byte[] abuf = (byte[])attrs.elementAt(i);
			StringUtil.indent(sb,indent);
			sb.append("Value: "); sb.append(Hex.prettyDump(abuf,48,' ')); sb.append('\n');
		}
	}
	/**
	 * Returns the string representation of the <code>Attribute</code> object with indentation.
	 * @param indent The level of the indentation.
	 * @return The string representation of the <code>Attribute</code> object.
	 */
	public String toString(int indent)
	{
	    StringBuffer sb = new StringBuffer(80);
	    toString(sb,indent);
	    return new String(sb);
	}
	/**
	 * Returns the string representation of the <code>Attribute</code> object.
	 * @return The string representation of the <code>Attribute</code> object.
	 */
	public String toString() { return toString(0); }
	/**
  * Internal, inserts an ASN1Type at the last.
	 * @param obj The ASN1Type to be added.
 */
	public void add(ASN1Type obj)		
	{
		try 
		{
			// ASN1Object values reuse their own encoding; other types are DER-encoded here. If
			// encoding throws, nothing is added and no exception reaches the caller.
			if(obj instanceof ASN1Object) attrs.addElement(((ASN1Object) obj).getEncoded());
			else
			{
				DEREncoder enc = new DEREncoder();
				obj.encode(enc);
				attrs.addElement(enc.toByteArray());
			}
		}
		catch(Exception e) {}
	}

}
