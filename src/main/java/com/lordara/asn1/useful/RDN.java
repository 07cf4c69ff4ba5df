package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.OIDDictionary;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class represents RDN(Relative Distinguished Name) structure of 
 * <i>RFC2459</i>.
 * <p><blockquote><pre>
 * 
 * Name ::= CHOICE {
 *               RDNSequence }
 * 
 * RDNSequence ::= SEQUENCE OF RelativeDistinguishedName 
 * 
 * RelativeDistinguishedName ::=
 *                    SET OF AttributeTypeAndValue 
 * 
 * AttributeTypeAndValue ::= SEQUENCE {
 *               type     AttributeType,
 *               value    AttributeValue }
 * </pre></blockquote><p>
 *
 */

public class RDN
implements ASN1Type, Cloneable
{
	/**
	 * Keeps the serialized form compatible between builds of this class.
	 */
	private static final long serialVersionUID = -5404992005900429178L;
	
	/**
	 * True after decode, so encode writes the AVAs in the order they were received instead of the
	 * sorted order.
	 */
	public boolean preserveOrder;
	/**
	 * Cache flag for canStr: true means the cached canonical string must be rebuilt before use.
	 */
	public boolean canMod;
	public String canStr;
    /**
     * AVAs in the order they were added or decoded; used by get, elementAt and the non-canonical
     * string forms.
     */
    public Vector avas;
    /**
     * The same AVAs, kept in encoding order while sorted is true; used for canonical output and
     * DER encoding.
     */
    public Vector canonAvas;
    /**
     * False while canonAvas may be out of order, after decode or set; sort() must run before
     * canonical use.
     */
    public boolean sorted;

    /**
     * Instantiates an empty RDN.
     *
     */    
    public RDN()
    {
        preserveOrder = false;
        canMod = true;
        canStr = null;
        avas = new Vector(3);
        canonAvas = new Vector(3);
        sorted = true;
    }

    /**
     * Instantiates an RDN with given attribute and value.
     *
     *@param name name of attribute
     *@param value attribute value
     */
    public RDN(String name, String value )
    {
        this();
        AVA ava = new AVA( name, value );
        avas.addElement( ava );
        canonAvas.addElement( ava );
        sorted = true;
    }

	/**
	 * Instantiates an RDN with <i>Relative Distinguished Name</i> in 
	 * <i>RFC1779</i> or <i>RFC2253</i> indicated in given string.
	 * 
	 * @param name <i>Relative Distinguished Name</i> string
	 */
	public RDN( String name ) throws IllegalArgumentException
	{
		this();
		set(name);
	}

    /**
     * Marks the cached canonical string as out of date; every mutator must call this.
     */
    private void invalidate()
    {
		canMod = true;
    }
    /**
     * Exchange sort over the DER encodings, as a DER SET OF requires. Each element is encoded
     * once, up front. The byte arrays and the AVAs are swapped together so encs[i] always matches
     * canonAvas[i].
     */
    private void sort() throws ASN1Exception
    {
        if ( canonAvas.size() <= 1 ) {
            sorted = true;
            return;
        }
		// Encoding can throw ASN1Exception, which is passed on to the caller.
		byte encs[][] = new byte[canonAvas.size()][];
        for ( int i = 0; i < canonAvas.size(); i++ )
			encs[i] = ((AVA)canonAvas.elementAt(i)).getEncoded();
		for ( int i = 0; i < canonAvas.size()-1; i++ )
            for ( int j = i+1; j < canonAvas.size(); j++ )
                if ( compare( encs[i], encs[j] ) > 0 ) {
					byte tmpb[];
                    tmpb = encs[i];
                    encs[i] = encs[j];
					encs[j] = tmpb;
		            Object tmpo = canonAvas.elementAt(i);
        		    canonAvas.setElementAt( canonAvas.elementAt(j), i );
                    canonAvas.setElementAt( tmpo, j );
                }
        sorted = true;
    }
    /**
     * Add an AVA(Attribute Type and Value) to this RDN. If this RDN is <b>
     * not</b> an empty one and its AVAs are kept sorted, an AVA whose
     * encoding equals that of an AVA already in this RDN is rejected with
     * <code>IllegalArgumentException</code>.
     *
     *@param ava an AVA to be added in this RDN
     *@exception IllegalArgumentException  An IllegalArgumentException will
     *                                     be thrown if an equal AVA
     *                                     already exists in a receiver RDN,
     *                                     or if the AVA cannot be encoded.
     */
    public void add( AVA ava ) throws IllegalArgumentException
    {
        // Only an ordered list can take an insertion by position. When sorted is false (after
        // decode or set) the AVA is appended and no duplicate check is made; sort() orders it
        // later.
        if ( avas.size() != 0 && sorted ) {
            try {
            	byte enc[] = ava.getEncoded();
            	int i;
            	// Scans from the end, so AVAs added in ascending order are placed after one
            	// comparison.
            	for ( i = canonAvas.size()-1; i >= 0; i-- ) {
                	int cmp = compare( enc, ((AVA)canonAvas.elementAt(i)).getEncoded() );
                	if ( cmp < 0 )
                    	continue;
                	else if ( cmp > 0 ) {
	                    // The first AVA from the end that sorts below the new one; the new AVA
	                    // goes right after it.
	                    canonAvas.insertElementAt( ava, i+1 );
                    	break;
                	} else throw new IllegalArgumentException(
                        ava.toString()+" arleady exists in this RDN");
            	}
            	// sorts before every existing AVA
            	if ( i < 0 )
            		canonAvas.insertElementAt( ava, 0 );
	        } catch ( ASN1Exception e ) {
    	        throw new IllegalArgumentException("Failed to encode : "+
        	        ava.toString());
            }
        }
        else
        	canonAvas.add( ava );
        // avas takes every AVA in call order, whatever its place in canonAvas.
        avas.add( ava );
		invalidate();
    }
    /**
     * Add an AVA(Attribute Type and Value), given as a string, to this RDN.
     * If this RDN is <b>not</b> an empty one and its AVAs are kept sorted,
     * an AVA whose encoding equals that of an AVA already in this RDN is
     * rejected with <code>IllegalArgumentException</code>.
     *
     *@param ava an AVA to be added into this RDN
     *@exception IllegalArgumentException  An IllegalArgumentException will
     *                                     be thrown if an equal AVA
     *                                     already exists in a receiver RDN,
     *                                     or if the AVA cannot be encoded.
     */
    public void add( String ava ) throws IllegalArgumentException
    {
        add( new AVA( ava ) );
    }
	/**
	 * Removes all elements in this RDN
	 *
	 */
    public void clear()
    {
        // Both lists are emptied together so they keep holding the same set of AVAs.
        avas.removeAllElements();
        canonAvas.removeAllElements();
        sorted = true;
        preserveOrder = false;
        invalidate();
    }
    /**
     * Gets the clone of this object.
     *
     *@return a clone object of this object.
     */
    public Object clone()
    {
        // Deep copy: each AVA is cloned once, and both lists of the copy share those clones, as
        // the lists of this RDN share their AVAs.
        RDN tmp = new RDN();
        for ( int i = 0; i < avas.size(); i++ ) {
            AVA ava = (AVA)avas.elementAt( i );
            tmp.avas.addElement( (AVA)ava.clone() );
        }
        for ( int i = 0; i < canonAvas.size(); i++ ) {
            AVA ava = (AVA)canonAvas.elementAt( i );
            int j = 0;
            while ( avas.elementAt( j ) != ava )
                j++;
            tmp.canonAvas.addElement( tmp.avas.elementAt( j ) );
        }
		tmp.sorted = sorted;
		tmp.preserveOrder = preserveOrder;
		tmp.canMod = canMod;
		tmp.canStr = (canStr != null) ? new String(canStr) : null;
        return tmp;
    }

    /**
     * Orders two encodings: the shorter one first, equal lengths by
     * unsigned byte values.
     */
    public int compare( byte b1[], byte b2[] )
    {
        if ( b1.length > b2.length ) return 1;
        if ( b1.length < b2.length ) return -1;
        for ( int i = 0; i < b1.length; i++ ) {
			// Masking with 0xff turns a Java byte into 0..255, so negative bytes sort high.
			int p1 = b1[i] & 0xff;
			int p2 = b2[i] & 0xff;
			if ( p1 > p2 ) return 1;
			if ( p1 < p2 ) return -1;
        }
        return 0;
    }
    /**
     * Decodes DER encoded bytes of RDN, using given decoder.
     * 
     * @param decoder decoder
     */
	public void decode(ASN1Decoder decoder) throws ASN1Exception
	{
		int e;
		// Any previous content is replaced rather than added to.
		avas.removeAllElements();
		canonAvas.removeAllElements();
		e = decoder.decodeSetOf();
		while ( !decoder.endOf(e) ) {
		    AVA ava = new AVA();
		    ava.decode(decoder);
                    // No sort or duplicate check happens while decoding; sorted is cleared below
                    // instead.
                    avas.addElement( ava );
                    canonAvas.addElement( ava );
		}
        sorted = false;
        preserveOrder = true;
		invalidate();
    }
    /**
     * Gets an element of this RDN at given index. If index is outside the range,
     * <code>null</code> is returned.
     *
     *@param index index of an element
     *@return     an AVA at index or null if the index is outside the range.
     */
    public AVA elementAt( int index )
    {
        return ( index >= 0 && index < avas.size() ) ? 
            (AVA)avas.elementAt( index ) : null;

    }
    /**
     * Gets <code>Enumeration</code> for all AVA(Attribute Type and Value).
     *
     *@return Enumeration for all AVA.
     */
    public Enumeration elements()
    {
        return avas.elements();
    }
    /**
     * Encodes this RDN using given DER encoder.
     *
     * @param encoder the enocoder to use
     */
	public void encode(ASN1Encoder encoder) throws ASN1Exception
	{
		int e;
        // The list is picked before sort(); sort() reorders canonAvas in place, so av still sees
        // the new order.
        Vector av = preserveOrder ? avas : canonAvas;
        if ( !preserveOrder && !sorted )
            sort();
        e = encoder.encodeSetOf();
        for ( int i = 0; i < av.size(); i++ )
            encoder.encodeAny( ((AVA)av.elementAt(i)).getEncoded() );
        encoder.endOf(e);
    }
    /**
     * Compares two Object. If the other is instance of RDN and two RDN's
     * canonical string are same, it returns <code>true</code>. Otherwise it
     * return <code>false</code>.
     * 
     * @param obj the other object to compare this RDN with.
     * @return <code>true</code> if two RDN's canonical string are same.
     * 			Otherwise it returns <code>false</code>.
     */
    public boolean equals(Object obj)
    { 
        if ( obj instanceof RDN )
            return this.equals( (RDN)obj );
        return false;
    }
    /**
     * Compares this RDN with the other RDN.
     * If two RDN's canonical string are same, this method returns <code>true
     * </code>.Otherwise it return <code>false</code>.
     * 
     * @param rdn the <code>RDN</code> object to compare this RDN with.
     * @return <code>true</code> if two RDN's canonical string are same.
     * 			Otherwise, returns <code>false</code>.
     */
    public boolean equals( RDN rdn )
    {
        if ( rdn == null )
            return false;
        if ( rdn == this )
            return true;
    	// Cheap size check done before building the canonical strings.
    	if ( avas.size() != rdn.size() )
    		return false;
		// Compares canonical strings, so the same AVAs in a different order are equal.
		return toRFC2253CanonicalString().equals(rdn.toRFC2253CanonicalString());
    }
    /**
     * Gets value of the AVA object of this RDN, whose attribute type is 
     * same with that of given parameter name. The parameter <code>name
     * </code>
     * can be a dotted OID of attribute type or an attribute name known to
     * <code>OIDDictionary</code>.
     *
     *@param name name of AVA's attribute type
     *@return     value of AVA
     */
    public String get( String name )
    {
		// A name that is not a dotted OID is looked up by attribute name; if the lookup gives
		// null, null is returned.
		if ( !ASN1OID.isOID(name) )
			name = OIDDictionary.getOIDbyName( name );

		String value=null;
		if ( name == null )
			return null;
		// Only the first AVA of that type is returned, in avas order.
		for ( int i = 0; i < avas.size(); i++ ) {
			AVA ava = (AVA)avas.elementAt(i);
            if ( name.equals( ava.getType() ) ) {
                value = ava.getValue();
                break;
            }
		}
		return value;
    }
    /**
     * Overriding <code>Object.hashCode()</code> to be compatible with <code>
     * RDN.equals(Object obj)</code>
     * 
     * @return Hash code
     */
    public int hashCode() 
    {
    	// Uses the same canonical string as equals(RDN), so equal RDNs hash alike.
    	return toRFC2253CanonicalString().hashCode();
    }
    /**
     * Checks whether this RDN is an empty one, or not. 
     *
     * @return <code>true</code> if this RDN is empty, <code>false</code> if not.
     */
    public boolean isNull()
    {
        return avas.size() == 0;
    }
    /**
     * Sets <i>Relative Distinguished Name</i> in <i>RFC1779</i> or 
     * <i>RFC2253</i> indicated in given string
     * <p>
     * If you call this method on an already initialized <code>RDN</code> object,
     * it will clear all its attribute first.
     * 
     * 
     * @param name <i>Relative Distinguished Name</i> string
     */
    public void set(String name) throws IllegalArgumentException
    {
		int seq_start;
        int quote=0;
        // clear() also resets preserveOrder to false, so a parsed RDN encodes in sorted order.
        clear();
		seq_start = 0;
        // Put after clear() so each add() appends; the parts are sorted later, and duplicates are
        // not rejected here.
        sorted = false;
		for ( int i = 0; i < name.length(); i++ ) {
			// A backslash escapes the next character, so an escaped '+' or '"' neither splits nor
			// toggles quoting.
			if ( name.charAt(i) == '\\' )
				i++;
            else if ( name.charAt(i) == '"' )
				quote ^= 0x1;
			else if ( name.charAt(i) == '+' && quote == 0 ) {
				String ava = name.substring(seq_start,i).trim();
                // A leading "+" or a "++" throws an error. A trailing "+" leaves seq_start equal
                // to the length and adds nothing.
                if ( ava.length() == 0 )
                    throw new IllegalArgumentException("empty AVA in RDN \""+name+"\"");
                add(new AVA(ava));
				seq_start = i+1;
            }
 		}
		if ( seq_start < name.length() ) {
			String ava = name.substring(seq_start).trim();
            if ( ava.length() == 0 )
                throw new IllegalArgumentException("empty AVA in RDN \""+name+"\"");
            add(new AVA(ava));
        }
		invalidate();
    }
    /**
     * Sets the encoding rule of this RDN. It indicates how to encode this RDN's 
     * attribute value.
     * 
     * @param type the AVA encoding rule of this RDN
     */
    public void setEncodingRule( String type )
    {
        for ( int i = 0; i < avas.size(); i++ )
            ((AVA)avas.elementAt( i )).setEncodingRule( type );
		invalidate();
    }
    /**
     * Gets number of elements(AVA) in this RDN.
     *
     *@return number of elements in this RDN.
     */
    public int size()
    {
        return avas.size();
    }
    /**
     * Returns <i>Relative Distinguished Name</i> string in <i>RFC1779</i>.
     * 
     * @return <i>Relative Distinguished Name</i> string in <i>RFC1779</i>.
     */
    public String toRFC1779String()
    {   
        StringBuffer sb = new StringBuffer(64);
        for ( int i = 0; i < avas.size(); i++ ) {
            AVA ava = (AVA)avas.elementAt( i );
            if ( i == 0 )
            	sb.append(ava.toRFC1779String());
            else {
                sb.append( '+' );
                sb.append(ava.toRFC1779String());
            }
        }
        return new String(sb);
    }
    
    /**
     * Returns canonical <i>Relative Distinguished Name</i> string in <i>RFC2253</i>.
     * 
     * @return canonical <i>Relative Distinguished Name</i> string in <i>RFC2253</i>.
     */
	public String toRFC2253CanonicalString()
	{
		// Returns the cached string while nothing has changed since it was built.
		if ( !canMod && canStr != null )
			return canStr;
		// If sorting fails the exception is dropped and the string is built in the current order.
		if ( !sorted ) {
            try {
            	sort();
            } catch (ASN1Exception e) {}
    	}
		StringBuffer sb = new StringBuffer(64);
    	for ( int i = 0; i < canonAvas.size(); i++ ) {
			AVA ava = (AVA)canonAvas.elementAt( i );
        	if ( i == 0 )
            	sb.append(ava.toRFC2253CanonicalString());
        	else {
            	sb.append( '+' );
            	sb.append(ava.toRFC2253CanonicalString());
        	}
    	}
		canStr = new String(sb);
		canMod = false;
    	return canStr;
	}
    
    
	/**
	 * Returns <i>Relative Distinguished Name</i> string in <i>RFC2253</i>.
	 * 
	 * @return string representation of this RDN.
	 */
	public String toRFC2253String()
	{
		StringBuffer sb = new StringBuffer(64);
    	for ( int i = 0; i < avas.size(); i++ ) {
			AVA ava = (AVA)avas.elementAt( i );
        	if ( i == 0 )
            	sb.append(ava.toRFC2253String());
        	else {
            	sb.append( '+' );
            	sb.append(ava.toRFC2253String());
        	}
    	}
    	return new String(sb);
	}
	
    /**
     * Returns <i>Relative Distinguished Name</i> string.
     * 
     * @return <i>Relative Distinguished Name</i> string.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(64);
        for ( int i = 0; i < avas.size(); i++ ) {
            AVA ava = (AVA)avas.elementAt( i );
            if ( i == 0 ) 
            	sb.append(ava.toString());
            else {
            	sb.append( '+' );
            	sb.append(ava.toString());
            }
        }
        return new String(sb);
    }
}
