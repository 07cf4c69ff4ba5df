package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.asn1.useful.Extension;

import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * This is the Policy Mappings Extension.
 */
public class PolicyMappings extends Extension implements MultiValueExtension
{
    /** PolicyMappings OID.
     *  @exclude
     */
    public static final String OID = "2.5.29.33";

    /**
     * Automatic version ID for serialized forms.
     */
    private static final long serialVersionUID = -1022670652068524960L;
    
    /** Policy mappings.
     * @pkginclude Method
     */
    private Vector mapping;

    /**
     * creates a new PolicyMappings object with no value.
     *
     */
    public PolicyMappings()
    {
        super();
        setExtensionID(OID);
        setCritical(false);

        mapping = new Vector(4);
    }

    /**
     * add a policy mapping. 
     *
     * @param issuerDomainPolicy a policy mapped in this CA's domain.
     * @param subjectDomainPolicy a policy mapped in the subject's domain.
     *
     * @pkginclude Method
     */
    public void add(ASN1OID issuerDomainPolicy, ASN1OID subjectDomainPolicy)
    {
        modified = true;
        mapping.addElement
            (new PolicyMapping(issuerDomainPolicy, subjectDomainPolicy));
    }

    /**
     * clear the policy mappings.
     *
     */
    public void clear()
    {
        modified = true;
        mapping.removeAllElements();
    }

    /**
     * Decodes the extension value.
     *
     * @exception ASN1Exception A decoding error occurred.
     *
     * @pkginclude Constructor & Methods
     */
    public void decodeExtValue() throws ASN1Exception
    {
        // Any previous mappings are discarded before decoding.
        mapping.removeAllElements();

        BERDecoder bd = new DERDecoder(extVal);

        int seq = bd.decodeSequenceOf();

        for (;;)
        {
            // Each mapping is read until the outer SEQUENCE OF is exhausted.
            if (bd.endOf(seq))
                break;

            PolicyMapping pm = new PolicyMapping();
            pm.decode(bd);
            mapping.addElement(pm);
        }
    }

    /**
     * returns a enumeration for getting all mapped policies.
     *
     * @return an Enumeration to iterate all mapped policies.
     *
     * @pkginclude Method
     */
    public Enumeration elements()
    {
        return mapping.elements();
    }

    /**
     * Encodes the extension value.
     *
     * @exception ASN1Exception An encoding error occurred.
     *
     * @pkginclude Constructor & Methods
     */
    public void encodeExtValue() throws ASN1Exception
    {
        DEREncoder be = new DEREncoder();
        // An empty list encodes as an empty SEQUENCE OF; shouldOmitted reports this case.
        int size = mapping.size();
        int seq = be.encodeSequenceOf();

        for (int i = 0; i < size; i++)
        {
            PolicyMapping pm = (PolicyMapping) mapping.elementAt(i);
            pm.encode(be);
        }
        be.endOf(seq);

        extVal = be.toByteArray();
    }

    /**
     * load this X509 extension from a Properties file.
     *
     * @param critical whether the extension is critical.
     * @param oid the ASN1OID string for the extension.
     * @param cert the certificate.
     * @param baseName the prefix of key to get value of the extension. 
     *		e.g. "baseName1", "baseName2", ...
     * @param pr the properties containing whole information for
     *		certificate generation.
     *
     * @return True if this extension should be included at extensions of 
     *      a certificate. False if this extension data should be omitted.
     *
     * @pkginclude Constructor & Methods
     */
    public boolean loadExtension(boolean critical, String oid, 
                                 X509Certificate cert, String baseName, 
                                 Properties pr)
    {
        // Loading replaces the current mappings and does not add to them.
        mapping.removeAllElements();
        setCritical(critical);

        int i;

        // Keys are baseName1, baseName2 and so on, and a missing index ends the scan.
        for (i = 1;; i++)
        {
            String prName = baseName + i;
            String data = pr.getProperty(prName);

            if (data == null)
                break;

            // The value has the form "issuerOID, subjectOID". Without a comma, indexOf gives -1
            // and substring throws StringIndexOutOfBoundsException.
            String issuer = data.substring(0,data.indexOf(',')).trim();
            String subject = data.substring(data.indexOf(',') + 1).trim();
            this.add(new ASN1OID(issuer), new ASN1OID(subject));
        }
        // i is greater than 1 only when at least one mapping was read, so the return value tells
        // whether the extension should be included.
        return (i>1);
    }

    /**
     * should this extension be omitted on issuing a certificate?.
     *
     * @pkginclude Constructor & Methods
     */
    public boolean shouldOmitted()
    {
        return (mapping.size() == 0);
    }

    /**
     * returns the number of inner representation of this extension.
     *
     * @return the number of mappings.
     *
     * @pkginclude Method
     */
    public int size()
    {
        return mapping.size();
    }

    /**
     * Writes its contents out as a StringBuffer.
     *
     * @param buf StringBuffer to which this extension will write.
     * @param indentSpace the number of indentation.
     *
     */
    public void toString(StringBuffer buf, int indentSpace)
    {
        // The header line is not indented, unlike the entries below it.
        buf.append("X509v3 Policy Mappings:");

        if (critical)
            buf.append(" critical");
        buf.append('\n');

        if (mapping.size() == 0)
        {
            indent(buf, indentSpace + 1);
            buf.append("<empty>\n");
        }
        else
            for (int i = 0; i < mapping.size(); i++)
            {
                indent(buf, indentSpace + 1);
                // Each entry is printed through PolicyMapping.toString, as "Issuer : x - Subject :
                // y".
                buf.append((PolicyMapping)mapping.elementAt(i));
                buf.append('\n');
            }
    }

    /**
     * add a policy mapping. 
     *
     * @param pm a PolicyMapping object to be added.
     * @see PolicyMapping.
     *
     * @exclude
     */
    public void add(PolicyMapping pm)
    {
        modified = true;
        mapping.addElement(pm);
    }
    
    /**
     * initialize this extension 
     * by decoding the specified extension value.
     *
     * @param param the X509_ExtensionClass value to be initialized.
     * @exclude
     */
    public PolicyMappings(byte[] param) throws ASN1Exception
    {
        this();
        try
        {
            // The caller's bytes are copied before decoding, so later changes to that array do not
            // reach the stored value.
            extVal = param.clone();
            decodeExtValue0();
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }


    /**
     * This is the class for Policy Mapping.
     */
    public class PolicyMapping extends ASN1Object
    {
        /** the OID of issuer's domain policy. 
         * @pkginclude Constructor, Method
         */
        public ASN1OID issuer = new ASN1OID();

        /** the OID of subject's domain policy. 
         * @pkginclude Constructor, Method
         */
        public ASN1OID subject = new ASN1OID();

        /**
         * creates a new policy mapping with empty OIDs.
         */
        public PolicyMapping()
        {
        }

        /**
         * decodes for a PolicyMapping object.
         * @pkginclude Constructor, Method
         */
        public void decode(ASN1Decoder bd) throws ASN1Exception
        {
            int seq = bd.decodeSequence();
            issuer = bd.decodeObjectIdentifier();
            subject = bd.decodeObjectIdentifier();
            bd.endOf(seq);
        }

        /**
         * encode this policy mapping.
         * @pkginclude Constructor, Method
         */
        public void encode(ASN1Encoder be) throws ASN1Exception
        {
            int seq = be.encodeSequence();
            be.encodeObjectIdentifier(issuer);
            be.encodeObjectIdentifier(subject);
            be.endOf(seq);
        }

        /**
         * return the issuer's domain policy.
         */
        public ASN1OID getIssuerPolicy()
        {
            return issuer;
        }

        /**
         * return the subject's domain policy.
         */
        public ASN1OID getSubjectPolicy()
        {
            return subject;
        }

        /**
         * set the issuer's domain policy.
         */
        public void setIssuerPolicy(ASN1OID oid)
        {
            // This is an inner class, so modified is the field of the enclosing PolicyMappings.
            // Changing a single mapping marks the whole extension as changed.
            modified = true;
            issuer.set(oid);
        }

        /**
         * set the subject's domain policy.
         */
        public void setSubjectPolicy(ASN1OID oid)
        {
            modified = true;
            subject.set(oid);
        }
        
        /**
         * Contructs a new PolicyMapping with specified OIDs.
         * @param i the OID for issuer's domain policy.
         * @param s the OID for subject's domain policy.
         * @pkginclude Methods
         */
        public PolicyMapping(ASN1OID i, ASN1OID s)
        {
            // The given OIDs are copied into this mapping's own fields by set, not kept by
            // reference, and the enclosing extension is marked as modified.
            issuer.set(i);
            subject.set(s);
            modified = true;
        }

        public String toString()
        {
            StringBuffer buf = new StringBuffer(40);
            buf.append("Issuer : ").append(issuer.get()).append(' ');
            buf.append('-').append(' ');
            buf.append("Subject : ").append(subject.get());
            return new String(buf);
        }
    } 
}
