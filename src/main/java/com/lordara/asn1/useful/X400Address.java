package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.cryptox.util.Hex;

import java.util.Arrays;

/**
 *
 * This class represents an X400Address (ORAddress).
 * <p>
 * This class makes no attempt to represent or decode an X400 Address.  It
 * simply puts the entire (encoded) element into a byte array.  Furthermore,
 * it does not implement <code>hashCode()</code>, does not implement 
 * constraint checking and does not attempt to validate that the structure
 * inside the byte array is indeed DER-encoded.
 *
 */
public class X400Address implements GeneralNameInterface 
{
	private static final long serialVersionUID = -4507180319143752284L;
	
	/**
	 * The encoded ORAddress element
	 */
	public byte [] name;


	/**
	 * Instantiates a new Object from a ASN1Decoder that is positioned
	 * correctly.
	 *
	 * @decoder - the decoder from which to get data
	 * @exception ASN1Exception
	 */
	public X400Address(ASN1Decoder decoder) throws ASN1Exception
	{
		decode(decoder);
	}
	
	

	/* Wraps already encoded ORAddress bytes without checking them */
	public X400Address(byte[] name) throws ASN1Exception
	{
		// Holds the caller's array as it is, without copying or checking it.
		this.name = name;
	}

	public X400Address()
	{
	}

	
	/*
	 * ImplementationOf: GeneralNameInterface.decode.
	 * Decode from an ASN1Decoder.
	 */
	public void decode(ASN1Decoder decoder) throws ASN1Exception
	{
		// Keeps the whole element, tag and length included, as raw bytes.
		name = decoder.decodeAnyAsByteArray();
	}

	
	/**
	 * Check constraints.
	 * Returns -1 if the constraint is not an X400Address; matching
	 * against an X400Address is not supported.
	 * @param constraints object rep of constraints
	 * @return -1
	 * @exception UnsupportedOperationException if constraints is an X400Address
	 */
	public int constrains(GeneralNameInterface constraints)
            throws UnsupportedOperationException
	{
        // Type 3 is X400Address. Any other type, or none, means no constraint applies (-1).
        // Same-type matching is not supported.
        if (constraints == null || constraints.getType() != 3)
            return -1;
        else
            throw new UnsupportedOperationException(
                "Narrowing, widening and matching are not supported" +
                " for X400Address");
	}


	
	/**
	 * Subtree depth.  Definition in the interface, but
	 * not implemented for X400Address.
	 * @return this will never return, it will throw an exception.
	 * @exception UnsupportedOperationException, always.
	 */
	public int subtreeDepth() throws UnsupportedOperationException
	{
		throw new UnsupportedOperationException("subtreeDepth() not defined for X400Address");
	}

	
	/*
	 * ImplementationOf: GeneralNameInterface.encode.
	 * Encode to an ASN1Encoder.
	 */
	public void encode(ASN1Encoder encoder) throws ASN1Exception
	{
		// Writes the stored bytes unchanged, so they must already be a complete encoding.
		encoder.encodeAny(name);
	}
	
	
	/**
	 * Compare two Objects.
	 * @param o Object to compare against
	 * @return true if equal
	 * @see java.lang.Object#equals
	 */
	public boolean equals(Object o)
	{
		if( this == o )
		{
			return true;
		}
		if( !(o instanceof X400Address) )
		{
			return false;
		}
		X400Address other = (X400Address)o;
		// Compares bytes. Two instances with null name count as equal.
		return Arrays.equals(this.name, other.name);
	}


	
	/**
	 * String representation of the Object.
	 * @see java.lang.Object#toString
	 */
	public String toString()
	{
		return toString(false, false);
	}

	
	/**
	 * return the result of toString with optional canonicalization
	 * of any DN components.
	 */
	public String toString(boolean canonical)
	{
		return toString(canonical, false);
	}	

	/**
	 * make a String out of the X400Address
	 * @param canonical if the DN inside this object needs to
	 * be canonicalized, true, else false
	 * @param dontknow if true, the result is prefixed with the type name
	 * return the String representation of the X400Address
	 */
	public String toString(boolean canonical, 
	                        boolean dontknow)
	{
		// Hex dump in lines of 48, since the content is not decoded.
		String ret = Hex.prettyDump(name, 48, ' '); 

		return dontknow ? "X400Address: " + ret : ret;
	}


	

	/**
	 * method getType.
	 * @return int - 3, the X400Address name type
	 */
	public int getType()
	{
	    // GeneralName choice tag [3], x400Address.
	    return 3;
	}
}
