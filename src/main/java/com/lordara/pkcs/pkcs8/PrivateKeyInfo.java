package com.lordara.pkcs.pkcs8;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.asn1.useful.Attribute;
import com.lordara.asn1.useful.Attributes;

import java.io.InputStream;
import java.security.PrivateKey;

/**
 *  This class defines PKCS '8 PrivateKeyInfo' structure.
 *  <p>
 *  The ASN.1 syntax for PrivateKeyInfo follows.
 *  <pre>
 *        PrivateKeyInfo ::= SEQUENCE {
 *          version        Version,
 *          algorithm      AlgorithmIdentifier,
 *          privateKey     PrivateKey,
 *          attributes     [0]  IMPLICIT Attributes OPTIONAL
 *      }
 *
 *      Version ::= INTEGER
 *      PrivateKey ::= OCTET STRING
 *      Attributes ::= SET OF Attribute
 *  </pre>
 */
public class PrivateKeyInfo extends ASN1Object {
	
	private static final long serialVersionUID = 7912165749596423148L;

	/**
	 * PrivateKeyInfo VERSION.
	 */
	private int version;
	/**
	 * PrivateKeyInfo PrivateKeyAlgorithm.
	 */
	private AlgorithmID privateKeyAlgorithm = new AlgorithmID();
	/**
	 * PrivateKeyInfo PrivateKey.
	 */
	private byte[] privateKey;
	/**
	 * PrivateKeyInfo Attributes.
	 */
	private Attributes attrs = new Attributes();


	/**
	 * generate default Instance of PrivateKeyInfo.
	 */
	public PrivateKeyInfo() {
		privateKey = null;
		version = 0;
	}

	/**
	 * generate Instance of PrivateKeyInfo from encoded PrivateKeyInfo.
	 *
	 * @param is  InputStream of encoded PrivateKeyInfo (DER)
	 * @throws ASN1Exception  when ASN1 Object Decoding error occurs
	 */
	public PrivateKeyInfo(InputStream is) throws ASN1Exception {
		decode(new BERDecoder(is));
		modified = true;

		return;
	}

	/**
	 * generate Instance of PrivateKeyInfo from encoded PrivateKeyInfo.
	 * This instance updates encoded value.
	 *
	 * @param encoded  byte array of encoded PrivateKeyInfo (DER)
	 * @throws ASN1Exception  when ASN1 Object Decoding error occurs
	 */
	public PrivateKeyInfo(byte[] encoded) throws ASN1Exception {
		decode(new BERDecoder(encoded));

		this.encoded = encoded.clone();
		this.modified = false;

		return;
	}

	/**
	 * Add attributes.
	 * @param attrsa 
	 */
	public void addAttribute( Attribute attrsa ) { 
		modified = true;//register updated for reencode
		this.attrs.add(attrsa);

		return;
	}


	/**
	 * method decode.
	 *
	 * @param decoder ASN.1 decoder
	 * @throws ASN1Exception  when ASN1 Object Decoding error occurs
	 */
	public void decode(ASN1Decoder decoder) throws ASN1Exception {
		int d = decoder.decodeSequence();
			
		version = decoder.decodeIntegerAsInt();
		privateKeyAlgorithm.decode(decoder);
		privateKey = decoder.decodeOctetString();

		// nextIsOptional returns false when the [0] tag is present, and only then are the
		// attributes decoded.
		if (!decoder.nextIsOptional(ASN1Tag.makeContextTag(0))) {
			decoder.nextIsImplicit(ASN1Tag.makeContextTag(0));
			attrs.decode(decoder);
		}
		decoder.endOf(d);

		return;
	}


	/**
	 * method encode.
	 *
	 * @param encoder ASN.1 encoder
	 * @throws ASN1Exception  when ASN1 Object encoding error occurs
	 */
	public void encode(ASN1Encoder encoder) throws ASN1Exception {
		int d = encoder.encodeSequence();
			
		encoder.encodeInteger(version);
		privateKeyAlgorithm.encode(encoder);
		encoder.encodeOctetString(privateKey);
		// An empty attribute set is left out entirely, since the field is OPTIONAL.
		if (attrs.size() > 0) {
			encoder.nextIsImplicit(ASN1Tag.makeContextTag(0));
			attrs.encode(encoder);
		}

		encoder.endOf(d);

		return;
	}


	/**
	 * finalize clears the encoded bytes.
	 */
	public void finalize() throws Throwable{
		// Zeroes the cached encoding when the object is finalized. The privateKey array is not
		// cleared.
		int i;

		if(encoded != null)
		{
			for(i = 0; i< encoded.length;i++)
				encoded[i] = 0;
		}

		return;
	}


	/**
	 * getAlgorithm returns private key algorithm information <code>String</code>.
	 */
	public String getAlgorithm() {
		return privateKeyAlgorithm.getAlg();
	}

	/**
	 * getAttribute 
	 * @param obj 
	 */
	public Attribute getAttribute(String obj) { 
		return attrs.get(obj);
	}

	/**
	 * getAttributes
	 *
	 * @return Attributes of a PrivateKeyInfo
	 */
	public Attributes getAttributes() {
		return attrs;
	}


	/**
	 * getParameters
	 *
	 * @return Parameters of a key algorithm
	 */
	public byte[] getParameters() {
		return privateKeyAlgorithm.getParameter();
	}


	/**
	 * getPrivateKey 
	 */
	public byte[] getPrivateKey() {
		// Returns a copy, so callers cannot change the stored key; this throws a
		// NullPointerException if the key is unset.
		return privateKey.clone();
	}


	/**
	 * setAttributes
	 *
	 * @param attrs 
	 */
	public void setAttributes(Attributes attrs) { 
		modified = true;//register updated for reencode	
		this.attrs = attrs;

		return;
	}

	/**
	 * setPrivateKey
	 *
	 * @param key 
	 */
	public void setPrivateKey(byte[] key) { 
		// Like the other setters, this one sets modified, so a cached encoding is
		// rebuilt.
		modified = true;//register updated for reencode
		this.privateKey = key.clone();
	}

	/**
	 * method setPrivateKeyAlgorithm.
	 *
	 * @param ai
	 */
	public void setPrivateKeyAlgorithm(AlgorithmID ai) {
		modified = true;//register updated for reencode
		privateKeyAlgorithm = (AlgorithmID)ai.clone();

		return;
	}


	/**
	 * setVersion
	 *
	 * @param version 
	 */
	public void setVersion(int version) { 
		modified = true; 
		this.version = version;

		return;
	}


	/**
	 * Generate a PrivateKeyInfo instance from the encoding of the given key.
	 *
	 * @param privKey
	 */
	public PrivateKeyInfo(PrivateKey privKey) throws ASN1Exception
	{
		version = 0;
		privateKey = privKey.getEncoded().clone();

		// The whole encoded key is decoded as a PrivateKeyInfo, which replaces privateKey and
		// version with the values from inside it.
		decode(new BERDecoder(privateKey));
	}
		
}
