/*
 * Reads and writes PBES2 parameters. The outer SEQUENCE holds a key derivation AlgorithmID and an
 * encryption scheme AlgorithmID, and the derivation parameter bytes are themselves a DER SEQUENCE
 * of salt, iteration count, optional key length and PRF. decode fills the public fields from this
 * nested structure. encode rebuilds the nested parameter from those fields before it writes the
 * outer sequence, so the fields, not the parameter stored in keyDerivationFunc, decide what is
 * encoded.
 */
package com.lordara.provider.pkcs.pkcs5;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.asn1.useful.AlgorithmID;

public class PBES2Data extends ASN1Object {
	/**
	 * Marks keyLength as absent: encode then leaves the key length out, and decode leaves it
	 * unchanged when no key length is present.
	 */
	public static final int UNDEFINED = -1;

	private static final long serialVersionUID = 5208712034253497087L;

	public AlgorithmID keyDerivationFunc;

	public AlgorithmID encryptionScheme;

	public byte[] salt;

	public int iterationCount;

	public int keyLength;

	public AlgorithmID prfAlgorithm;

	public PBES2Data(byte[] encoded) throws ASN1Exception {
		keyDerivationFunc = new AlgorithmID();
		encryptionScheme = new AlgorithmID();
		keyLength = UNDEFINED;
		prfAlgorithm = new AlgorithmID();

		decode(new BERDecoder(encoded));
		modified = false;
	}

	public void decode(ASN1Decoder decoder) throws ASN1Exception {
		int context = decoder.decodeSequence();
		keyDerivationFunc.decode(decoder);
		encryptionScheme.decode(decoder);
		decoder.endOf(context);
		// the result of this check is not used; parameters are always parsed as PBKDF2-params
		keyDerivationFunc.getAlgName().equals("1.2.840.113549.1.5.12");
		// The parameter bytes are parsed by a separate decoder. The salt is a choice between tag
		// 4, an OCTET STRING, and tag 16, a SEQUENCE holding an AlgorithmID, which is read and
		// then refused with an exception.
		BERDecoder berD = new BERDecoder(keyDerivationFunc.getParameter());
		context = berD.decodeSequence();
		int selected = berD.decodeChoice(new int[] { 4, 16 });
		if (selected == 4) {
			salt = berD.decodeOctetString();
		} else if (selected == 16) {
			AlgorithmID ai = new AlgorithmID();
			ai.decode(berD);

			throw new ASN1Exception("No salt sources implemented(PBES2)");
		} else
			throw new ASN1Exception("Failed to decode PBKDF2-params.salt");
		iterationCount = berD.decodeIntegerAsInt();
		// The optional INTEGER with tag 2 is the key length; when no PRF follows, HMACWithSHA1 is
		// used as the default.
		if (!berD.nextIsOptional(2))
			keyLength = berD.decodeIntegerAsInt();
		if (berD.nextIsDefault(16))
			prfAlgorithm = AlgorithmID.HMACWithSHA1;
		else
			prfAlgorithm.decode(berD);
		berD.endOf(context);
	}

	public void encode(ASN1Encoder encoder) throws ASN1Exception {
		DEREncoder newE = new DEREncoder();
		int context = newE.encodeSequence();
		newE.encodeOctetString(salt);
		newE.encodeInteger(iterationCount);
		if (keyLength != UNDEFINED)
			newE.encodeInteger(keyLength);
		prfAlgorithm.encode(newE);
		newE.endOf(context);
		keyDerivationFunc.setAlgorithm("PBKDF2");
		keyDerivationFunc.setParameter(newE.toByteArray());
		context = encoder.encodeSequence();
		keyDerivationFunc.encode(encoder);
		encryptionScheme.encode(encoder);
		encoder.endOf(context);
	}

	public AlgorithmID getEncryptionScheme() {
		return encryptionScheme;
	}

	public int getIterationCount() {
		return iterationCount;
	}

	public int getKeyLength() {
		return keyLength;
	}

	public AlgorithmID getPRFAlgorithm() {
		return prfAlgorithm;
	}

	public byte[] getSalt() {
		return salt;
	}

	public PBES2Data(byte[] salt, int iterationCount,
			AlgorithmID encryptionScheme, int keyLength) throws ASN1Exception {
		this.keyDerivationFunc = new AlgorithmID();
		this.encryptionScheme = new AlgorithmID();
		this.keyLength = UNDEFINED;
		this.prfAlgorithm = new AlgorithmID();
		// The output of this local encoder is not kept; encoding runs so that keyDerivationFunc
		// gets the PBKDF2 name and parameter bytes built from the arguments. Passing UNDEFINED as
		// keyLength leaves the length out.
		DEREncoder encoder = new DEREncoder();

		this.salt = salt;
		this.iterationCount = iterationCount;
		this.encryptionScheme = encryptionScheme;
		this.keyLength = keyLength;
		encode(encoder);
		modified = true;
	}
}
