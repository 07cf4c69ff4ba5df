package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

import java.math.BigInteger;

/**
 * The Delta CRL Indicator is an extension field in X.509 v3 CRLs.
 * <p>
 *
 * From RFC3280:
 * <pre>
 * This CRL extension is defined in [X.509 97].  Conforming CAs SHOULD
 * mark this extension as critical.
 *
 *      id-ce-deltaCRLIndicator OBJECT IDENTIFIER ::= { id-ce 27 }
 *
 *      BaseCRLNumber ::= CRLNumber
 * </pre>
 */
public class DeltaCRLIndicator extends Extension {
	private static final long serialVersionUID = -7860748558162661139L;

	/** The object identifier for DeltaCRLIndicator extension. */
	public static final String OID = "2.5.29.27";

	/** To save a decoded DeltaCRLIndicator. */
	private BigInteger number = null;

	/**
	 * The base CRL number is stored as given; a null n leaves the extension to be omitted.
	 */
	public DeltaCRLIndicator(BigInteger n) {
		this();
		number = n;
	}

	public DeltaCRLIndicator(byte[] ext) throws ASN1Exception {
		this();
		// The input is cloned so later changes to the caller's array do not alter the stored
		// value.
		extVal = ext.clone();

		// If decoding process failed, the ASN1Exception will be throws.
		decodeExtValue0();
	}

	public DeltaCRLIndicator() {
		super.setExtensionID(OID);
		// Created non-critical; callers that want it marked critical must call setCritical(true).
		super.setCritical(false);
	}

	/**
	 * Decodes DeltaCRLIndicator.
	 */
	public void decodeExtValue() throws ASN1Exception {
		DERDecoder decoder = new DERDecoder(extVal);

		// Replaces any number set before; malformed input throws ASN1Exception.
		number = decoder.decodeInteger();
	}

	/**
	 * Encodes DeltaCRLIndicator.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder encoder = new DEREncoder();

		// A null number reaches the encoder here, so callers should check shouldOmitted first.
		encoder.encodeInteger(number);
		extVal = encoder.toByteArray();
	}

	/**
	 * Returns DeltaCRLIndicator.
	 *
	 * @return DeltaCRLIndicator extension value : <code>null</code> if not exists.
	 */
	public BigInteger getDeltaCRLIndicator() {
		return number;
	}

	/**
	 * Preserves DeltaCRLIndicator received from parameter
	 * <code>n</code>.
	 *
	 * @param n DeltaCRLIndicator to be set.
	 */
	public void setDeltaCRLIndicator(BigInteger n) {
		modified = true;
		this.number = n;
	}

	/**
	 * Checks whether this DeltaCRLIndicator container should be
	 * omitted when it is inserted into the container.
	 *
	 * @return <code>true</code> if it should be omitted.
	 */
	public boolean shouldOmitted() {
		return (number == null);
	}

	/**
	 * Translates internal value to corresponding
	 * human-readable string value.
	 *
	 * @param s to keep the resulted string value.
	 * @param parNum how many tabs you want to insert before.
	 */
	public void toString(StringBuffer s, int parNum) {
		indent(s, parNum);
		s.append("X509v3 Delta CRL Indicator:");
		if (critical)
			s.append(" critical");
		s.append('\n');

		indent(s, parNum + 1);
		if (shouldOmitted())
			s.append("<empty>\n");
		else {
			s.append("0x");
			// Hexadecimal without padding, e.g. 16 prints as 0x10.
			s.append(number.toString(16));
			s.append('\n');
		}
	}
}
