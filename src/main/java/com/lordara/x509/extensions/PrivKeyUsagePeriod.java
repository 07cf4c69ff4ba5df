package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

import java.util.Date;

/**
 * 
 * <pre>
 * ASN.1 name: <code>PrivateKeyUsagePeriod</code>
 * Class Type: <code>SEQUENCE</code>
 * 
 *   PrivateKeyUsagePeriod ::= SEQUENCE {
 *      notBefore       [0]     GeneralizedTime OPTIONAL,
 *      notAfter        [1]     GeneralizedTime OPTIONAL }
 * </pre>
 * 
 */
public class PrivKeyUsagePeriod extends Extension {
	private static final long serialVersionUID = 8991703481411069993L;
	
	/** Public constant for the OID string of this extension */
	public static final String OID = "2.5.29.16";

	/** notBefore value of this Extension */
	private Date notBefore = null;  // optional as per specification
	/** notAfter value of this Extension */
	private Date notAfter = null;  // optional as per specification

	/**
	 * this class's default constructor. It sets the OID that
	 * identifies this extension and marks it as non-critical.
	 */
	public PrivKeyUsagePeriod() {
		super();
		setExtensionID(OID);
  		setCritical(false);
	}

	/**
	 * decodes the extension value.  This method is called by the
	 * super class with the specified decoder condition, as specified
	 * in the super class.
	 */
	public void decodeExtValue() throws ASN1Exception {
		BERDecoder dec;
		int tseq;
		
		// Reads the raw extension value held in extVal by the Extension superclass.
		dec = new DERDecoder(extVal);
		tseq = dec.decodeSequence();
		// Each time is optional; an absent field is stored as null so encode will leave it out
		// again.
		if (dec.nextIsOptional(ASN1Tag.makeContextTag(0)))
			notBefore = null;
		else {
			// The fields carry implicit context tags [0] and [1] in place of the GeneralizedTime
			// tag.
			dec.nextIsImplicit(ASN1Tag.makeContextTag(0));
			notBefore = dec.decodeGeneralizedTime();
		}
		if (dec.nextIsOptional(ASN1Tag.makeContextTag(1)))
			notAfter = null;
		else {
			dec.nextIsImplicit(ASN1Tag.makeContextTag(1));
			notAfter = dec.decodeGeneralizedTime();
		}
		dec.endOf(tseq);
	}

	/**
	 * encodes the extension value before it will be inserted into
	 * a certificate.  At this implementation, the contents are 
	 * encoded as the ASN.1 DER encoded value.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		int seq = enc.encodeSequence();
		// Only non-null times are written, so encoding a period with both times null gives an
		// empty SEQUENCE.
		if (notBefore != null) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(0));
			enc.encodeGeneralizedTime(notBefore);
		}
		if (notAfter != null) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(1));
			enc.encodeGeneralizedTime(notAfter);
		}
		enc.endOf(seq);
		extVal = enc.toByteArray();
	}

	/**
	 * gets the notAfter date/time of this period.  If the 
	 * value in this object is undefined, a null will be returned.
	 * A copy of the stored value is returned.
	 * 
	 * @return the <em>notAfter</em> value.
	 */
	public Date getNotAfter() {
		return (notAfter == null ? null : new Date(notAfter.getTime()));
	}

	/**
	 * gets the notBefore date/time of this period.  If the 
	 * value in this object is undefined, a null will be returned.
	 * A copy of the stored value is returned.
	 * 
	 * @return the <em>notBefore</em> value
	 */
	public Date getNotBefore() {
		return (notBefore == null ? null : new Date(notBefore.getTime()));
	}

	/**
	 * sets the notAfter datetime of this Extension based on
	 * the data passed to this method.  The value passed to
	 * this method is cloned before copying.
	 * 
	 * @param d the date to set
	 */
	public void setNotAfter(Date d) {
		// Marks the extension as changed so the superclass can re-encode it.
		modified = true;
		notAfter = (d == null ? null : new Date(d.getTime()));
	}

	/**
	 * sets the notBefore date/time of this Extension based on
	 * the data passed to this method.  The value passed to
	 * this method is cloned before copying.
	 * 
	 * @param nb the date to set
	 */
	public void setNotBefore(Date nb) {
		modified = true;
		notBefore = (nb == null ? null : new Date(nb.getTime()));
	}
   
	/**
	 * denotes whether or not this extension value need to be included
	 * in a certificate.  This implementation of this method checks the
	 * values of the notBefore and notAfter values, and if both are
	 * undefined (i.e. null), then it returns true.
	 * 
	 *@return <code>true</code> if both date/time values are
	 *     undefined, and false otherwise.
	 */
	public boolean shouldOmitted() {
		// With neither time set the extension carries no information and is left out of the
		// certificate.
		return (notBefore == null && notAfter == null);
	}

	// prints into a buffer
	public void toString(StringBuffer buf, int ind) {
		indent(buf, ind);
		buf.append("X509v3 Private Key Usage Period:");
		if (critical)
			buf.append(" critical");
		buf.append('\n');
		if (shouldOmitted()) {
			indent(buf, ind + 1);
			buf.append("<empty>\n");
		} else {
			if (notBefore != null) {
				indent(buf, ind + 1);
				buf.append("Not Before : ");
				buf.append(notBefore);
				buf.append('\n');
			}
			if (notAfter != null) {
				indent(buf, ind + 1);
				buf.append("Not After : ");
				buf.append(notAfter);
				buf.append('\n');
			}
		}
	}

	/**
	 * constructor that takes a notBefore and notAfter.
	 * 
	 * @param notBefore the Date first valid
	 * @param notAfter the Date last valid
	 */
	public PrivKeyUsagePeriod(Date notBefore, Date notAfter) {
		this();
		// Dates are copied so later changes by the caller do not affect this object; this
		// constructor does not set modified.
		this.notBefore = (notBefore == null ? null : new Date(notBefore.getTime()));
		this.notAfter = (notAfter == null ? null : new Date(notAfter.getTime()));
	}

	/**
	 * constructs this class from the raw data of the extension.
	 * 
	 * @param value The raw data bytes that needs to be decoded.
	 * @throws ASN1Exception when an asn.1 decoding error occurs
	 */
	public PrivKeyUsagePeriod(byte[] value) throws ASN1Exception {
		this();
		try {
			// The input is copied before decoding, so the caller's array is not shared; a null
			// value throws NullPointerException.
			extVal = value.clone();
			decodeExtValue0();
		} catch (ASN1Exception e) {
			throw e;
		}
	}
}
