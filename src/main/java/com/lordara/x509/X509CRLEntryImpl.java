package com.lordara.x509;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.Extensions;
import com.lordara.asn1.useful.Time;
import com.lordara.cryptox.util.StringUtil;
import com.lordara.x509.extensions.CRLReason;

import java.math.BigInteger;
import java.security.cert.CRLException;
import java.security.cert.X509CRLEntry;
import java.util.Date;
import java.util.Set;

/**
 * A revoked certificate entry of a CRL.
 *
 * <pre>{@code
 * RevokedCertificates  ::=  SEQUENCE OF SEQUENCE
 *     { Serial        CertificateSerialNumber,
 *       RevokedAt     Time,
 *       Extensions    SEQUENCE OF Extension OPTIONAL}
 * }</pre>
 *
 * @see com.lordara.asn1.useful.Extension
 * @see com.lordara.x509.extensions.CRLReason
 */
public class X509CRLEntryImpl extends X509CRLEntry 	implements ASN1Type 
{
	private static final long serialVersionUID = 3028296159661304352L;

	private BigInteger		serial	= null;

	private Time			revDate = new Time();

	/**
	 * Extensions start empty, so a new entry encodes without the optional extension field.
	 */
	private Extensions		extns	= new Extensions();

	/**
	 * cached encoded bytes.
	 */
	public byte[]	encoded	= null;

	/**
	 * If this CRLEntry has been modified, this field is set to true.
	 * Therefore, if this field is true, getEncoded() re-encodes
	 * to update encoded bytes.
	 * @see #encode(ASN1Encoder)
	 */
	public boolean	modified	= true;

	/**
	 * Add extension to this entry.
	 */
  	public void addExtension(Extension ext) {
		// Every mutator sets modified so the cached encoding is rebuilt on the next getEncoded.
		modified = true;
		extns.add(ext);
	}

  	/**
  	 * Clear all extensions.
  	 */
	public void clearExtension() {
		modified = true;
		extns.clear();
  	}

	/**
  	 * Decode from ASN1Decoder.
  	 * 
  	 * @see ASN1Type#decode(ASN1Decoder)
  	 */
	public void decode(ASN1Decoder in) throws ASN1Exception {
		int seq = in.decodeSequence();

		serial = in.decodeInteger();
		revDate.decode(in);

		// Cleared first so decoding into a reused entry does not keep old extensions.
		extns.clear();
		// 48 is the SEQUENCE tag
		if (!in.nextIsOptional(48)) {
			extns.decode(in);
		}

		in.endOf(seq);
	}

	/**
	 * Encode into ASN1Encoder.
	 * 
	 * @see ASN1Type#encode(ASN1Encoder)
	 */
	public void encode(ASN1Encoder out) throws ASN1Exception {
		int seq = out.encodeSequence();

		out.encodeInteger(serial);
		revDate.encode(out);

		// Empty extensions are left out entirely, matching the optional field, so an empty set
		// decodes back to an absent one.
		if (extns.size()>0)
			out.encodeAny(extns.getEncoded());

		out.endOf(seq);
	}

	/**
	 * Returns true if the encoded forms are equal.
	 * 
	 * @see java.security.cert.X509CRLEntry#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (obj instanceof X509CRLEntry) {
			byte[] me=null, him=null;
			try {
				// Equality is byte-for-byte on the DER form; any encoding failure on either side
				// makes the objects unequal.
				me = getEncoded();
				him = ((X509CRLEntry) obj).getEncoded();
			}
			catch (Exception e) {
				return false;
			}
			// Length is checked first so the byte loop never runs past the shorter array.
			if (me.length != him.length)
				return false;
			for (int i = 0; i < me.length; i++) {
				if (me[i] != him[i])
					return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns Set of Critical Extension OIDs
	 * 
	 * @see java.security.cert.X509CRLEntry#getCriticalExtensionOIDs()
	 */
	public Set getCriticalExtensionOIDs() {
		return	extns.getCriticalOIDs();
	}

	/**
     * Returns the encoded form of this CRL Entry.
     * 
     * @see java.security.cert.X509CRLEntry#getEncoded()
	 */
	public byte[] getEncoded() throws CRLException {
		try {
			// Re-encodes only when changed or never encoded; otherwise the cached array itself is
			// returned, not a copy.
			if (modified || (encoded == null)) {
				DEREncoder out = new DEREncoder();
				encode(out);

				encoded = out.toByteArray();
				modified = false;
			}
		}
		catch (ASN1Exception e) {
			throw new CRLException(e.toString());
		}
		return	encoded;
	}

	/**
     * Gets extension by oid.
	 */	
	public Extension getExtension(String oid) {
		return	extns.getExtension(oid);
	}

  	/**
  	 * Gets extension value.
  	 * 
  	 * @see java.security.cert.X509CRLEntry#getExtensionValue(java.lang.String)
  	 */
	public byte[] getExtensionValue(String oid) {
		return extns.getExtensionValue(oid);
	}

	/**
	 * Returns Set of Non-Critical Extension OIDs
     * 
     * @see java.security.cert.X509CRLEntry#getNonCriticalExtensionOIDs()
	 */
	public Set getNonCriticalExtensionOIDs() {
		return	extns.getNonCriticalOIDs();
	}

	/**
	 * get RevokedAt date
     * 
     * @see java.security.cert.X509CRLEntry#getRevocationDate()
	 */
	public Date	getRevocationDate() {
		return	revDate.getTime();
	}

	/**
	 * get serial number of revoked certificate
     * 
     * @see java.security.cert.X509CRLEntry#getSerialNumber()
	 */
	public BigInteger getSerialNumber() {
		return serial;
	}

	/**
	 * return true if this entry has extension(s).
     * 
     * @see java.security.cert.X509CRLEntry#hasExtensions()
	 */
	public boolean hasExtensions() {
		return (extns.size() > 0);
	}

	/**
	 * Always returns false; critical extensions are not checked.
	 */
	public boolean hasUnsupportedCriticalExtension() {
		return false;
	}

	/**
	 * Remove extension by oid.
	 */
	public void	removeExtension(String oid) {
		modified = true;
		extns.remove(oid);
	}

	/**
	 * Sets CRL Reason Code Extension.
	 */
	public void setReason(int code) {
		// Adds a CRLReason extension; calling it again adds another instead of replacing the
		// first.
		addExtension(new CRLReason(code));
	}

	/**
	 * Sets revoked date.
	 */
	public void setRevDate(Date when) {
		modified = true;
		revDate.setTime(when);
	}

	/**
	 * Sets serial number of revoked certificate.
	 */
	public void setSerial(BigInteger num) {
		modified = true;
		this.serial = num;
	}

  	/**
     * Print formatted information of x509v3 CRL Entry for a debug.
     * 
     * @param buf the buffer to append to
     * @param depth the indentation depth
     */
	public void	toString(StringBuffer buf, int depth) {
		StringUtil.indent(buf, depth);
		buf.append("Serial : 0x");
		// Serial must be set before printing, or this throws a NullPointerException.
		buf.append(serial.toString(16));
		buf.append('\n');
		StringUtil.indent(buf, depth);
		buf.append("Revoked At : ");
		buf.append(revDate.getTime());
		buf.append('\n');

		if (extns.size()>0) {
			X509ExtensionBuilder builder = new X509ExtensionBuilder();
			StringUtil.indent(buf, depth);
			buf.append("X509v3 Extensions :");
			buf.append('\n');
			for (int i=0;i<extns.size();i++)
				builder.build(extns.elementAt(i)).toString(buf,depth+1);
		}
	}

  	/**
  	 * Calls {@link #toString(StringBuffer, int)}
  	 */
	public String toString(int depth) {
		StringBuffer	buf	= new StringBuffer(64);

		toString(buf, depth);
		return	new String(buf);
	}

	/**
	 * Decode revoked certificate entry from bytes[].
	 */
	public X509CRLEntryImpl(byte[] encoded) throws ASN1Exception {
		this();

		DERDecoder	in	= new DERDecoder(encoded);

		decode(in);
		// The input is copied and cached so getEncoded returns the exact received bytes until a
		// mutator sets modified again.
		this.encoded = encoded.clone();
		this.modified = false;
	}

	public X509CRLEntryImpl() {
		super();
	}

	/**
	 * Build a X509RevokedCertificate.
	 * 
	 * @param serial	serial number of certificate to be revoked.
	 * @param revokedAt	Date of revoke. 
	 */
	public X509CRLEntryImpl(BigInteger serial, Date revokedAt) {
		this();
		this.serial	= serial;
		this.revDate.setTime(revokedAt);
		// Built entries have no cached bytes yet, so they must be encoded.
		this.modified = true;
	}

	public String toString() {
		return toString(0);
	}
}
