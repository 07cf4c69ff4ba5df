/*
 * Holds an ECDSA signature as the ASN.1 SEQUENCE { INTEGER r, INTEGER s }. One constructor takes r
 * and s and flags the object as modified; the other DER-decodes bytes, keeps a copy of them as the
 * encoding and flags the object as unmodified.
 */
package com.lordara.provider.crypto.ecdsa;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.useful.ASN1Object;

import java.math.BigInteger;

public class ECDSASigValue extends ASN1Object {

	private static final long serialVersionUID = -136101377125169533L;

	private BigInteger R = null;
	private BigInteger S = null;

	public ECDSASigValue() {
	}

	public void decode(ASN1Decoder decoder) throws ASN1Exception {
		// The two fields are read in order, r first and then s; endOf closes the sequence that
		// decodeSequence opened.
		int length = decoder.decodeSequence();

		R = decoder.decodeInteger();
		S = decoder.decodeInteger();
		
		decoder.endOf(length);
	}

	public void encode(ASN1Encoder encoder) throws ASN1Exception {
		// Written in the same order that decode reads, so an encode followed by a decode returns
		// the same r and s.
		int length = encoder.encodeSequence();

		encoder.encodeInteger(R);
		encoder.encodeInteger(S);

		encoder.endOf(length);
	}

	public BigInteger getR() {
		return R;
	}

	public BigInteger getS() {
		return S;
	}

	public void setR(BigInteger R) {
		this.R = R;
	}

	public void setS(BigInteger S) {
		this.S = S;
	}

	/**
	 * Creates a new ECDSASigValue object.
	 */
	public ECDSASigValue(BigInteger R, BigInteger S) {
		setR(R);
		setS(S);
		this.modified = true;
	}

	public ECDSASigValue(byte[] encoded) throws ASN1Exception {
		DERDecoder decoder = new DERDecoder(encoded);
		decode(decoder);
		
		// The caller's array is cloned, so later changes to it do not alter the stored encoding.
		this.encoded = encoded.clone();
		this.modified = false;
	}
}
