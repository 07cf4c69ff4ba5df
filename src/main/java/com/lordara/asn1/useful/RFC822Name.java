package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;

/**
 * This class represents an RFC822Name.
 * <pre>
 * GeneralName ::= CHOICE {
 *      ...
 *      rfc822Name                      [1]     IA5String,
 *      ...
 * }
 * </pre>
 *
 */
public class RFC822Name implements GeneralNameInterface
{
	private static final long serialVersionUID = -880679958108202901L;
	
	public String name;
	
	/**
	 * Instantiates a new Object from a ASN1Decoder that
	 * is positioned correctly.
	 *
	 * @throws ASN1Exception
	 *
	 */
	public RFC822Name(ASN1Decoder decoder) throws ASN1Exception
	{
		decode(decoder);
	}


	/**
	 * Instantiates a new Object from a Java <code>String</code>.
	 * An empty string is accepted without validation.
	 *
	 * @param n an RFC 822 name
	 * @throws IllegalArgumentException if the input is null or not a valid name.
	 */
	public RFC822Name(String n) throws IllegalArgumentException
	{
		// A null name goes to parseName, which throws. Only the empty string skips checking.
		if(n == null || n.length() != 0)
			parseName(n);
		name = n;
	}


	/*
	 * ImplementationOf: GeneralNameInterface.decode.
	 * Decode from an ASN1Decoder.
	 */
	public void decode(ASN1Decoder decoder) throws ASN1Exception
	{
		name = decoder.decodeIA5String();
		parseName(name);
	}

	
	/**
	 * Check constraints
	 * <li><0 = no constraints
	 * <li>0 = constraints match
	 * <li>1 = constraints match and this is a subtree
	 * <li>2 = this is narrowed
	 * <li>3 = this is widened
	 * @param constraints object rep of constraints
	 * @return -1, 0, 1, 2 or 3
	 * @exception UnsupportedOperationException
	 */
	public int constrains(GeneralNameInterface constraints)
            throws UnsupportedOperationException
	{
        int result;
        if (constraints != null && constraints.getType() == 1)
        {
            // Type 1 is checked above, so this cast matches this class. Matching ignores case.
            String other = ((RFC822Name)constraints).getName().toLowerCase(); // constraint
            String me = name.toLowerCase();

            if (me.equals(other))
                result = 0;
            else if (me.endsWith(other))
            {
                if (other.length() == 0 || 
                    other.indexOf('@') == -1 && (other.startsWith(".") || 
                    me.charAt(me.lastIndexOf(other) - 1) == '@'))
                    result = 1;
                else
                    result = 3;
            }
            else if (other.endsWith(me))
            {
                // The same test the other way round: this name covers the constraint, so it is
                // narrowed (2).
                if (me.length() == 0 || 
                    me.indexOf('@') == -1 && (me.startsWith(".") || other
                        .charAt(other.lastIndexOf(me) - 1) == '@'))
                    result = 2;
                else
                    result = 3;
            }
            else
                result = 3;
        }
        else
            result = -1;

        return result;
	}


	
	
	/*
	 * ImplementationOf: GeneralNameInterface.encode.
	 * Encode to an ASN1Encoder.
	 */
	public void encode(ASN1Encoder encoder) throws ASN1Exception
	{
		encoder.encodeIA5String(name);
	}
	
	
	/**
	 * Compare two Objects.
	 * @param o Object to compare against
	 * @return true if equal
	 */
	public boolean equals(Object o)
	{
		if( o instanceof RFC822Name ) 
		{
			RFC822Name other = (RFC822Name)o;
			// Case-insensitive. A plain String is also accepted as equal.
			return name.equalsIgnoreCase(other.name);
		} else if ( o instanceof String ) {
			return name.equalsIgnoreCase((String)o);
		}
		return false;
	}

	public String getName()
	{
	    return name;
	}
	
	/**
	 * Hashcode for the Object.
	 * @return hashcode
	 */
	public int hashCode()
	{
	    // Upper-casing keeps the hash consistent with equalsIgnoreCase in equals.
	    return name.toUpperCase().hashCode();
	}


	/**
	 * Checks the name: it must not be null or empty, and the part after
	 * the first @ (or the whole name if there is none) must be neither
	 * empty nor just ".".
	 */
	public void parseName(String n) throws IllegalArgumentException
	{
		if( n == null || n.length() == 0 )
			throw new IllegalArgumentException("RFC822Name may not be null or empty");
		// With no '@', indexOf gives -1 and the whole name is taken as the domain.
		String domain = n.substring(n.indexOf('@') + 1);
		if( domain.length() == 0 )
			throw new IllegalArgumentException("RFC822Name may not end with '@'");
        if (domain.startsWith(".") && domain.length() == 1)
            throw new IllegalArgumentException("RFC822Name domain may not be just .");
	}

    public int subtreeDepth() throws UnsupportedOperationException
    {
        String s = name;

        int numnames = 1;

        int p = s.lastIndexOf('@');
        if (p >= 0)
        {
            numnames++;
            s = s.substring(p + 1);
        }
        p = s.lastIndexOf('.', s.length() - 1);
        for (; p >= 0; p = s.lastIndexOf('.', p - 1))
            numnames++;

        return numnames;
    }
	
	
	/**
	 * String representation of the Object.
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
     * method toString.
     * @param canonical
     * @return String
     */
	public String toString(boolean canonical, 
	                        boolean dontknow)
	{
		String ret = canonical ? name.toLowerCase() : name.toString();

		return dontknow ? "RFC822Name: " + ret : ret;
	}

    /**
     * method getType.
     * @return int
     */
	public int getType()
	{
	    // GeneralName choice tag [1], rfc822Name.
	    return 1;
	}
}
