package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;

import java.security.cert.X509Certificate;

/**
 * This is the Policy Constraints Extension.
 */ 
public class PolicyConstraints extends Extension implements SettableExtension
{
    /** PolicyConstraints OID.
     *  @exclude
     */
    public static final String OID = "2.5.29.36";

    /**
     * Automatic version ID for serialized forms.
     */
    private static final long serialVersionUID = 2458171565904922134L;
    
    /**
     * -1 means the field is absent. Any negative value is treated the same way by encode, the
     * getters and shouldOmitted.
     */
    private int reqExpPol = -1;	// require explicit policy. non-negative value.
    private int inPolMap = -1;	// inhibit policy mapping. non-negative value.
    
    /**
     * creates a new PolicyConstraints with both of constraints
     * are not set.
     */
    public PolicyConstraints()
    {
        super();
        setExtensionID(OID);
        setCritical(false);
      	reqExpPol = -1;
        inPolMap = -1;
    }

    /**
     * Decodes the extension value.
     *
     * @exception ASN1Exception A decoding error occurred.
     *
     */
    public void decodeExtValue() throws ASN1Exception
    {
        BERDecoder d = new DERDecoder(extVal);

        int seq = d.decodeSequence();

        // Each field is optional. When one is absent it is reset to -1, so a value left over from
        // an earlier decode does not survive.
        if (d.nextIsOptional(ASN1Tag.makeContextTag(0)))
            reqExpPol = -1;

        else
        {
            d.nextIsImplicit(ASN1Tag.makeContextTag(0));
            // The tag is implicit, so the INTEGER is read under context tag [0] in place of its
            // usual universal tag.
            reqExpPol = d.decodeIntegerAsInt();
        }

        if (d.nextIsOptional(ASN1Tag.makeContextTag(1)))
            inPolMap = -1;

        else
        {
            d.nextIsImplicit(ASN1Tag.makeContextTag(1));
            inPolMap = d.decodeIntegerAsInt();
        }
        d.endOf(seq);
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
        DEREncoder e = new DEREncoder();

        int seq = e.encodeSequence();

        // Only non-negative fields are written. With both absent this produces an empty SEQUENCE,
        // which shouldOmitted is there to prevent.
        if (reqExpPol >= 0)
        {
            e.nextIsImplicit(ASN1Tag.makeContextTag(0));
            e.encodeInteger(reqExpPol);
        }

        if (inPolMap >= 0)
        {
            e.nextIsImplicit(ASN1Tag.makeContextTag(1));
            e.encodeInteger(inPolMap);
        }
        e.endOf(seq);
        extVal = e.toByteArray();
    }

    /**
     * returns the value of inhibit policy mapping.
     *
     * @return  the number of the value of inhibit policy mapping; 
     *			-1 if this does not have a inhibit policy mapping value.
     */
    public int getInhibitPolicyMapping()
    {
        if (inPolMap < 0)
            return -1;
        return inPolMap;
    }

    /**
     * returns the value of require explicit policy.
     *
     * @return  the number of the value of require explicit policy constraint; 
     *			-1 if this does not have an require explicit policy constraint.
     */
    public int getRequireExplicitPolicy()
    {
        if (reqExpPol < 0)
            return -1;
        return reqExpPol;
    }

    /**
     * load this X509 extension.
     *
     * @param critical whether the extension is critical.
     * @param oid the ASN1OID string for the extension.
     * @param cert the certificate.
     *
     * @return always true.
     *
     */
    public boolean loadExtension(boolean critical, String oid, 
                                 X509Certificate cert)
    {
        // No values are read from a source here; only the criticality flag changes.
        setCritical(critical);
        return true;
    }

    /**
     * Sets the value of inhibit policy mapping.
     *
     * @param n the number of the value of inhibit policy mapping; 
     *			-1 if this does not have a inhibit policy mapping value.
     *
     */
    public void setInhibitPolicyMapping(int n)
    {
        // No range check is made here; any negative value makes the field count as absent.
        modified = true;
        inPolMap = n;
    }

    /**
     * Sets the value of require explicit policy.
     *
     * @param n the number of the value of require explicit policy constraint; 
     *			-1 if this does not have an require explicit policy constraint.
     *
     */
    public void setRequireExplicitPolicy(int n)
    {
        modified = true;
        reqExpPol = n;
    }

    /**
     * should this extension be omitted to place at an extension of a cert?
     *
     * @return if this extension should be omitted, then will return true.
     *
     */
    public boolean shouldOmitted()
    {
        return ((reqExpPol < 0) && (inPolMap < 0));
    }

    /**
     * Writes its contents out as a String.
     *
     * @param buf StringBuffer to which this extension will write.
     * @param indentSpace the number of indentation.
     * @exclude
     *
     */
    public void toString(StringBuffer buf, int indentSpace)
    {
        indent(buf, indentSpace);
        buf.append("X509v3 Policy Constraints:");

        if (critical)
            buf.append(" critical");
        buf.append('\n');

        // This is the same test as shouldOmitted. An empty extension prints only "<empty>",
        // because both blocks below are skipped.
        if ((reqExpPol < 0) && (inPolMap < 0))
        {
            indent(buf, indentSpace + 1);
            buf.append("<empty>\n");
        }

        if (reqExpPol >= 0)
        {
            indent(buf, indentSpace + 1);
            buf.append("Require Explicit Policy : ");
            buf.append(reqExpPol);
            buf.append('\n');
        }

        if (inPolMap >= 0)
        {
            indent(buf, indentSpace + 1);
            buf.append("Inhibit Policy Mapping : ");
            buf.append(inPolMap);
            buf.append('\n');
        }
    }

    /**
     * creates a new PolicyConstraints with specified values.
     *
     * @param reqexpolicy the number of required explicit policy.
     * @param inpolmap the number of inhibit policy mapping.
     * @exclude
     */
    public PolicyConstraints(int reqexpolicy, int inpolmap)
    {
        this();

        // The values are stored as given. Passing -1 for either argument leaves that field unset.
        reqExpPol = reqexpolicy;
        inPolMap = inpolmap;
        modified = true;
    }

    
    /**
     * initialize this extension 
     * by decoding the specified extension value.
     *
     * @param param the X509_ExtensionClass value to be initialized.
     * @exclude
     */
    public PolicyConstraints(byte[] param) throws ASN1Exception
    {
        this();
        try
        {
            extVal = param.clone();
            // Decoding errors are rethrown unwrapped, so a caller can see an ASN1Exception even
            // though the constructor catches everything.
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
}
