package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DEREncoder;

/**
 * <code>AlgorithmID</code> represents structure of algorithm identifiers.
 * It is defined in RSA's PKCS #1 specification.
 * <pre>
 * 	  AlgorithmIdentifier ::= SEQUENCE {
 * 		algorithm		OBJECT IDENTIFIER,
 * 		parameters		ANY DEFINED BY algorithm
 *				OPTIONAL
 *				-- contains a value of the type
 *				-- registered for use with the algorithm object
 *				-- identifier value.
 *				-- if absent or null, then NULL.
 *				-- However, if null, then encode NULL.
 *				-- For some algorithms,
 *			        -- the associated parameters field is omitted.
 *				-- should it be enmitted, the type should be NULL.
 *	  }
 * </pre>   
 * @see  ASN1OID  
 * @see  ASN1Decoder  
 * @see  ASN1Encoder  
 */

public class AlgorithmID implements ASN1Type,Cloneable
{
	private static final long serialVersionUID = -7917154495742410009L;

	/**
	 * Each constant is one shared instance with public setters, so a setter call on it is seen by
	 * every user; clone() gives a copy whose parameter array is separate. Constants built with
	 * (oid, null) encode an explicit NULL parameter.
	 */
	public static final AlgorithmID rsaEncryption = new AlgorithmID("1.2.840.113549.1.1.1",null);
	public static final AlgorithmID dsa = new AlgorithmID("1.2.840.10040.4.1",null);
	public static final AlgorithmID dhPublicKey = new AlgorithmID("1.2.840.10046.2.1", null);
	public static final AlgorithmID ecPublicKey = new AlgorithmID("1.2.840.10045.2.1",null);
	public static final AlgorithmID kcdsa1 = new AlgorithmID("1.2.410.200004.1.21",null);

	public static final AlgorithmID MD5WithRSA = new AlgorithmID("1.2.840.113549.1.1.4",null); 
	public static final AlgorithmID SHA1WithRSA = new AlgorithmID("1.2.840.113549.1.1.5",null); 
	public static final AlgorithmID SHA224WithRSA = new AlgorithmID("1.2.840.113549.1.1.14",null); 
	public static final AlgorithmID SHA256WithRSA = new AlgorithmID("1.2.840.113549.1.1.11",null); 
	public static final AlgorithmID SHA384WithRSA = new AlgorithmID("1.2.840.113549.1.1.12",null); 
	public static final AlgorithmID SHA512WithRSA = new AlgorithmID("1.2.840.113549.1.1.13",null); 
	/**
	 * Built with the one-argument constructor, so its parameters field is omitted entirely rather
	 * than encoded as NULL.
	 */
	public static final AlgorithmID SHA1WithDSA   = new AlgorithmID("1.2.840.10040.4.3"); 
	
	public static final AlgorithmID HMACWithSHA1 = new AlgorithmID("1.2.840.113549.2.7", null);
	public static final AlgorithmID HMACWithSHA224 = new AlgorithmID("1.2.840.113549.2.8", null);
	public static final AlgorithmID HMACWithSHA256 = new AlgorithmID("1.2.840.113549.2.9", null);
	public static final AlgorithmID HMACWithSHA384 = new AlgorithmID("1.2.840.113549.2.10", null);
	public static final AlgorithmID HMACWithSHA512 = new AlgorithmID("1.2.840.113549.2.11", null);
	
	public static final AlgorithmID SHA1 = new AlgorithmID("1.3.14.3.2.26", null);
	public static final AlgorithmID SHA224 = new AlgorithmID("2.16.840.1.101.3.4.2.4", null);
	public static final AlgorithmID SHA256 = new AlgorithmID("2.16.840.1.101.3.4.2.1", null);
	public static final AlgorithmID SHA384 = new AlgorithmID("2.16.840.1.101.3.4.2.2", null);
	public static final AlgorithmID SHA512 = new AlgorithmID("2.16.840.1.101.3.4.2.3", null);
	public static final AlgorithmID MD5 = new AlgorithmID("1.2.840.113549.2.5", null);
	public static final AlgorithmID HAS160 =  new AlgorithmID("1.2.410.200004.1.2", null);			// ASN param is null


	public static final AlgorithmID SHA224withECDSA = new AlgorithmID("1.2.840.10045.4.3.1", null);
	public static final AlgorithmID SHA256withECDSA = new AlgorithmID("1.2.840.10045.4.3.2", null);
	public static final AlgorithmID SHA384withECDSA = new AlgorithmID("1.2.840.10045.4.3.3", null);
	public static final AlgorithmID SHA512withECDSA = new AlgorithmID("1.2.840.10045.4.3.4", null);
	
	public static final AlgorithmID nfcObjectBasedEncryption = new AlgorithmID("1.3.6.1.4.1.7150.11.30", null);
	public static final AlgorithmID bluetoothObjectBasedEncryption = new AlgorithmID("1.3.6.1.4.1.7150.11.31", null);
	public static final AlgorithmID fingerprintBasedEncryption = new AlgorithmID("1.3.6.1.4.1.7150.11.40", null);	
	public static final AlgorithmID irisBasedEncryption = new AlgorithmID("1.3.6.1.4.1.7150.11.41", null);
	public static final AlgorithmID smartsignBasedEncryption = new AlgorithmID("1.3.6.1.4.1.7150.11.42", null);
	public static final AlgorithmID voiceBasedEncryption = new AlgorithmID("1.3.6.1.4.1.7150.11.43", null);

	
	/**
	 * Starts true so the first getEncoded() builds the encoding; every setter sets it again so the
	 * cached bytes are rebuilt.
	 */
	private boolean modified = true;
	private byte[] encoded;
	private ASN1OID oid;
	private byte[] param;
	/**
	 * Three parameter states: omitparam true writes no parameters field; false with null param
	 * writes NULL; false with bytes writes those bytes as they are.
	 */
	private boolean omitparam;

	public AlgorithmID()	
	{
		oid = new ASN1OID();
		param = null;
		omitparam = true;
	}

	public java.lang.Object clone() 
	{
		AlgorithmID nai = new AlgorithmID();
		nai.setAlgorithm(oid);
		nai.omitParameter(omitparam);
		// omitParameter runs first, and setParameter is only called when not omitted, because
		// setParameter always clears the omitted flag.
		if (!omitparam) nai.setParameter(param);	// param == null ? NULL : byte[]
		return nai;
	}

	/**
	 * Decodes an <code>AlgorithmID</code> from the given ASN.1
	 * BER/DER encoding stream.  This method is mainly called
	 * by the ASN1Decoder.
	 *
	 * @param decoder The source of a BER/DER encoding.  
	 * @exception ASN1Exception Thrown if there exists an invalid ASN.1
	 *                             encoding.
	 * @see ASN1Decoder
	 */
	public void decode(ASN1Decoder decoder) throws ASN1Exception	
	{
		int dec_stop = decoder.decodeSequence();
		oid = decoder.decodeObjectIdentifier();		
		// When nextIsOptional(0) reports true, the parameter is treated as absent and the omitted
		// state is set.
		if (!decoder.nextIsOptional(0))
		{
			// An explicit NULL is read and discarded, leaving param null with omitparam false, so
			// encoding writes NULL again instead of dropping the field.
			if (ASN1Tag.getTagNumber(decoder.peekNextTag()) == 5)	// NULL parameter
			{	
				omitparam = false;
				param = null;
				decoder.decodeAnyAsByteArray();
			}
			else
			{
				omitparam = false;
				param = decoder.decodeAnyAsByteArray();
			}
		}
		else
		{
			omitparam = true;
			param = null;
		}
		decoder.endOf(dec_stop);
	}

	/**
	 * Encodes an <code>AlgorithmID</code> with the given ASN.1
	 * BER/DER encoder stream.  This method is mainly called
	 * by the ASN1Encoder.
	 *
	 * @param encoder The source of a BER/DER encoder stream.  
	 * @exception ASN1Exception Thrown if there exists an invalid ASN.1
	 *                             encoding or I/O error.
	 * @see ASN1Encoder
	 */
	public void encode(ASN1Encoder encoder) throws ASN1Exception
	{
		int enc_stop = encoder.encodeSequence();
		encoder.encodeObjectIdentifier(oid);		
		// Mirrors the three states that decode sets up.
		if (!omitparam)
		{
			if (param == null) encoder.encodeNull();
			else encoder.encodeAny(param);
		}
		encoder.endOf(enc_stop);
	}

	/** 
	 * Returns the OID string of the object identifier
	 * representation.
	 * @return  The OID string.
	 */
	public String getAlg() { return oid.get(); }
	
	/** 
	 * Returns the name of the object identifier
	 * representation.
	 * @return  The algorithm name.
	 */
	public String getAlgName() { return oid.getName(); }

	/** 
	 * Returns the category
	 * @return   The category.
	 */
	public int getAlgorithmCategory() { return oid.getCategory(); }

	/**
	 * Returns the algorithm identifier.
	 * @return the DER-encoded signature algorithm identifier.
	 */
	public byte[] getEncoded()
	{
		// If encoding throws, encoded keeps its earlier value (null if never built) and modified
		// is still cleared, so later calls return that value until a setter runs.
		if(modified || encoded == null) {
			try {
				DEREncoder enc = new DEREncoder();
				encode(enc);
				encoded = enc.toByteArray();
			}
			catch(Exception e){
			}
			modified = false;
		}
		return encoded;
	}
	/**
	 * Returns the parameters of the algorithm identifier or return null when omitted.
	 * @return the parameters of the algorithm identifier or null.
	 */
	public byte[] getParameter()
	{
		// Returns a copy, so changes by the caller do not reach the stored bytes.
		if (param == null) return null;
		else return param.clone();
	}
	/**
	 * Returns wheter the algorithm has parameter or not.
	 * @return if <code>false</code>, the parameter is omitted.
	 */
	public boolean hasParameter()
	{
		// Returns false both when the field is omitted and when it is an explicit NULL.
		if (omitparam) return false;
		else if (param == null) return false;
		return true;
	}

	/**
	 * Omits the algorithm parameter as deafult
	 * @param b If <code>true</code>, the parameter is omitted when encoding the this <code>AlgorithmID</code> object
	 */
	public void omitParameter(boolean b) 
	{ 
		omitparam=b; 
		modified = true;
	}

	/**
	 * Sets algorithm as the given string of oid.
	 * @param alg The OID string of algorithm to be set.
	 */
	public void setAlgorithm(String alg)		{	
		oid.set(alg);	
		modified = true;
	}

	/**
	 * Sets algorithm parameters as bytes.  After this call the
	 * parameter is not omitted; a null parameter is encoded as NULL.
	 * @param parm The algorithm parameter.
	 * @see #omitParameter
	 */
	public void setParameter(byte[] parm)		
	{	
		// Any call, even with null, turns omission off; a null argument is then encoded as NULL.
		omitparam = false;
		if (parm != null) param = parm.clone();
		else param = null;
		modified = true;
	}

	/**
	 * Sets algorithm as the given <code>OID</code> object.
	 * @param oid The OID of algorithm to be set.
	 */

	public void setAlgorithm(ASN1OID oid)		
	{	
		this.oid.set(oid);	
		modified = true;
	}

	/**
	 * Constructs an <code>AlgorithmID</code> object.
	 */
	public AlgorithmID(String alg)
	{
		// This constructor omits the parameters field.
		oid = new ASN1OID(alg);		
		param = null;
		omitparam = true;
	}

	/**
	 * Constructs an <code>AlgorithmID</code> object.
	 */
	public AlgorithmID(String alg,byte[] param)
	{
		// The two-argument constructors never omit the field; a null param is encoded as NULL.
		oid = new ASN1OID(alg);		
		omitparam = false;
		if (param == null) this.param = null;
		else this.param = param.clone();
	}

	/**
	 * Constructs an <code>AlgorithmID</code>  object.
	 * @param oid The ASN1 OID object
	 * @param param The algorithm parameter.
	 */
	public AlgorithmID(ASN1OID oid,byte[] param)
	{
		// The OID object is kept by reference, so later changes to it show up here; only the byte
		// array is copied.
		this.oid = oid;		
		omitparam = false;	
		if (param == null) this.param = null;
		else this.param = param.clone();
	}
}
