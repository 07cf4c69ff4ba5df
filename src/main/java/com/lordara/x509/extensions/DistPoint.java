package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.asn1.useful.GeneralName;
import com.lordara.asn1.useful.GeneralNames;
import com.lordara.asn1.useful.Name;
import com.lordara.asn1.useful.RDN;
import com.lordara.cryptox.util.StringUtil;

/**
 * The distribution point CRL which is a part of the <code>CertificateDistributionPoints</code>
 * is an extension field in X.509 v3 certificates.
 *
 * <pre>
 * DistributionPoint::= SEQUENCE {
 *      distributionPoint          [0]     DistributionPointName OPTIONAL,
 *      reasons                    [1]     ReasonFlags OPTIONAL,
 *      cRLIssuer                  [2]     GeneralNames OPTIONAL  }
 *
 * DistributionPointName ::= CHOICE {
 *      fullName                   [0]     GeneralNames,
 *      nameRelativeToCRLIssuer    [1]     RelativeDistinguishedName  }
 * </pre>
 *
 * @see   CertificateDistributionPoints
 */
public class DistPoint extends ASN1Object {
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 3159464150588282555L;

	/**
	 * DPN tag value.
	 */
	private static final int DPN_TAG = 0xa0;

	/**
	 * Reason tag vlaue.
	 */
	private static final int REASON_TAG = 0x81;

	/**
	 * Issuer tag value.
	 */
	private static final int ISSUER_TAG = 0xa2;

	/**
	 * To save the decoded DistributionPointName.
	 */
	private DPN dpn = null;

	/**
	 * To save the decoded ReasonFlags.
	 */
	private ReasonFlags reasons = null;

	/**
	 * To save the decoded GeneralNames as a CRLIssuer.
	 */
	private GeneralNames issuer = new GeneralNames();

	/**
	 * <p>A general name of type 4 (directory name) is added to the
	 * full name of the distribution point.
	 *
	 * @param s name value.
	 */
	public void addDistPointName(String s) {
		modified = true;

		GeneralName name = new GeneralName();
		// Type 4 is a directory name; the full name is selected but an RDN set before is not
		// cleared, and encode still prefers the RDN.
		name.set(4, s);

		if (dpn == null)
			dpn = new DPN();

		dpn.fullName.add(name);
		dpn.selected = 0;
	}

	/**
	 * <p>A list of URIs preserved in the parameter are added to the
	 * distribution point.
	 *
	 * @param uris URI values.
	 */
	public void addDistPointURI(String[] uris) {
		for (int i=0; i<uris.length; i++)
			addDistPointURI(uris[i]);
	}

	/**
	 * Sets a name range from String.
	 *
	 * @param s GeneralName in the string representation.
	 * @see GeneralName
	 * @see GeneralName#setFromString
	 */
	public void addIssuer(String s) {
		modified = true;

		GeneralName name = new GeneralName();
		name.setFromString(s);

		issuer.add(name);
	}

	/**
	 * Checks whether the receiver's distribution point contains
	 * full name.
	 *
	 * @return <code>true</code> if full name exists.
	 */
	public boolean containsFullName() {
		// Only checks selected, which setDistPointRDN can change after names were added.
		return ((dpn != null) && (dpn.selected == 0));
	}

	/**
	 * Decodes this object from the specified decoder.
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception {
		int seq = dec.decodeSequence();

		// DistributionPointName : optional
		if (dec.nextIsOptional(DPN_TAG))
			dpn = null;
		else {
			dpn = new DPN();
			// The distributionPoint field is explicitly tagged because its content is itself a
			// CHOICE.
			int tmp = dec.decodeExplicit(DPN_TAG);
			dpn.decode(dec);
			dec.endOf(tmp);
		}

		// Reason flags
		if (dec.nextIsOptional(REASON_TAG))
			reasons = null;
		else {
			reasons = new ReasonFlags();
			// Reasons use primitive tag [1] (0x81), as a BIT STRING is primitive.
			dec.nextIsImplicit(REASON_TAG);
			reasons.decode(dec);
		}

		// Issuer
		if (dec.nextIsOptional(ISSUER_TAG))
			issuer.clear();
		else {
			dec.nextIsImplicit(ISSUER_TAG);
			// Decodes into the existing list without clearing it first, so a present issuer may be
			// appended to earlier names.
			issuer.decode(dec);
		}

		dec.endOf(seq);
	}

	/**
	 * Encodes this object with the specified encoder.
	 */
	public void encode(ASN1Encoder enc) throws ASN1Exception {
		int seq = enc.encodeSequence();

		// DistributionPointName
		if (dpn != null) {
			int tmp = enc.encodeExplicit(DPN_TAG);
			dpn.encode(enc);
			enc.endOf(tmp);
		}

		// Reasons
		if (reasons != null) {
			enc.nextIsImplicit(REASON_TAG);
			reasons.encode(enc);
		}

		// Issuers
		if (issuer.size() > 0) {
			enc.nextIsImplicit(ISSUER_TAG);
			issuer.encode(enc);
		}

		enc.endOf(seq);
	}

	/**
	 * Retrieves the distribution point object which has full
	 * name entity.
	 *
	 * @return general names which this object has.
	 */
	public GeneralNames getFullName() {
		// selected of -1 still returns the full-name list, which may be empty.
		if ((dpn != null) && (dpn.selected != 1))
			return dpn.fullName;
		else
			return null;
	}

	/**
	 * Retrieves the list of issuers which has been registed
	 * to this object.
	 *
	 * @return the list of general names.
	 */
	public GeneralNames getIssuer() {
		return issuer;
	}

	/**
	 * Retrieves RDN type distrubution point.
	 *
	 * @return RDN object if RDN format is set, or
	 * <code>null</code> it does not exists.
	 */
	public RDN getRDN() {
		// selected of -1 also returns the RDN, which may be empty.
		if ((dpn != null) && (dpn.selected != 0))
			return dpn.rname;
		else
			return null;
	}

	/**
	 * Checks whether this distribution point will be used
	 * for the specified reason.
	 *
	 * @param reason reason to check.
	 * @return <code>true</code> if this distrubution point
	 * assume that the reason is served.
	 */
	public boolean isAReason(int reason) {
		// Absent ReasonFlags means the point covers every reason.
		if (reasons == null)
			return true;
		else
			return reasons.isAReason(reason);
	}

	/**
	 * Sets RDN type distrubution point.
	 *
	 * @param s RDN distribution, which should not be
	 * <code>null</code>.
	 * @exception IllegalArgumentException distribution
	 * point is <code>null</code> or empty.
	 * @see RDN#set
	 */
	public void setDistPointRDN(String s) throws IllegalArgumentException {
		modified = true;

		if (dpn == null)
			dpn = new DPN();

		// An RDN set here takes precedence in encode even if full names were added earlier.
		dpn.rname.set(s);
		dpn.selected = 1;
	}

	/**
	 * Enables the specified reason for this distrubution points.
	 *
	 * @param index reason to enable.
	 */
	public void setReason(int index) {
		modified = true;
		if (reasons == null)
			reasons = new ReasonFlags();
		reasons.set(index);
	}

	/**
	 * Enables the specified reasons for this distrubution points.
	 *
	 * @param index reasons in the string representation.
	 */
	public void setReasons(String index) {
		modified = true;
		if (reasons == null)
			reasons = new ReasonFlags();
		reasons.setReasons(index);
	}

	/**
	 * Checks whether this object should be omitted when
	 * it is included in the any containers.
	 *
	 * @return <code>true</code> if it should be omitted, <code>false</code> otherwise.
	 */
	public boolean shouldOmitted() {
		// Omitted only when all three optional fields are absent, which would encode an empty
		// SEQUENCE.
		return ((dpn == null) && (reasons == null) && (issuer.size() == 0));
	}

	/**
	 * Retrieves human readable string format of this class.
	 *
	 * @param s buffer to be appended by the string representation.
	 * @param parNum a number of predecessors.
	 */
	public void toString(StringBuffer s, int parNum) {
		if (dpn != null) {
			StringUtil.indent(s, parNum);
			s.append("Distribution Point Name:\n");

			dpn.toString(s, parNum+1);
		}

		// Reasons with no bit set are not printed, although they are still encoded.
		if ((reasons != null) && (!reasons.isClean())) {
			StringUtil.indent(s ,parNum);
			s.append("Reasons :\n");

			StringUtil.indent(s ,parNum+1);
			s.append(reasons.toString());
			s.append('\n');
		}

		if (issuer.size() > 0) {
			StringUtil.indent(s, parNum);
			s.append("CRL Issuer :\n");

			issuer.toString(s, parNum + 1, true);
		}
	}

	/**
	 * Disables the specified reason for this distrubution points.
	 *
	 * @param index reason to disable.
	 */
	public void unsetReason(int index) {
		modified = true;
		if (reasons == null)
			reasons = new ReasonFlags();
		// Unsetting when reasons is absent creates empty flags, which changes isAReason from true
		// for all reasons to the flag check.
		reasons.unset(index);
	}

	/**
	 * <p>URI formed DistributionPointName is added to the
	 * distribution point.
	 *
	 * @param s String value of the URI.
	 */
	public void addDistPointURI(String s) {
		modified = true;

		GeneralName name = new GeneralName();
		// Type 6 is a URI; like addDistPointName it selects the full name.
		name.set(6, s);

		if (dpn == null)
			dpn = new DPN();

		dpn.fullName.add(name);
		dpn.selected = 0;
	}


	/**
	 * Adds a name range.
	 *
	 * @param name name to be added as a CRL issuer.
	 * @see GeneralName
	 */
	public void addIssuer(Name name) {
		modified = true;

		GeneralName gn = new GeneralName(name);
		issuer.add(gn);
	}

	/**
	 * Translates this object into the corresponding human
	 * readable string format.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer(40);
		toString(buf, 0);
		return new String(buf);
	}
}
