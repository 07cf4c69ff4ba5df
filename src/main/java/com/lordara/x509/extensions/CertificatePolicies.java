package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * The Certificate Policies is an extension field in X.509 v3 certificates.
 * <p>
 *
 * [ISO19495-2]<br>
 * is extended from [RFC3280], which is based on [ISO9594-8].
 * thus, the following certificate policy structure is described in [ISO19495-2].
 * <pre>
 *    certificatePolicies  EXTENSION ::= {
 *      SYNTAX      CertificatePolicies
 *      IDENTIFIED BY id-ce-certificatePolicies }
 *
 *   CertificatePolicies ::= SEQUENCE SIZE (1..MAX) OF PolictInformation
 *
 *   PolicyInformation ::= SEQUENCE {
 *     policyIdentifier   CertPolicyId,
 *     policyQualifiers   SEQUENCE SIZE (1..MAX) OF
 *                          PolicyQualifierInfo OPTIONAL }
 *
 *   CertPolicyId ::= OBJECT IDENTIFIER
 *
 *   PolicyQualifierInfo ::= SEQUENCE {
 *     policyQualifierID  PolicyQualifierId,
 *     qualifier        ANY DEFINED BY policyQualifierId }
 *
 *   -- Implementations that recognise additional policy qualifiers
 *   -- unambiguously include a definition of the corresponding
 *   -- qualifier structure here and in the following extensible set
 *
 *   PolicyQualifierId ::=
 *     OBJECT IDENTIFIER ( id-qt-cps | id-qt-unotice )
 * </pre>
 *
 * @see PolicyInfo
 * @see PolicyQualifierInfo
 * @see UserNotice
 * @see NoticeReference
 */
public class CertificatePolicies extends Extension implements MultiValueExtension {
	/** Serialization id. */
	private static final long serialVersionUID = 3739757046105978778L;

	/** The object identifier for CertificatePolicies extension. */
	public static final String OID = "2.5.29.32";

	/** To save decoded CertificatePolicies. */
	private Vector policies;

	/**
	 * Constant value for special Policy Information : <b><i>any-policy</i></b>.
	 * It is described like below: <br>
	 *
	 * <pre>anyPolicy ::= {id-ce-certificatePolicies 0}</pre>
	 */
	public static final PolicyInfo anyPolicy
		= new PolicyInfo(PolicyInfo.anyPolicy);

	/**
	 * Constructs an empty, non-critical policy list.
	 */
	public CertificatePolicies() {
		super.setExtensionID(OID);
		super.setCritical(false);

		// Starts empty; an empty list is omitted by shouldOmitted and makes loadExtension report
		// failure.
		policies = new Vector();
	}

	/**
	 * Constructs the object from the previously extracted extension.
	 * It immediately decodes the extension and internally keeps
	 * those informations.
	 *
	 * @param ext extension value in byte array form.
	 */
	public CertificatePolicies(byte[] ext) throws ASN1Exception {
		this();

		extVal = ext.clone();

		// If decoding process failed, the ASN1Exception will be throws.
		decodeExtValue0();
	}

	/**
	 * Adds a <code>PolicyInfo</code>.
	 *
	 * @param p PolicyInfo to be saved.
	 */
	public void add(PolicyInfo p) {
		modified = true;
		policies.addElement(p);
	}

	/**
	 * Removes all PolicyInfo from policies.
	 */
	public void clear() {
		modified = true;
		policies.removeAllElements();
	}

	/**
	 * Reveals whether the <b><i>any-Policy</i></b> is saved in this object.
	 *
	 * @return <code>true</code> if it exists in the policies.
	 */
	public boolean containsAnyPolicy() {
		for (int i = 0; i < policies.size(); i++) {
			PolicyInfo p = (PolicyInfo) policies.elementAt(i);
			// Relies on PolicyInfo.equals matching the anyPolicy constant; any entry that matches
			// returns true.
			if (p.equals(anyPolicy))
				return true;
		}

		return false;
	}

	/**
	 * Decodes <code>CertificatePolicies</code> from the internal extension value.
	 */
	public void decodeExtValue() throws ASN1Exception {
		// Clears first so decoding again replaces the list instead of appending to it.
		policies.removeAllElements();

		BERDecoder decoder = new DERDecoder(extVal);
		int seq = decoder.decodeSequenceOf();
		// Each PolicyInfo consumes its own bytes; the loop stops at the end of the SEQUENCE OF,
		// and an empty sequence gives an empty list.
		while (!decoder.endOf(seq)) {
			PolicyInfo p = new PolicyInfo();
			p.decode(decoder);
			policies.addElement(p);
		}
	}

	/**
	 * Returns enumeration object containing all PolicyInfo objects.
	 *
	 * @return Enumeration containing all PolicyInfo.
	 */
	public Enumeration elements() {
		return policies.elements();
	}

	/**
	 * Encodes CertificatePolicies value to internal extension value.
	 */
	public void encodeExtValue() throws ASN1Exception {
		DEREncoder encoder = new DEREncoder();

		int tmp = encoder.encodeSequenceOf();
		for (int i = 0; i < policies.size(); i++) {
			PolicyInfo s = (PolicyInfo) policies.elementAt(i);
			s.encode(encoder);
		}
		encoder.endOf(tmp);

		extVal = encoder.toByteArray();
	}

	/**
	 * Retrievess a specific <code>PolicyInfo</code> from this object.
	 *
	 * @param policyID a policy ID selecting a certain <code>PolicyInfo</code>.
	 * @return a <code>PolicyInfo</code> corresponding to the policy ID. <code>null</code> error.
	 */
	public PolicyInfo getPolicy(ASN1OID policyID) {
		for (int i = 0; i < policies.size(); i++) {
			PolicyInfo p = (PolicyInfo) policies.elementAt(i);
			// Compares a PolicyInfo with an ASN1OID, so a match depends on PolicyInfo.equals
			// accepting an ASN1OID; the first match wins.
			if (p.equals(policyID))
				return p;
		}

		return null;
	}

	/**
	 * Retrieves the list of <code>ASN1OID</code>.
	 *
	 * @return the list of <code>ASN1OID</code>.
	 */
	public ASN1OID[] getPolicyIDs() {
		int total = policies.size();
		ASN1OID[] ret = new ASN1OID[total];

		for (int i=0; i<total; i++) {
			// The index is always in range here, so policyAt never returns null in this loop.
			PolicyInfo pi = policyAt(i);
			ret[i] = pi.getPolicyID();
		}

		return ret;
	}

	/**
	 * Reads properties pre+"1.policyid", pre+"2.policyid" and so on until the first missing
	 * number; a gap, e.g. 1 and 3 with no 2, stops at 1.
	 */
	public boolean loadExtension(boolean cr, String oid, X509Certificate crt, String pre, Properties p){
		boolean ret = true;
		int cnt = 1;
		while (true) {
			PolicyInfo pi = new PolicyInfo();
			String policyID = p.getProperty(pre+cnt+".policyid");
			if (policyID==null)
				break;

			pi.setPolicyID(policyID);

			pi.loadQualifiers(pre+cnt+".qualifier.", p, pi);
			// Appends to any policies already held, without setting modified.
			policies.addElement(pi);

			cnt++;
		}

		// return on ERROR.
		if (policies.size() == 0)
			return false;
		// ret is never changed, so the result is true exactly when at least one policy is held,
		// including ones held before this call.
		return ret;
	}

	/**
	 * Retrieve a certain <code>PolicyInfo</code> from this policy list.
	 *
	 * @param n certain position
	 * @return a <code>PolicyInfo</code> in the nth position.
	 */
	public PolicyInfo policyAt(int n) {
		// Out-of-range indexes return null instead of throwing.
		if ((0 <= n) && (n < policies.size()))
			return (PolicyInfo) policies.elementAt(n);
		else
			return null;
	}

	/**
	 * Checks whether this CertificatePolicy container should be
	 * omitted when it is inserted into the container.
	 *
	 * @return <code>true</code> if it should be omitted.
	 */
	public boolean shouldOmitted() {
		return (policies.size() == 0);
	}

	/**
	 * Returns the number of policies this object has.
	 *
	 * @return the number of policies in this object.
	 */
	public int size() {
		return policies.size();
	}

	/**
	 * Returns a string representation.
	 *
	 * @param s to be appended by this call.
	 * @param parNum the number of predecessors.
	 */
	public void toString(StringBuffer s, int parNum) {
		indent(s, parNum);
		s.append("X509v3 Certificate Policies:");
		if (critical)
			s.append(" critical");
		s.append('\n');

		if (shouldOmitted()) {
			indent(s, parNum+1);
			s.append("<empty>\n");
		}
		else {
			for (int i=0; i < policies.size(); i++) {
				PolicyInfo p = (PolicyInfo) policies.elementAt(i);

				indent(s, parNum+1);
				s.append("Policy Information:\n");
				p.toString(s, parNum + 2);
			}
		}
	}
}
