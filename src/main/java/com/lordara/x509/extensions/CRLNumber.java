package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

import java.math.BigInteger;

/**
 * The CRL Number is an extension field in X.509 v3 CRLs.
 * <p>
 *
 * From RFC3280:
 * <pre>
 * A CRL may typically be issued on a periodic basis (e.g., each week or
 * month).  Another CRL shall be issued when a revocation is posted.  It
 * is desirable for CRL users to be able to determine when a particular
 * CRL supersedes another.  CRLs include a sequence number, and this
 * extension conveys the same information in a non-critical extension.
 *
 *    id-ce-cRLNumber OBJECT IDENTIFIER ::= { id-ce 20 }
 *    CRLNumber ::= INTEGER (0..MAX)
 * </pre>
 */
public class CRLNumber extends Extension {
	private static final long serialVersionUID = -3357088218931413133L;

	/** The object identifier for CRL Number extension. */
	public static final String OID = "2.5.29.20";

	/** To save a decoded CRL Number. */
	private BigInteger number = null;

	/**
	 * The number is stored as given and modified is not set; a null n leaves the extension to be
	 * omitted by shouldOmitted.
	 */
	public CRLNumber(BigInteger n) {
		this();
		number = n;
	}

	public CRLNumber(byte[] ext) throws ASN1Exception {
		this();
		// The input is cloned so later changes to the caller's array do not alter the stored
		// extension value.
		extVal = ext.clone();

		// If decoding process failed, the ASN1Exception will be throws.
		decodeExtValue0();
	}

	public CRLNumber() {
		super.setExtensionID(OID);
		super.setCritical(false);
	}

	/**
	 * Decodes CRL Number.
	 */
	public void decodeExtValue() throws ASN1Exception {
		DERDecoder decoder = new DERDecoder(extVal);

		// The decoded value replaces any number set before; a malformed value throws ASN1Exception
		// and leaves number unchanged.
		number = decoder.decodeInteger();
	}

	/**
	 * Encodes CRL Number.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder encoder = new DEREncoder();

		// A null number reaches the encoder here, so callers should check shouldOmitted first.
		encoder.encodeInteger(number);
		extVal = encoder.toByteArray();
	}

	/**
	 * Returns CRL Number.
	 *
	 * @return CRL Number extension value : <code>null</code> if not exists.
	 */
	public BigInteger getCRLNumber() {
		return number;
	}

	/**
	 * Preserves CRL Number received from parameter
	 * <code>n</code>.
	 *
	 * @param n CRL Number to be set.
	 */
	public void setCRLNumber(BigInteger n) {
		modified = true;
		this.number = n;
	}

	/**
	 * Checks whether this CRLNumber container should be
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
		s.append("X509v3 CRL Number:");
		if (critical)
			s.append(" critical");
		s.append('\n');

		indent(s, parNum + 1);
		if (shouldOmitted())
			s.append("<empty>\n");
		else {
			s.append("0x");
			// Prints hexadecimal without padding, e.g. 255 prints as 0xff.
			s.append(number.toString(16));
			s.append('\n');
		}
	}
}
