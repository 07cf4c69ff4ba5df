package com.lordara.provider.crypto.dh;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.useful.ASN1Object;

import java.math.BigInteger;

/**
 * The KeySpecificInfo object used in ESDH.
 */
public class KeySpecificInfo extends ASN1Object {

	private static final long serialVersionUID = -3556580766072187434L;

	private ASN1OID algorithm = new ASN1OID();
	private byte[] counter = null;

	public KeySpecificInfo(){}

	/**
	 * Decodes data from a decoder.
	 * @param dec the decoder to extract data .
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception
	{
		// KeySpecificInfo  ::= SEQUENCE {
		//   algorithm        OBJECT IDENTIFIER,
		//   counter          OCTET STRING }
		int me = dec.decodeSequence();
		algorithm = dec.decodeObjectIdentifier();
		counter = dec.decodeOctetString();
		dec.endOf(me);
	}

	/**
	 * Encodes data to an encoder.
	 * @param enc the encoder to receive data .
	 * @exception ASN1Exception if it fails to encode data
	 **/
	public void encode(ASN1Encoder enc) throws ASN1Exception
	{
		int me = enc.encodeSequence();

		enc.encodeObjectIdentifier(algorithm);
		enc.encodeOctetString(counter);

		enc.endOf(me);
	}

	/**
	 * Returns an algorithm that is treated in any Key agreement.
	 * @return an algorithm's stringize name
	 */
	public String getAlgorithm() {
		return algorithm.get();
	}

	/**
	 * Returns a counter used in forming any Key agreement.
	 * @return the counter
	 */
	public BigInteger getCounter() {
		// The counter is read as an unsigned big-endian number.
		return new BigInteger(0, counter);
	}

	/**
	 * Sets an algorithm that will be treated in any Key agreement.
	 * @param algorithm an algorithm's OID
	 */
	public void setAlgorithm(String algorithm) {
		modified = true;
		this.algorithm.set(algorithm);
	}

	/**
	 * Sets a counter used in forming any Key agreement.
	 * @param counter the counter
	 */
	public void setCounter(BigInteger counter) {
		// The counter is cut down or zero-padded to exactly four big-endian bytes; for 1 the bytes
		// are 00 00 00 01.
		byte[] ctr = new byte[4];
		byte[] ctr_ = counter.toByteArray();
		if (ctr_.length > 4)
			System.arraycopy(ctr_, ctr_.length - 4, ctr, 0, 4);
		else
			System.arraycopy(ctr_, 0, ctr, 4 - ctr_.length, ctr_.length);
		this.counter = ctr;
		modified = true;
	}

	/**
	 * Sets an algorithm that will be treated in any Key agreement.
	 * @param algorithm an algorithm's OID
	 */
	public void setAlgorithm(ASN1OID algorithm) {
		modified = true;
		this.algorithm.set(algorithm);
	}
}
