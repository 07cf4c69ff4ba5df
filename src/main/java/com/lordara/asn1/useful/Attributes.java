package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DEREncoder;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class <code>Attributes</code> is the type defined in PKCS #9.
 * <pre>
 *  Attributes ::= SET OF Attribute
 * </pre>
 * <p>
 * Because certificate requests are signed, each attribute of a <code>AuthenticatedAttributes</code> shall be a SET OF form.
 * When the DER of a collection of attributes is needed for signing or other cryptographic operations, it shall be represented in the SET OF form, whether the value of the outer level is a Attribute or an <code>AuthenticatedAttributes</code> object.
 *
 * In a SignedData object, signed attributes shall be labeled with the context-specific tag [0] (as defined in the previous section) only to distinguish one from the other.
 *
 * The 	SET OF form of a collection of <code>Attribute</code> objects may be represented within a program by a Vector object whose elements are <code>Attribute</code> objects.
 * The Vector object type is used to avoid ambiguity when encoding multiple <code>Attribute</code> objects.
 * That is, when encoding a <code>Vector</code> of
 * <code>Attribute</code> objects , the encoder encodes each <code>Attribute</code> object of the vector.
 * <p>
 * @see Attribute
 */

public class Attributes implements ASN1Type
{
	private static final long serialVersionUID = 8103779731126022681L;
	public Vector attrs;
	
	public Attributes()
	{
		attrs = new Vector();
	}
	public void add(Attribute attr) {
		attrs.addElement(attr);
	}
	/**	Removes all elements */
	public void clear() {
		attrs.removeAllElements();
	}
	
	/*
	 * Return 0 if a and b are equivalent, 1 if a > b, -1 if a < b
	 */
	public int compare(byte[] a, byte[] b) {
		// A longer array is always greater, whatever its content; arrays of equal length are
		// compared byte by byte as unsigned values.
		int i;
		int j;
		if (a.length > b.length)
			return 1;
		else
			if (a.length < b.length)
				return -1;
		for (int k = 0; k < a.length; k++) 
		{
			i = ((int) a[k]);
			j = ((int) b[k]);
			// Without the mask, a byte of 0xFF would compare as -1 and sort below 0x7F; masked, it
			// is 255 against 127.
			i = i & 255;
			j = j & 255;
			if (i > j)
				return 1;
			if (i < j)
				return -1;
		}
		return 0;
	}

	public void decode(ASN1Decoder dec) throws ASN1Exception
	{
		attrs.removeAllElements();
		// After reading, the list is sorted, so element order follows the encodings and not the
		// input order.
		int decstopv = dec.decodeSetOf();

		while(! dec.endOf(decstopv))
		{
			Attribute attr = new Attribute();
			attr.decode(dec);
			attrs.addElement(attr);
		}
		// sort here
		sort();
	}

	public Enumeration elements()
	{
		return attrs.elements();
	}
	
	public void encode(ASN1Encoder enc) throws ASN1Exception
	{
		// Sorting reorders attrs itself before writing, so the output order does not depend on
		// insertion order.
		sort();
		int encstopv = enc.encodeSetOf();
		for(int i = 0;i < attrs.size();i ++)
		{
			((Attribute) attrs.elementAt(i)).encode(enc);
		}
		enc.endOf(encstopv);
	}
	
	public Attribute get(String s) 
	{
		// Compares against the dotted form that oid.get() returns; the first match wins, and null
		// means no match.
		ASN1OID oid = new ASN1OID(s);
		String soid = oid.get();
		for(int i = 0; i < attrs.size(); i ++) 
		{
			Attribute t = (Attribute) attrs.elementAt(i);
			if(soid.equals(t.getAttrID())) return t;
		}
		return null;
	}

	public int size()
	{
		return attrs.size();
	}

	public void sort () throws ASN1Exception
	{
		int i;
		int j;
		byte[] tdata;
		Object tobj;
		// Each attribute is encoded once up front; an attribute with no values encodes to zero
		// bytes and so sorts first.
		byte[][] eattrs = new byte[attrs.size()][];
		for (i = 0; i < attrs.size(); i++) 
		{
			DEREncoder enc = new DEREncoder();
			((Attribute) attrs.elementAt(i)).encode(enc);
			eattrs[i] = enc.toByteArray();
		}
		for (i = 0; i < attrs.size() - 1; i++)
			for (j = i + 1; j < attrs.size(); j++)
				if (compare(eattrs[i], eattrs[j]) > 0) 
				{
					// Swaps in eattrs and attrs together, so each encoding stays lined up with its
					// object.
					tdata = eattrs[i];
					eattrs[i] = eattrs[j];
					eattrs[j] = tdata;
					tobj = attrs.elementAt(i);
					attrs.setElementAt(attrs.elementAt(j), i);
					attrs.setElementAt(tobj, j);
				}

	}

}
