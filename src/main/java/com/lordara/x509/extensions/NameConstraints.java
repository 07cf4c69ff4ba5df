package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.GeneralName;
import com.lordara.asn1.useful.GeneralNameInterface;
import com.lordara.asn1.useful.Name;
import com.lordara.x509.X509CertImpl;
import com.lordara.x509.X509SubjectName;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;

/** 
 * This is the Name Constraints extension. 
 *
 * <pre>
 * NameConstraints ::= SEQUENCE {
 *   permittedSubtrees [0] GeneralSubtrees OPTIONAL,
 *   excludedSubtrees  [1] GeneralSubtrees OPTIONAL }
 *
 * GeneralSubtrees ::= SEQUENCE SIZE (1..MAX) OF GeneralSubtree
 *
 * GeneralSubtree ::= SEQUENCE {
 *   base                    GeneralName,
 *   minimum         [0]     BaseDistance DEFAULT 0,
 *   maximum         [1]     BaseDistance OPTIONAL }
 *
 * BaseDistance ::= INTEGER (0..MAX)
 * </pre>
 *
 * @see GeneralSubTrees
 * @see GeneralSubTree
 *
 **/
public class NameConstraints extends Extension implements MultiValueExtension
{
    /** NameConstraints OID.
     *  @exclude
     */
    public static final String OID = "2.5.29.30";

    /**
     * Automatic version ID for serialized forms.
     */
    private static final long serialVersionUID = 5813447559000882861L;
    
    /** Permitted subtrees.
     * @pkginclude Constructor & Methods
     */
    private GeneralSubTrees permST = new GeneralSubTrees();

    /** Excluded subtrees.
     * @pkginclude Constructor & Methods
     **/
    private GeneralSubTrees exclST = new GeneralSubTrees();

    /**
     * creates a new NameConstraints extension.
     * @exclude
     */
    public NameConstraints()
    {
        super();
        setExtensionID(OID);
        setCritical(true);
    }

    private void loadSubTrees(String baseName,
                              Properties mainPr,
                              GeneralSubTrees subtrees)
    {
        // Whatever the set held before is discarded, so loading replaces the subtrees and does not
        // append to them.
        subtrees.clear();

        for (int i = 1;; i++)
        {
            GeneralSubTree gst;

            // Entries are read from index 1 upward and the scan stops at the first index without a
            // ".base" key, so a gap such as permit.1 then permit.3 drops permit.3 and every later
            // entry.
            String base = mainPr.getProperty(baseName + i + ".base");

            if (base == null)
                break;

            String m = mainPr.getProperty(baseName + i + ".min");
            String M = mainPr.getProperty(baseName + i + ".max");

            int min;
            int MAX;

            if (m != null)
            {
                // A ".min" value that is not a number throws NumberFormatException out of loading,
                // and a negative one is raised to 0.
                min = Integer.parseInt(m);
                min = (min < 0) ? 0 : min;
            }
            else
                min = 0;

            if (M != null)
            {
                MAX = Integer.parseInt(M);
                // -1 means no maximum. A negative ".max", or one below the minimum, is turned into
                // "no maximum" instead of failing, so min=3 with max=2 gives (3, -1).
                MAX = (MAX < 0) ? -1 : MAX;
                MAX = (MAX < min) ? -1 : MAX;
            }
            else
                MAX = -1;

            GeneralName gn = new GeneralName();
            gn.setFromString(base);
            gst = new GeneralSubTree(gn, min, MAX);

            subtrees.add(gst);
        }
    }

    /**
     * add an excluded subtree at the end.
     *
     * @param gst the new GeneralSubTree to be added.
     *
     */
    public void addExcludedSubTree(GeneralSubTree gst)
    {
        modified = true;
        exclST.add(gst);
    }

    /**
     * add a permitted subtree at the end.
     *
     * @param gst the new GeneralSubTree to be added.
     *
     */
    public void addPermittedSubTree(GeneralSubTree gst)
    {
        modified = true;
        permST.add(gst);
    }

    /**
     * clear excluded subtrees.
     *
     */
    public void clearExcludedSubTree()
    {
        modified = true;
        exclST.clear();
    }

    /**
     * clear permitted subtrees.
     *
     */
    public void clearPermittedSubTree()
    {
        modified = true;
        permST.clear();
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
        BERDecoder bd = new DERDecoder(extVal);

        int seq = bd.decodeSequence();

        // An absent [0] field leaves the permitted set empty, and the encoder likewise writes only
        // sets that have entries.
        if (bd.nextIsOptional(ASN1Tag.makeExplicitTag(0)))
            permST.clear();

        else
        {
            // The tag is implicit, so the context tag takes the place of the SEQUENCE tag of the
            // GeneralSubtrees it wraps.
            bd.nextIsImplicit(ASN1Tag.makeContextTag(0));
            permST.decode(bd);
        }

        if (bd.nextIsOptional(ASN1Tag.makeExplicitTag(1)))
            exclST.clear();

        else
        {
            bd.nextIsImplicit(ASN1Tag.makeContextTag(1));
            exclST.decode(bd);
        }
        bd.endOf(seq);
    }

    /**
     * Encodes the extension value.
     *
     * @exception ASN1Exception An encoding error occurred.
     */
    public void encodeExtValue() throws ASN1Exception
    {
        DEREncoder be = new DEREncoder();

        int seq = be.encodeSequence();

        // Empty sets are left out because GeneralSubtrees must hold at least one element. With
        // both sets empty this writes an empty SEQUENCE, which shouldOmitted reports.
        if (permST.size() > 0)
        {
            be.nextIsImplicit(ASN1Tag.makeContextTag(0));
            permST.encode(be);
        }

        if (exclST.size() > 0)
        {
            be.nextIsImplicit(ASN1Tag.makeContextTag(1));
            exclST.encode(be);
        }
        be.endOf(seq);

        extVal = be.toByteArray();
    }

    /**
     * returns its excluded subtrees.
     * @return excluded subtrees.
     * @pkginclude Constructor & Methods
     */
    public GeneralSubTrees getExcludedSubTrees()
    {
        return exclST;
    }

    /**
     * returns permitted subtrees.
     * @return permitted subtrees.
     * @pkginclude Constructor & Methods
     */
    public GeneralSubTrees getPermittedSubTrees()
    {
        return permST;
    }

    /**
     * loads the extension without specified prefix.
     *
     * @pkginclude Constructor & Methods
     */
    public boolean loadExtension(boolean critical, String oid,
                                 X509Certificate cert,
                                 String prefix, Properties pr)
    {
        loadSubTrees(prefix + "permit.", pr, permST);

        loadSubTrees(prefix + "exclude.", pr, exclST);

        // Returns false when neither prefix produced any entry, so the caller can leave the
        // extension out.
        return ((permST.size() > 0) || (exclST.size() > 0));
    }

    /**
     * merge another constraints to this one.
     * Excluded subtrees are merged by union and Permitted subtrees are
     * merged by intersection.
     * <pre>
     * this := union(this.exclST, add.exclST)
     * this := intersect(this.permSt, add.permST)
     * </pre>
     * @param add Additional constraints to be merged.
     * @pkginclude Constructor & Methods
     *
     **/
    public void merge(NameConstraints add)
    {
        GeneralSubTrees s = add.getExcludedSubTrees();
        // Exclusions only ever accumulate, which makes the merged result at least as strict as
        // either input.
        exclST.union(s);
        s = add.getPermittedSubTrees();

        // An empty permitted set means nothing is restricted, so it is widened before
        // intersecting. Otherwise the intersection with an empty set would stay empty and the
        // incoming permits would be lost.
        if (permST.size() == 0)
            permST = GeneralSubTrees.getWidestSubTrees();
        permST = permST.intersect(s);
    }

    /**
     * should this extension be omitted on issuing a certificate?.
     *
     * @pkginclude Constructor & Methods
     */
    public boolean shouldOmitted()
    {
        return ((permST.size() == 0) && (exclST.size() == 0));
    }

    /**
     * returns the number of excluded subtrees.
     *
     * @return number of excluded subtrees.
     * @pkginclude Constructor & Methods
     */
    public int sizeOfExcludedSubTree()
    {
        return exclST.size();
    }

    /**
     * returns the number of permitted subtrees.
     *
     * @return number of permitted subtrees.
     * @pkginclude Constructor & Methods
     */
    public int sizeOfPermittedSubTree()
    {
        return permST.size();
    }

    /**
     * Writes its contents out as a StringBuffer.
     *
     * @param buf StringBuffer to which this extension will write.
     * @param indentSpace the number of indentation.
     * @pkginclude Constructor & Methods
     */
    public void toString(StringBuffer buf, int indentSpace)
    {
        indent(buf, indentSpace);
        buf.append("X509v3 Name Constraints:");

        if (critical)
            buf.append(" critical");
        buf.append('\n');

        if (shouldOmitted())
        {
            indent(buf, indentSpace + 1);
            buf.append("<empty>");
        }
        else
        {
            if (permST.size() > 0)
            {
                indent(buf, indentSpace + 1);
                buf.append("Permitted Sub Trees:\n");
                permST.toString(buf, indentSpace + 2);
            }
            if (exclST.size() > 0)
            {
                indent(buf, indentSpace + 1);
                buf.append("Excluded Sub Trees:\n");
                exclST.toString(buf, indentSpace + 2);
            }
        }
    }

    /**
     * verify whether this constraint satisifies specified subject.
     *
     * @param subject it tests the constraints for subject of the cert.
     * @return true only if this constraint is satisfied the subject.
     * @pkginclude Constructor & Methods
     */
    public boolean verify(X509SubjectName subject) throws CertificateException
    {
		if (subject == null) return false;

		// The subject DN is checked first, and then every alternative name must also pass; a
		// single failure rejects the whole subject.
		if (! verify(subject.getSubjectName()))
			return false;		// constrains subject name.

		SubjectAltName san = subject.getSubjectAltName();
		if (san != null)
			for (int i=0; i<san.size(); i++)
			{
				GeneralNameInterface gni = san.elementAt(i)
						.getGeneralNameInterface();
				if (! verify(gni))
					return false;
			}
		return true;
    }

    /**
     * Add an excluded name to Excluded SubTrees
     * by using minimum distance parameter.
     *
     * @param gn An excluded name to be added.
     * @param minimum minimum distance to be added.
     * @see GeneralName
     * @exclude
     */
    public void addExcludedSubTree(GeneralName gn, int minimum)
    {
        modified = true;
        exclST.add(new GeneralSubTree(gn, minimum, -1));
    }

    /**
     * Add a permitted name to Permitted SubTrees.
     * by using minimum distance parameter.
     *
     * @param gn A permitted name to be added.
     * @param minimum minimum distance to be added.
     * @see GeneralName
     * @exclude
     */
    public void addPermittedSubTree(GeneralName gn, int minimum)
    {
        modified = true;
        permST.add(new GeneralSubTree(gn, minimum, -1));
    }

    /**
	 * Add an excluded name to Excluded SubTrees 
     * by using minimum and maximum distance parameters.
     *
     * @param gn An excluded name to be added.
     * @param minimum minimum distance to be added.
     * @param maximum maximum distance to be added.
     * @see GeneralName
     * @exclude
     */
    public void addExcludedSubTree(GeneralName gn, int minimum, int maximum)
    {
        modified = true;
        exclST.add(new GeneralSubTree(gn, minimum, maximum));
    }

    /**
     * Add a permitted name to Permitted SubTrees.
     * by using minimum and maximum distance parameters.
     *
     * @param gn A permitted name to be added.
     * @param minimum minimum distance to be added.
     * @param maximum maximum distance to be added.
     * @see GeneralName
     * @exclude
     */
    public void addPermittedSubTree(GeneralName gn, int minimum, int maximum)
    {
        modified = true;
        permST.add(new GeneralSubTree(gn, minimum, maximum));
    }

    /**
     * initialize this extension 
     * by decoding the specified extension value.
     *
     * @param extValue the X509_ExtensionClass value to be initialized.
     * @exclude
     */
    public NameConstraints(byte[] extValue) throws ASN1Exception
    {
        this();
        try
        {
            // The caller's array is copied, so later changes the caller makes to it do not reach
            // the stored value.
            extVal = extValue.clone();
            decodeExtValue0();
        }
        catch (Throwable t)
        {
            // Decoding errors are rethrown unwrapped, so a caller sees the original exception type
            // even though it is unchecked here.
            throw sneakyThrow(t);
        }
    }
   
    /**
	 * verify whether this constraint satisifies specified certificate.
     *
     * @param cert it tests the constraints for subject of the cert.
     * @return true only if this constraint is satisfied the subject.
     * @exclude
     */
    public boolean verify(X509Certificate cert) throws IOException
    {
        if (cert == null) return false;
		try {
			// We need to convert X509Certificate into X509CertImpl to get 
			// subject DN and subject alt name extension.
			X509CertImpl c = cert instanceof X509CertImpl
					? (X509CertImpl) cert 
					: new X509CertImpl (cert.getEncoded());
			if (!verify((Name)c.getSubjectDN())) 
				return false;
			// verify SubjectAltName
			byte[] altName = c.getExtensionValue("2.5.29.17");
			// With no subjectAltName extension present, the DN check alone decides the result.
			if (altName == null) return true;
			SubjectAltName san = new SubjectAltName(altName);
			for (int i=0; i<san.size(); i++)
			{
				GeneralNameInterface gni = san.elementAt(i)
						.getGeneralNameInterface();
				if (! verify(gni))
					return false;
			}
			return true;
		} catch (Exception ite) {
			throw new IOException("Failed to verify Certificate : " +
					ite.getMessage());
		}
    }

    /**
	 * verify whether this constraint satisifies specified subject.
     *
     * @param subject it tests the constraints for the subject
     * @return true only if this constraint is satisfied the subject.
     * @exclude
     *
     */
    public boolean verify(GeneralNameInterface subject)
    {
        if (subject == null) return false;

        if (permST == null)
            return false;

        if (exclST.size() > 0)
            for (int i = 0; i < exclST.size(); i++)
            {
                // A result of 0 or 2 from constrains means the name falls inside this excluded
                // subtree, so it is rejected. Exclusions are checked before permits, so an
                // exclusion always wins.
                int ret = exclST.getGeneralNameInterface(i).constrains(subject);

                if ((ret == 0) ||
                    (ret == 2))
                {
                    return false;
                }
            }

        if (permST.size() > 0)
        {
            boolean isRelated = false;
            for (int i = 0; i < permST.size(); i++)
            {
                int ret = permST.getGeneralNameInterface(i).constrains(subject);

                // 0 or 2 means the name falls inside a permitted subtree, and that alone is enough
                // to accept it.
                if (ret == 0)
                {
                    return true;
                }

                else if ((ret == 1) ||
                         (ret == 3))
                {
                    // 1 or 3 means the name is of the same kind but lies outside this subtree. A
                    // name that matched no permit but was related to one is rejected.
                    isRelated = true;
                }

                else if (ret == 2)
                {
                    return true;
                }
            }

            if (isRelated == true)
                return false;
        }
        // A name whose type no permitted subtree speaks to is accepted, as is any name when the
        // permitted set is empty.
        return true;
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
