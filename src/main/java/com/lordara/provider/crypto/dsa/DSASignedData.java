package com.lordara.provider.crypto.dsa;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.useful.ASN1Object;

import java.math.BigInteger;

/**
 * An interpretation of a signature described by the Digital Signature Algorithm
 * (DSA) as an ASN.1 encodable object.<br>
 * 
 */
public class DSASignedData extends ASN1Object {

	/**
	 * Holds a DSA signature as a DER SEQUENCE of the two INTEGERs R and S.
	 */
	private static final long serialVersionUID = 4911568788662360466L;
	
	/**
	 * constructs an empty instance
	 * 
	 */
	public DSASignedData() {
		R = null;
		S = null;
	}

	/**
	 * constructs an instance taking a byte array of ASN.1 encoded data
	 * 
	 * @param in_enc_data
	 *            a byte array of ASN.1 encoded data
	 */
	public DSASignedData(byte in_enc_data[]) throws ASN1Exception {
		decode(new DERDecoder(in_enc_data));
		// The input is kept as the cached encoding, with modified cleared so it is not re-encoded.
		encoded = in_enc_data.clone();
		modified = false;
	}

	/**
	 * constructs an instance with given R and S values
	 * 
	 * @param r
	 *            value of R
	 * @param s
	 *            value of S
	 */
	public DSASignedData(BigInteger r, BigInteger s) {
		setR(r);
		setS(s);
		// Set so the encoding is built from R and S; the setters themselves never set modified.
		modified = true;
	}

	/**
	 * The procedure decodes an ASN.1 'SEQUENCE' into the containing object
	 * 
	 * @param in_enc
	 *            the decoder where an encoded ASN.1 'SEQUENCE' is stored
	 * @throws ASN1Exception
	 *             if input cannot be decoded
	 */
	public void decode(ASN1Decoder in_enc) throws ASN1Exception {
		int sx = in_enc.decodeSequence();
		// R must come before S, matching the order written by encode.
		R = in_enc.decodeInteger();
		S = in_enc.decodeInteger();
		in_enc.endOf(sx);
	}

	/**
	 * The procedure encodes an ASN.1 'SEQUENCE' after encoding the containing
	 * object
	 * 
	 * @param out_enc
	 *            the encoder to which the output stream will be stored
	 * @throws ASN1Exception
	 *             if input cannot be encoded
	 */
	public void encode(ASN1Encoder out_enc) throws ASN1Exception {
		int sx = out_enc.encodeSequence();
		out_enc.encodeInteger(R);
		out_enc.encodeInteger(S);
		out_enc.endOf(sx);
	}

	/**
	 * returns R value
	 * 
	 * @return R value
	 */
	public BigInteger getR() {
		return R;
	}

	/**
	 * returns S value
	 * 
	 * @return S value
	 */
	public BigInteger getS() {
		return S;
	}

	/**
	 * sets R value
	 * 
	 * @param r
	 *            R value
	 */
	public void setR(BigInteger r) {
		// Does not set modified, so after decoding from bytes the stale cached encoding may still
		// be returned.
		R = r;
	}

	/**
	 * sets S value
	 * 
	 * @param s
	 *            S value
	 */
	public void setS(BigInteger s) {
		S = s;
	}

	private BigInteger R, S; /* value of R, S */
}
