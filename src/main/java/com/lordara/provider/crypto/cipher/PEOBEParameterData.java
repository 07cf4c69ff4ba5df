/*
 * Holds the PEOBE parameters (salt, iteration count, object name and an optional list of
 * key-factor OIDs) as an ASN.1 object. There are two constructors. One decodes a BER encoding and
 * keeps a copy of it; the other takes the raw values and is encoded later through encode. decode
 * and encode walk the same nested layout: the outer SEQUENCE is opened first and closed last, and
 * the inner salt/count SEQUENCE is closed before the name is read or written.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.useful.ASN1Object;

import java.util.Vector;

/**
 * ASN.1 form of the PEOBE parameters:
 * 	  	 SEQUENCE {
 * 		    SEQUENCE { salt OCTET STRING, iterationCount INTEGER },
 * 		    objectName UTF8String,
 * 		    keyFactorIDs SEQUENCE OF OBJECT IDENTIFIER OPTIONAL
 * 		}
 */
public class PEOBEParameterData extends ASN1Object {
	private byte[]			salt;
	private int				iterationCount;
	private String[]		keyFactorIDs		= null;
	private String			objectName;

	public int getIterationCount() {
		return iterationCount;
	}

	public String[] getKeyFactorID() {
		return keyFactorIDs;
	}

	public String getObjectName() {
		return objectName;
	}

	public byte[] getSalt() {
		return salt;
	}

	/**
	 * Encoded 상태의 데이터를 전달 받습니다.
	 *
	 * @param enc [in] ASN.1 Encoding
	 * @exception ASN1Exception if wrong style data is given.
	 */
	public PEOBEParameterData(byte[] enc) throws ASN1Exception {
		super();

		decode(new BERDecoder(enc));

		// The copy is stored as the cached encoding and marked unmodified, so later changes to the
		// caller's array do not affect it.
		this.encoded = enc.clone();
		this.modified = false;
	}

	/**
	 * PEOBEParameterSpec의 엔코딩되기전 상태 데이터를 전달받습니다.
	 *
	 * @param salt [in] salt
	 * @param iterCount [in] iteration count
	 * @param objectName [in] object name
	 * @param keyFactorIDs [in] key factor OIDs, may be null
	 */
	public PEOBEParameterData(byte[] salt, int iterCount, String objectName,
							String[] keyFactorIDs) {
		super();

		this.salt = salt;
		this.iterationCount = iterCount;
		this.objectName = objectName;
		this.keyFactorIDs = keyFactorIDs;
	}

	public void decode(ASN1Decoder decoder) throws ASN1Exception {
		// The outer length is kept until the end, where it closes the whole structure after the
		// optional list.
		int length = decoder.decodeSequence();
		int originLength = decoder.decodeSequence();

		salt = decoder.decodeOctetString();
		iterationCount = decoder.decodeIntegerAsInt();

		// Closes the inner SEQUENCE so that the next element read is the UTF8String name.
		decoder.endOf(originLength);

		objectName = decoder.decodeUTF8String();

		try {
			// 16 = SEQUENCE tag
			if (!decoder.nextIsOptional(16)) {
				int keyLength = decoder.decodeSequence();

				Vector v = new Vector();
				// Each OID is collected in dotted-string form until the list's declared length is
				// used up; for example, a list of two OIDs gives a two-element array.
				while (!decoder.endOf(keyLength)) {
					v.add(decoder.decodeObjectIdentifier().get());
				}

				keyFactorIDs = new String[v.size()];
				keyFactorIDs = (String[]) v.toArray(keyFactorIDs);
			}
		} catch (Exception ignore) {
		}

		decoder.endOf(length);
	}

	public void encode(ASN1Encoder encoder) throws ASN1Exception {
		int origin = encoder.encodeSequence();

		int length = encoder.encodeSequence();

		encoder.encodeOctetString(salt);
		encoder.encodeInteger(iterationCount);

		encoder.endOf(length);

		encoder.encodeUTF8String(objectName);

		// A null array leaves out the optional element entirely, while an empty array writes an
		// empty SEQUENCE, so the two encode differently.
		if (keyFactorIDs != null) {
			length = encoder.encodeSequence();

			for (int i = 0; i < keyFactorIDs.length; i++) {
				encoder.encodeObjectIdentifier(keyFactorIDs[i]);
			}

			encoder.endOf(length);
		}

		encoder.endOf(origin);
	}

}
