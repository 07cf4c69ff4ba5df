package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Type;
import com.lordara.cryptox.util.StringUtil;

import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is an ASN.1 data structure class of PolicyInformation.
 *
 * <pre>
 * -- policyInformation ::= SEQUENCE {
 * --	policyIdentifier	CertPolicyId,
 * --	policyQualifiers	SEQUENCE SIZE (1..MAX) OF
 * --					PolicyQualifierInfo OPTIONAL }
 * CertPolicyId ::= OBJECT IDENTIFIER
 * </pre>
 *
 * @see Extension
 */
public class PolicyInfo implements ASN1Type 
{
    public final static ASN1OID anyPolicy = new ASN1OID("2.5.29.32.0");
    public final static String ANY_POLICY = "2.5.29.32.0";

    /**
     * Automatic version ID for serialized forms.
     */
    private static final long serialVersionUID = -7089779213510151377L;
    

    /** Policy informations.
     * @pkginclude Methods
     */
    private ASN1OID policyId = new ASN1OID();

    /**
     * @serial
     */
    private Vector qualifiers = new Vector();


    /**
     * creates a new PolicyInfo object for decoding
     *
     */
    public PolicyInfo()
    {
    }

    /**
     * creates a new PolicyInfo with specified name.
     *
     * @param policy_id policy information's id.
     *
	 */
    public PolicyInfo(ASN1OID policy_id)
    {
        // The OID is copied, so later changes to the caller's object do not alter this policy.
        this.policyId = (ASN1OID)policy_id.clone();
    }

    /**
     * creates a new PolicyInfo with specified OID in String form.
     *
     * @param strID policy information's id in string form.
     *
	 */
    public PolicyInfo(String strID)
    {
        policyId.set(strID); 
    }
   
    /**
     * creates a new PolicyInfo with specified name.
     *
     * @param strID policy information's id
     * @param q A PolicyQualifier object to be added.
     *
     */
    public PolicyInfo(String strID, PolicyQualifier q)
    {
        policyId.set(strID);
        qualifiers.addElement(q);
    }

    /**
     * add a PolicyQualifier. 
     *
     * @param q A PolicyQualifier object to be added.
     * @see PolicyQualifier.
     */
    public void addQualifier(PolicyQualifier q)
    {
        qualifiers.addElement(q);
    }

    /**
     * clear all PolicyQualifiers.
     *
     * @pkginclude Methods
     */
    public void clearQualifiers()
    {
        qualifiers.removeAllElements();
    }

    /**
     * Decoding implementation of this policy information.
     *
     * @param bd decoder.
     * @exception ASN1Exception 
     *		An error on parsing an ASN.1 encoded bit stream.
     */
    public void decode(ASN1Decoder bd) throws ASN1Exception
    {
        int seq = bd.decodeSequence();
        policyId = bd.decodeObjectIdentifier();
        // Qualifiers from any earlier decode are dropped, so decoding replaces the content and
        // does not add to it.
        qualifiers.removeAllElements();

        // 16 is the universal SEQUENCE tag
        if (! bd.nextIsOptional(16))
        {
            int seqof = bd.decodeSequenceOf();
            for (;;)
            {
                // Qualifiers are read until the SEQUENCE OF is exhausted.
                if (bd.endOf(seqof)) break;
                PolicyQualifier q = new PolicyQualifier();
                q.decode(bd);
                qualifiers.addElement(q);
            }
            bd.endOf(seqof);
        }
        bd.endOf(seq);
    }

    /**
     * returns a enumeration for getting all PolicyQualifiers.
     *
     * @return an Enumeration to iterate all PolicyQualifiers.
     * @see PolicyQualifier.
     * @pkginclude Methods
     */
    public Enumeration elementsQualifiers()
    {
        return qualifiers.elements();
    }

    /**
     * generic encoding method.
     *
     * @param e encoder.
     * @exception ASN1Exception 
     *		An error on parsing an ASN.1 encoded bit stream.
     * @see com.lordara.asn1.DEREncoder
     */
    public void encode(ASN1Encoder e) throws ASN1Exception
    {
        int seq = e.encodeSequence();
        e.encodeObjectIdentifier(policyId);

        // The qualifier list is written only when it is non-empty, because policyQualifiers, when
        // present, must hold at least one element.
        if (qualifiers.size() > 0)
        {
            int seqof = e.encodeSequenceOf();
            for (int i = 0; i < qualifiers.size(); i++)
                ((PolicyQualifier) qualifiers.elementAt(i)).encode(e);
            e.endOf(seqof);
        }
        e.endOf(seq);
    }
    
    /**
     * is this object is equal to this object ?
     * @exclude
     */
    public boolean equals(Object o)
    {
        // An equal ASN1OID also counts as equal, so contains/indexOf on a collection can be
        // searched by a bare OID. The relation is not symmetric, because ASN1OID.equals does not
        // know about PolicyInfo.
        if (o instanceof ASN1OID)
        {
            if (policyId.equals((ASN1OID)o))
                return true;
        }
        else if (o instanceof PolicyInfo)
        {
            if (policyId.equals(((PolicyInfo)o).getPolicyID()))
				return true;
        }
		return false;
    }

	/**
     * returns the ASN1OID object of this policy.
     * @return the OID of this policy.
	 */
    public ASN1OID getPolicyID()
    {
        return policyId ; 
    }

    /**
     * returns hash code value.
     */
    public int hashCode()
    {
        // The hash is taken from policyId only, which matches equals comparing only the OID and
        // ignoring the qualifiers.
        return policyId.hashCode();
    }

    /**
     * returns true if this PolicyInfo is "Any policy".
     * That is, if this has an ASN1OID of "2.5.29.32.0".
     * @return true if this policy is ANY declaration.
	 */
    public boolean isAnyPolicy()
    {
        return (policyId.equals(anyPolicy)) ;
    }

    /**
     * load this policy information from a Properties object.
     *
     * @param baseName base name of specific policy information.
     *        It will be used with eof suffix like "baseName1.cps",
     *        "baseName1.unotice.explicitText", "baseName2.cps", so on.
     * @param pr the properties containing whole information for
     *		certificate generation.
     * @param pi the PolicyInfo object which is modified according to
     *		the loaded values from the Properties.
     *
     */
    public void loadQualifiers(String baseName, Properties pr, PolicyInfo pi)
    {
        int i;
        Vector v = new Vector();
        
        // Entries are scanned from index 1 upward until an index has none of the four keys, so a
        // gap in the numbering ends the list.
        for (i = 1;; i++)
        {
            // The same vector is reused for every index. It is cleared here so that one notice's
            // numbers do not carry into the next.
            v.removeAllElements();

            String qCPS = pr.getProperty(baseName + i + ".cps");
            String qEXPText = pr.getProperty(baseName + i + 
                                             ".unotice.explicitText");
            String qORG = pr.getProperty(baseName + i + 
                                         ".unotice.noticeref.org");
            String qNumber = pr.getProperty(baseName + i + 
                                            ".unotice.noticeref.noticenumber");

            if ((qCPS == null) && (qEXPText == null) && 
                (qORG == null) && (qNumber == null))
                break;

            PolicyQualifier pq = new PolicyQualifier();

            // When a CPS URI is present it wins, and any user-notice keys for the same index are
            // ignored.
            if (qCPS != null)
                pq.setCPSURI(qCPS);
            else
            {
                if (qNumber != null)
                {
                    // The notice numbers may be split by spaces, commas or line breaks. A token
                    // that is not a number throws NumberFormatException.
                    StringTokenizer st = new StringTokenizer(qNumber, " ,\n\t\r");

                    while (st.hasMoreTokens())
                    {
                        Integer ii = new Integer(st.nextToken());
                        v.addElement(ii);
                    }
                }
                pq.setUserNotice(qEXPText, qORG, v);
            }
            // The qualifiers are added to pi, not to this object.
            pi.addQualifier(pq);
        }
    }

    /**
     * sets the policy identifier.
     *
     * @param oid the OID of policy information.
	 * @pkginclude Methods
     */
    public void setPolicyID(ASN1OID oid)
    {
        policyId = (ASN1OID)oid.clone();
    }

    /**
     * returns the number of qualifiers.
     *
     * @return the length of qualifiers.
     * @pkginclude Methods
     */
    public int sizeQualifiers()
    {
        return qualifiers.size();
    }

    /**
     * Writes its contents out as a StringBuffer.
     *
     * @param buf StringBuffer to which this object will write.
     * @param indentSpace the number of indentation.
     *
     * @exclude
	 */
    public void toString(StringBuffer buf, int indentSpace)
    {
		StringUtil.indent(buf, indentSpace); 
        buf.append("Policy Identifier : ");
        buf.append(policyId.get());
        buf.append('\n');

        if (qualifiers.size() > 0)
            for (int i = 0; i < qualifiers.size(); i++)
            {

                PolicyQualifier pq = 
                    (PolicyQualifier) qualifiers.elementAt(i);
	        	StringUtil.indent(buf, indentSpace + 1);
	            buf.append("Policy Qualifier:\n");
                pq.toString(buf, indentSpace + 2); 
            }
    }

	/**
     * sets the policy identifier from its string form.
     * @param strid the identifier string of a policy.
	 */
    public void setPolicyID(String strid)
    {
        policyId.set(strid);
    }

    /**
     * returns the string form of Policy Information.
     *
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(80);
        toString(sb, 0);
        return new String(sb); 
    }
}
