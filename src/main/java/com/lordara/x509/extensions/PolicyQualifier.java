package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Any;
import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1StringFactory;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;
import com.lordara.cryptox.util.StringUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

/**
 * 
 * <pre>
 * ASN.1 name: <code>PolicyQualifierInfo</code>
 * Class Type: <code>SEQUENCE</code>
 * 
 *   PolicyQualifierInfo ::= SEQUENCE {
 *       policyQualifierId  PolicyQualifierId,
 *       qualifier          ANY DEFINED BY policyQualifierId }
 * 
 * where <code>PolicyQualifierId</code> ::= {@link ASN1OID}
 * 
 *   id-qt          OBJECT IDENTIFIER ::=  { id-pkix 2 }
 *   id-qt-cps      OBJECT IDENTIFIER ::=  { id-qt 1 }
 *   id-qt-unotice  OBJECT IDENTIFIER ::=  { id-qt 2 }
 *   
 *   where
 *        id-pkix  OBJECT IDENTIFIER  ::=
 *                     {  iso(1) identified-organization(3)
 *                     dod(6) internet(1) security(5)
 *                     mechanisms(5) pkix(7) }
 * and
 * 
 *   Qualifier     ::=
 *        CHOICE { cPSuri IA5String,
 *                 userNotice UserNotice }
 * 
 * 
 *   UserNotice    ::=
 *        SEQUENCE {
 *             noticeRef NoticeReference OPTIONAL,
 *             explicitText DisplayText OPTIONAL }
 * 
 *   NoticeReference ::=
 *        SEQUENCE {
 *             organization UTF8String,
 *             noticeNumbers SEQUENCE OF INTEGER }
 * </pre>
 * 
 * 
 */
public class PolicyQualifier implements ASN1Type {
	private static final long serialVersionUID = 1493852410746538913L;
	
	/**
	 * Indexed by the CPS and UserNotice constants, so the order of these two entries must match
	 * those constant values.
	 */
	private static final ASN1OID[] oids = { 
		new ASN1OID("1.3.6.1.5.5.7.2.1"),  // policy qualifier CPS
		new ASN1OID("1.3.6.1.5.5.7.2.2")  // policy qualifier User Notice
	};

	/**
	 * constant representing the <code>CPS</code> qualifier id.
	 */
	public static final int CPS = 0;
	/**
	 * constant representing the <code>User Notice</code> qualifier id.
	 */
	public static final int UserNotice = 1;
	
	/**
	 * -1 means no recognised qualifier; encode writes nothing and toString prints it as a User
	 * Notice.
	 */
	private int selected; // PolicyQualifierId
	private String cpsuri;
	private String explicitText;
	private String org;
	private Vector noticeNums;
	/**
	 * One-element array so ASN1Any.decodeAsString can hand back the string tag it read; -1 means
	 * no tag known yet, and encode reuses a decoded tag.
	 */
	private int[] expTxtTag;
	
	/**
	 * Default class constructor
	 */
	public PolicyQualifier() {
		selected = -1;
		cpsuri = null;
		explicitText = null;
		org = null;
		noticeNums = new Vector();
		// Starts at -1 so the first encode picks a tag from the text itself.
		expTxtTag = new int[1];
		expTxtTag[0] = -1;
	}
	
	/**
	 * decodes the content of this object, that is in ASN.1 DER encoded form,
	 * from the specified <code>ASN1Decoder</code> stream.
	 * 
	 * @param dec the decoder to read this object.
	 * @exception ASN1Exception if unexpected data is encountered during
	 *       decoding operation.
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception {
		int tag;
		ASN1OID oid;
		// Reset before reading so no value from an earlier decode survives; selected is set in
		// every branch below.
		cpsuri = null;
		explicitText = null;
		org = null;
		noticeNums.removeAllElements();
		
		tag = dec.decodeSequence();
		oid = dec.decodeObjectIdentifier();
		if (oid.equals(oids[CPS])) {
			selected = CPS;
			cpsuri = dec.decodeIA5String();
		}
		else if (oid.equals(oids[UserNotice])) {
			int tag1, tag2, tag3;
			
			selected = UserNotice;
			tag1 = dec.decodeSequence();
			// NoticeReference is optional, so the sequence is read only when a universal SEQUENCE
			// comes next.
			if (!dec.nextIsOptional(ASN1Tag.SEQUENCE)) { // universal SEQUENCE tag of NoticeReference
				tag2 = dec.decodeSequence();
				org = dec.decodeUTF8String();
				tag3 = dec.decodeSequenceOf();
				int nums;
				// Reads INTEGER elements until the SEQUENCE OF closes; an empty list leaves
				// noticeNums empty.
				while (!dec.endOf(tag3)) {
					nums = dec.decodeIntegerAsInt();
					noticeNums.addElement(new Integer(nums));
				}
				dec.endOf(tag2);
			}
			// Anything still inside the UserNotice after the optional NoticeReference is taken as
			// the explicitText.
			if (!dec.endOf(tag1)) { // looking for explicit text
				explicitText = ASN1Any.decodeAsString(dec, expTxtTag);
				dec.endOf(tag1);
			}
		}
		else {
			// An unknown qualifier id is kept as -1 and its value skipped, so decoding continues
			// past it.
			selected = -1;
			dec.skipNextTag();
		}
		dec.endOf(tag);
		
	}

	/**
	 * encodes the content of this object in ASN.1 DER format into
	 * the specified <code>ASN1Encoder</code> stream.
	 * <p>
	 * The result from the call to this method is the equivalent to
	 * the following sequence of call to the encoding methods in
	 * <code>ASN1Encoder</code>.
	 * <blockquote>
	 * <pre><code>     encoder.encodeSequence();
	 *         encoder.encodeObjectIdentifier(oid);
	 *         if (CPS qualifier)
	 *             encoder.encodeIA5String(cpsuri);
	 *         else {
	 *             encoder.encodeSequence();  // UserNotice
	 *             if (organization and notice numbers are present) {
	 *                 encoder.encodeSequence();  // NoticeReference
	 *                     encoder.encodeUTF8String(getOrganization());
	 *                     encoder.encodeSequenceOf();
	 *                     for (int i = 0; i < noticeNumbers; i++)
	 *                         encoder.encodeInteger(...);
	 *                     encoder.endOf();
	 *                 encoder.endOf();
	 *             }
	 *             if (getExplicitText() != null)
	 *                 encode explicitText as a string;
	 *             encoder.endOf();  //UserNotice
	 *         }
	 *     encoder.endOf();
	 * </code></pre>
	 * </blockquote>
	 * If no string tag is known for the explicit text and it consists
	 * only of PrintableString or NumericString characters, it is encoded
	 * as a VisibleString; otherwise the tag kept from decoding is used.
	 * 
	 * @param enc the ENcoder stream to encode this object.
	 * @exception ASN1Exception if an error occurs while encoding.
	 */
	public void encode(ASN1Encoder enc) throws ASN1Exception {
		// An unset or unknown qualifier writes nothing at all, not even the outer SEQUENCE.
		if (selected < 0)
			return;
		
		int tag;
		tag = enc.encodeSequence();
		enc.encodeObjectIdentifier(oids[selected]);
		if (selected == CPS)
			enc.encodeIA5String(cpsuri);
		else {
			int tag1, tag2, tag3;
			
			tag1 = enc.encodeSequence();
			// NoticeReference is written only if both the organization and at least one notice
			// number are present; an organization alone is dropped on encode.
			if (org != null && noticeNums.size() > 0) { // have org and notice, put them out
				tag2 = enc.encodeSequence();
				enc.encodeUTF8String(org);
				tag3 = enc.encodeSequenceOf();
				for (int i = 0; i < noticeNums.size(); i++)
					enc.encodeInteger(((Integer) noticeNums.elementAt(i)).intValue());
				enc.endOf(tag3);
				enc.endOf(tag2);
			}
			if (explicitText != null) { // have text
				// Once a tag has been chosen it is stored in expTxtTag, so later encodes of the
				// same object reuse it.
				if (expTxtTag[0] < 0) { // no tag known yet
					int tag0;
					
					tag0 = ASN1StringFactory.identifyStringTag(explicitText);
					// PrintableString (19) or NumericString (18) -> VisibleString (26)
					if ((tag0 == ASN1Tag.PRINTABLESTRING) || (tag0 == ASN1Tag.NUMERICSTRING))
						expTxtTag[0] = ASN1Tag.VISIBLESTRING;
				} 
				ASN1Any.encodeAsString(enc, explicitText, expTxtTag[0]);
			}
			enc.endOf(tag1);
		}
		enc.endOf(tag);
	}
	
	/**
	 * gets the CPS URI value.  A null value will be returned if the
	 * value is undefined (i.e. no CPS URI is defined).
	 * 
	 * @return the CPS URI value.  null if the vaue is undefined.
	 */
	public String getCPSURI() {
		if (cpsuri == null)
			return null;
		return new String(cpsuri);
	}
	
	/**
	 * gets the CPS URI value as an instance of <code>URL</code>.
	 * 
	 * @return the CPS URI value in <code>URL</code> form.  An null will
	 *       be returned if CPS URI is not set.
	 * @exception MalformedURLException if the URI value is not a valid.
	 */
	public URL getCPSURIAsURL() throws MalformedURLException {
		if (cpsuri == null)
			return null;
		return new URL(cpsuri);
	}
	
	/**
	 * gets the explicit text.  A null will be returned if the value
	 * is undefined.
	 * 
	 * @return the explicit text.  null if the vaue is undefined.
	 */
	public String getExplicitText() {
		if (explicitText == null)
			return null;
		return new String(explicitText);
	}
	
	/**
	 * gets the Notice Number List.  A null value will be returned
	 * if the value is undefined.
	 * 
	 * @return the Notice Number List.  null if the value is undefined.
	 */
	public int[] getNoticeReferences() {
		// An empty list is reported as null, never as a zero-length array.
		if (noticeNums.size() == 0)
			return null;
		int[] s = new int[noticeNums.size()];
		for (int i = 0; i < noticeNums.size(); i++)
			s[i] = ((Integer) noticeNums.elementAt(i)).intValue();
		return s;
	}
	
	/**
	 * gets the Organization value.  A null will be returned if the value
	 * is undefined.
	 * 
	 * @return the Organization value.  null if the value is undefined.
	 */
	public String getOrganization() {
		if (org == null)
			return null;
		return new String(org);
	}
	
	/**
	 * gets the type of the policy qulifier.  This will be one of
	 * the following:  {@link #CPS} or {@link #UserNotice}, or -1
	 * if undefined.
	 * 
	 * @return the type for this policy qualifier.
	 */
	public int getQulifierInfoType() {
		return selected;
	}
	
	/**
	 * sets the CPS URI value using the given CPS URI string value.
	 * 
	 * @param uri the CPS URI to set
	 */
	public void setCPSURI(String uri) {
		// Switching to CPS leaves any User Notice fields in place; encode ignores them while CPS
		// is selected.
		selected = CPS;
		cpsuri = uri;
	}
	
	/**
	 * sets the <code>UserNotice</code> value to a new 
	 * explicit text, organization, and the notice numbers.
	 * All values will be copied to the new instance.
	 * 
	 * @param text the explicit text to set.
	 * @param org the Organization value to set.
	 * @param noticeNum the notice numbers to set.
	 */
	public void setUserNotice(String text, String org, Vector noticeNum) {
		// The CPS URI is kept but not encoded while UserNotice is selected.
		selected = UserNotice;
		explicitText = (text == null ? null : new String(text));
		expTxtTag[0] = -1;
		this.org = (org != null ? new String(org) : null);
		// Elements are copied by reference into the internal Vector; encode and
		// getNoticeReferences cast each to Integer, so other element types fail there.
		noticeNums.removeAllElements();
		if (noticeNum != null)
			for (int i = 0; i < noticeNum.size(); i++)
				noticeNums.addElement(noticeNum.elementAt(i));
	}
	
	/**
	 * prints the content of this finction into the specified
	 * <code>StringBuffer</code> with the specified indentation 
	 * level.
	 * 
	 * @param buf the <code>StringBuffer</code> to hold the printout.
	 * @param ind the indentation level.
	 */
	public void toString(StringBuffer buf, int ind) {
		// Any other selected value, including -1, is printed as a User Notice.
		if (selected == CPS) {
			StringUtil.indent(buf, ind);
			buf.append("CPS : ");
			buf.append(cpsuri);
			buf.append('\n');
		} else {
			StringUtil.indent(buf, ind);
			buf.append("User Notice :\n");
			if (org != null) {
				StringUtil.indent(buf, ind + 1);
				buf.append("Organization : ");
				buf.append(org);
				buf.append('\n');
				// Notice numbers are printed only when an organization is set, mirroring encode.
				if (noticeNums.size() > 0) {
					StringUtil.indent(buf, ind + 1);
					buf.append("Notice Numbers : ");
					for (int i = 0; i < noticeNums.size(); i++) {
						Integer num = (Integer) noticeNums.elementAt(i);
						buf.append(num);
						if (i < noticeNums.size() - 1)
							buf.append(", ");
					}
					buf.append('\n');
				}
			}
			if (explicitText != null) {
				StringUtil.indent(buf, ind + 1);
				buf.append("Explicit Text : ");
				buf.append(explicitText);
				buf.append('\n');
			}
		}
	}
	
	/**
	 * sets the CPS URI value using the given CPS URI value as
	 * a <code>URL</code> type.
	 * 
	 * @param uri the CPS URI to set.
	 */
	public void setCPSURI(URL uri) {
		selected = CPS;
		// A null URL throws NullPointerException here, after selected has already been switched to
		// CPS.
		cpsuri = uri.toString();
	}
	
	/**
	 * creates a String respresentation of this qualifier.
	 * 
	 * @return a String representation of this qualifier.
	 */
	public String toString() {
		StringBuffer sb;
		
		sb = new StringBuffer(80);
		toString(sb, 0);
		return new String(sb);
	}
	
}
