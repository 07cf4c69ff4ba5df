package com.lordara.provider.crypto.dh;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.useful.ASN1Object;

import java.math.BigInteger;

/**
 * The ASN1 definition of OtherInfo for ESDH
 */
public class OtherInfo extends ASN1Object {
	private static final long serialVersionUID = -334141237407833501L;

	public KeySpecificInfo keyInfo = new KeySpecificInfo();
	public byte[] partyAInfo = null;
	public byte[] suppPubInfo = null;

	/**
	 * Decodes data from a decoder.
	 * @param dec the decoder to extract data .
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception
	{
		int me = dec.decodeSequence();

		keyInfo.decode(dec);
		// partyAInfo is optional under explicit tag [0]; suppPubInfo under [2] must be present.
		if (dec.nextIsOptional(ASN1Tag.makeExplicitTag(0))) {
			partyAInfo = null;
		}
		else {
			int ch = dec.decodeExplicit(ASN1Tag.makeExplicitTag(0));
			partyAInfo = dec.decodeOctetString();
			dec.endOf(ch);
		}
		int ch = dec.decodeExplicit(ASN1Tag.makeExplicitTag(2));
		suppPubInfo = dec.decodeOctetString();
		dec.endOf(ch);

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

		// keyInfo is written from its own complete encoding.
		enc.encodeAny(keyInfo.getEncoded());
		if (partyAInfo != null) {
			int ch = enc.encodeExplicit(0);
			enc.encodeOctetString(partyAInfo);
			enc.endOf(ch);
		}
		// suppPubInfo must already be set, or encoding a null octet string fails.
		int ch = enc.encodeExplicit(ASN1Tag.makeContextTag(2));
		enc.encodeOctetString(suppPubInfo);
		enc.endOf(ch);

		enc.endOf(me);
	}

	/**
	 * Returns a KeySpecificInfo applied in any Key agreement.
	 * @return an KeySpecificsInfo object
	 */
	public KeySpecificInfo getKeyInfo() {
		return keyInfo;
	}

	/**
	 * Returns an initiator objects applied in any Key agreement.
	 * @return an initiator objects
	 */
	public byte[] getPartyAInfo() {
		// This throws a NullPointerException when no partyAInfo was set.
		return partyAInfo.clone();
	}

	/**
	 * Returns a reception objects applied in any Key agreement.
	 * @return an reception objects
	 */
	public BigInteger getSuppPubInfo() {
		if (suppPubInfo == null)
			return null;
		else
			return new BigInteger(suppPubInfo);
	}

	/**
	 * Sets a KeySpecificInfo object to be used in any key agreement.
	 * @param keyInfo the KeySpecificInfo whose algorithm and counter are copied
	 */
	public void setKeyInfo(KeySpecificInfo keyInfo) {
		modified = true;
		// Only the algorithm and counter are copied, so later changes to the argument do not reach
		// this object.
		this.keyInfo.setAlgorithm(keyInfo.getAlgorithm());
		this.keyInfo.setCounter(keyInfo.getCounter());
	}

	/**
	 * Sets an initiator objects to be used in any key agreement.
	 * @param partyAInfo an initiator's parameter
	 */
	public void setPartyAInfo(byte[] partyAInfo) {
		if (partyAInfo == null) {
			this.partyAInfo = null;
		}
		else {
			// The clone keeps later changes by the caller out of this object; modified is not set
			// here.
			this.partyAInfo = partyAInfo.clone();
		}
	}

	/**
	 * Sets a reception objects to be used in any key agreement.
	 * @param suppPubInfo an reception's parameter
	 */
	public void setSuppPubInfo(BigInteger suppPubInfo) {
		// The value is cut down or zero-padded to four big-endian bytes; 192 becomes 00 00 00 C0.
		byte[] sup = new byte[4];
		byte[] sup_ = suppPubInfo.toByteArray();
		if (sup_.length > 4)
			System.arraycopy(sup_, sup_.length - 4, sup, 0, 4);
		else
			System.arraycopy(sup_, 0, sup, 4 - sup_.length, sup_.length);
		this.suppPubInfo = sup;
		modified = true;
	}
}
