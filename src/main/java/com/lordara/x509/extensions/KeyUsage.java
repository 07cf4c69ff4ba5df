/*
 * Holds key usage bits as a boolean array indexed by the named bit constants, at least 9 long
 * after decoding. set grows the array when needed, and get reads bits past its end as false.
 * decodeExtValue rebuilds the array from the DER BIT STRING, and encodeExtValue turns it back into
 * extVal. shouldOmitted is true when no bit is set, and toString names only the first nine bits.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1BitString;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

/**
 * Key usage (2.5.29.15): a named BIT STRING, bit 0 digitalSignature ... bit 8 decipherOnly.
 */
public class KeyUsage extends Extension {
	private static final long serialVersionUID = 1L;

	public static final String OID = "2.5.29.15";

	public static final int DIGITAL_SIGNATURE = 0;
	public static final int NON_REPUDIATION = 1;
	public static final int KEY_ENCIPHERMENT = 2;
	public static final int DATA_ENCIPHERMENT = 3;
	public static final int KEY_AGREEMENT = 4;
	public static final int KEY_CERT_SIGN = 5;
	public static final int CRL_SIGN = 6;
	public static final int ENCIPHER_ONLY = 7;
	public static final int DECIPHER_ONLY = 8;

	private static final String[] NAMES = {
		"Digital Signature", "Non Repudiation", "Key Encipherment", "Data Encipherment",
		"Key Agreement", "Certificate Sign", "CRL Sign", "Encipher Only", "Decipher Only"};

	private boolean[] bits = new boolean[9];

	public KeyUsage() {
		super.setExtensionID(OID);
		super.setCritical(true);
	}

	public KeyUsage(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();
		decodeExtValue0();
	}

	/** The usage bits, at least 9 long. */
	public boolean[] getBooleanArray() {
		return bits.clone();
	}

	/**
	 * A bit beyond the array, such as 12 in a 9-long array, reads as false.
	 */
	public boolean get(int bit) {
		return bit < bits.length && bits[bit];
	}

	public void set(int bit, boolean value) {
		modified = true;
		// Setting bit 10 in a 9-long array first copies it into a new 11-long array, then writes
		// the bit.
		if (bit >= bits.length) {
			boolean[] b = new boolean[bit + 1];
			System.arraycopy(bits, 0, b, 0, bits.length);
			bits = b;
		}
		bits[bit] = value;
	}

	public void decodeExtValue() throws ASN1Exception {
		boolean[] b = new DERDecoder(extVal).decodeBitString().getAsBooleanArray();
		// A decoded string of 3 bits still gives a 9-long array, with bits 3 to 8 false. A string
		// longer than 9 bits keeps all its bits.
		bits = new boolean[Math.max(9, b.length)];
		System.arraycopy(b, 0, bits, 0, b.length);
	}

	public void encodeExtValue() throws ASN1Exception {
		ASN1BitString bs = new ASN1BitString();
		bs.setFromBooleanArray(bits, true);
		DEREncoder enc = new DEREncoder();
		enc.encodeBitString(bs);
		extVal = enc.toByteArray();
	}

	public boolean shouldOmitted() {
		for (boolean b : bits) {
			if (b) return false;
		}
		return true;
	}

	public void toString(StringBuffer buf, int indentLvl) {
		indent(buf, indentLvl);
		buf.append("X509v3 Key Usage:");
		if (critical) buf.append(" critical");
		buf.append('\n');
		indent(buf, indentLvl + 1);
		boolean first = true;
		// Bits past the end of NAMES, whether set through set or by decoding, are not printed.
		for (int i = 0; i < bits.length && i < NAMES.length; i++) {
			if (bits[i]) {
				if (!first) buf.append(", ");
				buf.append(NAMES[i]);
				first = false;
			}
		}
		buf.append('\n');
	}
}
