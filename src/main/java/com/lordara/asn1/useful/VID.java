package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * vid = SEQ(AlgorithmID,value)
 * This class parses and generates ASN.1 for the vid.
 * <p>
 * You can create <code>VID</code> instance from a byte array that contains
 * encoded <code>VID</code> data.
 */
public class VID
implements ASN1Type
{  

	private static final long serialVersionUID = -3363097876787286751L;
	private static int HASH_COUNT = 2;
	private static AlgorithmID DEFAULT_HASH_ALG = AlgorithmID.SHA1;
	
    private AlgorithmID hashAlg;
    private byte[] vid;

    /**
     * Instantiates an instance of VID.  Hash algorithm must be set
     * before creating VID by setVID method!!!
     */
    public VID()
    {
        // Defaults to a non-null AlgorithmID, so the SHA1 fallback in makeVID does not apply until
        // setHashAlg(null) is called.
        hashAlg = new AlgorithmID();
    }
    
    private void makeVID(HashContent value) 
    throws NoSuchAlgorithmException, java.security.DigestException, 
	ASN1Exception
	{
    	// A null algorithm falls back to SHA1.
    	if ( hashAlg == null )
    		hashAlg = DEFAULT_HASH_ALG;
        // Throws NoSuchAlgorithmException if no installed provider offers the algorithm name.
        MessageDigest md = MessageDigest.getInstance(hashAlg.getAlgName());
        // the encoded content is hashed twice
        vid = md.digest(md.digest(value.getEncoded()));
    }
    /**
     * Instantiates an <code>VID</code> by decoding from a 
     * byte[] which contains information of VID.
     * @param input A byte array to be parsed.
     * @exception ASN1Exception Problems in ASN.1 decode
     */
    public VID(byte[] input) throws ASN1Exception
    {
        hashAlg = new AlgorithmID();
        DERDecoder decoder = new DERDecoder(input);
        decode(decoder);
    }
    /**
     * Instantiates an <code>VID</code> which will contain 
     *        hash algorithm, <code>hashAlgID</code>.  
     * @param hashAlgID A hash algorithm identifier.
     */
	public VID(AlgorithmID hashAlgID)
	{
		new AlgorithmID();
		hashAlg = hashAlgID;
	}
    /**
     * Instantiates an <code>VID</code> which will contain 
     *        hash algorithm, <code>hashAlgName</code>.  
     * @param hashAlgName A hash algorithm name.
     */
	public VID(String hashAlgName)
	{
		hashAlg = new AlgorithmID();
		hashAlg = new AlgorithmID(hashAlgName);
	}
    /**
     * Parses encoded form of VID.  
     *
     * @param decoder     A decoder that contains encoded data.
     * @exception ASN1Exception Problems in ASN.1 decode
     */
	public void decode(ASN1Decoder decoder)
	throws ASN1Exception
    {
        int e;
        // Layout: SEQUENCE { AlgorithmID, [0] EXPLICIT OCTET STRING }. It must match encode
        // exactly.
        e = decoder.decodeSequence();
        // Decodes into the existing hashAlg object, so it must not be null here.
        hashAlg.decode(decoder);
        int e1 = decoder.decodeExplicit(ASN1Tag.makeContextTag(0));
        vid = decoder.decodeOctetString();
        decoder.endOf(e1);
        decoder.endOf(e);
    }
    /** 
     * Encodes the Object into an <code>DEREncoder</code>.
     *
     * @param encoder    An encoder to use
     * @exception ASN1Exception Problems in ASN.1 encode
     */
	public void encode(ASN1Encoder encoder)
	throws ASN1Exception
    {
        int e1, e2;
        e2 = encoder.encodeSequence();
        hashAlg.encode(encoder);
        e1 = encoder.encodeExplicit(ASN1Tag.makeContextTag(0));
        // vid must have been set by decode or makeVID first; a null vid makes this throw.
        encoder.encodeOctetString(vid, 0, vid.length);
        encoder.endOf(e1);
        encoder.endOf(e2);
    }
    /** 
     * Encodes the Object into byte array. 
     *
     * @return      An array of byte, which contains encoded data.
     * @exception ASN1Exception Problems in ASN.1 encode
     */
    public byte[] getEncoded()
    throws ASN1Exception
    {
        DEREncoder encoder = new DEREncoder();
        encode(encoder);
        return encoder.toByteArray();          
    }
    /**
     * Gets hash algorithm object which has been set.
     *
     * @return  AlgorithmID Hash algorithm object.
     */
    public AlgorithmID getHashAlg()
    {
        return hashAlg;
    }
    /**
     * Gets a copy of vid contained in this VID data.
     *
     * @return          Parsed bytes of the actual VID data.
     */
    public byte[] getVID()
    {
		// Returns a copy so callers cannot change the stored digest.
		return vid!=null ? vid.clone() : null;
    }
    /**
     * Sets hash algorithm and the values which will be added into VID.
     * This is just a convenient method to call both setHashAlg and setVID.
     *
     * @param alg hash algorithm to be used in VID generation.
     * @param value the value to be included in VID
     * @exception NoSuchAlgorithmException   Problems in hash algorithm
     * @exception DigestException            Problems in message digest
     * @exception ASN1Exception            Problems in ASN.1 encode
     */
	public void set(AlgorithmID alg, HashContent value)
	throws NoSuchAlgorithmException, java.security.DigestException, 
		ASN1Exception
    {
        hashAlg = alg;
        makeVID(value);
    }
    /**
     * Sets hash algorithm which will be used in VID generation.
     *
     * @param algorithmID hash algorithm to be used in VID.
     */
    public void setHashAlg(AlgorithmID algorithmID)
    {
    	hashAlg = algorithmID;
    }
    /**
     * Sets value to hash and produce VID contained in this VID data.
     * Hash algorithm should be set by <code>setHashAlg</code> method before
     * calling this method.
     *
     * @param value value for VID generation.
     * @exception NoSuchAlgorithmException   Problems in hash algorithm
     * @exception DigestException            Problems in message digest
     * @exception ASN1Exception              Problems in ASN.1 encode
     */
	public void setVID(HashContent value)
	throws NoSuchAlgorithmException, java.security.DigestException, 
		ASN1Exception
    {
        makeVID(value);
    }
    
    /**
     * Sets hash algorithm to use in VID generation.  A new
     * <code>AlgorithmID</code> is instantiated from the given name.
     * <p>
     * Make sure that the provider which supports the named
     * digest algorithm is pre-installed.
     *
     * @param algName hash algorithm to be used in VID.
     */
	public void setHashAlg(String algName)
	{
		this.hashAlg = new AlgorithmID(algName);
	}
	
	/**
	 * Sets hash algorithm to use in VID generation and computes VID.
	 * A new <code>AlgorithmID</code> is instantiated from the given name.
	 * <p>
	 * Make sure that the provider which supports the named
	 * digest algorithm is pre-installed.
	 * 
	 * @param algName Hash algorithm to be used in VID.
	 * @param hid A Hash content that will contain all information to be encoded.
	 * @exception NoSuchAlgorithmException Problems in hash algorithm
	 * @exception DigestException Problems in message digest
	 * @exception ASN1Exception  Problems in ASN.1 encode
	 */
	public void set(String algName, HashContent hid)
	throws NoSuchAlgorithmException, java.security.DigestException, 
		ASN1Exception
    {
        AlgorithmID alg = new AlgorithmID(algName);
		set(alg,hid);
    }
}
