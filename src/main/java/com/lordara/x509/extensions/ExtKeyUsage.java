package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.OIDDictionary;
import com.lordara.asn1.useful.Extension;

import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class implements an ASN.1 type that can be used as an extension for
 * an X.509 v2 or v3 certificate or CRL.  This extension, Extended Key Usage,
 * is defined in:
 *
 * <blockquote>
 * id-ce-extKeyUsage OBJECT IDENTIFIER ::= { id-ce 37 }<br/>
 * <br/>
 * ExtKeyUsageSyntax ::= SEQUENCE SIZE (1..MAX) OF KeyPurposeId<br/>
 * <br/>
 * anyExtendedKeyUsage OBJECT IDENTIFIER ::= { id-ce-extKeyUsage 0 }<br/>
 * <br/>
 * KeyPurposeId ::= OBJECT IDENTIFIER<br/></blockquote>
 *
 * The <code>ExtKeyUsage</code> object contains a <code>Vector</code> of
 * <code>ASN1OID</code> objects naming the permitted usages.  The string
 * forms of the common key purpose identifiers are defined as static members
 * of this class:
 *
 * <ul><li>id-kp-serverAuth { id-kp 1 } (fully expanded
 * { iso(1) identified-organizations(3) dod(6) internet(1) security(5)
 * mechanisms(5) pkix(7) kp(3) 1 }).  This key usage should be tied to SSL
 * server authentication.</li><li>id-kp-clientAuth { id-kp 2 }.  This key
 * usage should be tied to SSL client authentication.</li><li>id-kp-codeSigning
 * { id-kp 3 }.  This key usage should be tied to downloadable executables.
 * </li><li>id-kp-emailProtection { id-kp 4 }.  This instructs entities to
 * connect this certificate with email addresses.</li><li>id-kp-ipsecEndSystem
 * { id-kp 5 }.  This key usage should be tied to IPSec end system
 * authentication.</li><li>id-kp-ipsecTunnel { id-kp 6 }.  This key usage
 * should be tied to IPSec tunnel end point (IKE) authentication.</li>
 * <li>id-kp-ipsecUser { id-kp 7 }.  This key usage should be tied to IPSec
 * tunnel user (IKE) authentication.</li><li>id-kp-timeStamping { id-kp 8 }.
 * This key usage should be tied to trusted timestamping.</li>
 * <li>id-kp-OCSPSigning { id-kp 9 }.  This key usage should be tied to
 * OCSP response signing.</li>
 * <li>KISA HSM (1.2.410.200004.10.1.2).  This should be tied to HSM
 * users in KISA.</li></ul>
 *
 * The extension itself is identified by { 2.5.29 37 } or, more precisely,
 * { id-ce 37 }.
 */
public class ExtKeyUsage
extends Extension
implements SettableExtension {

	private static final long serialVersionUID = 3264856312796481315L;


	/**
	 * { id-kp-serverAuth 1 }.
	 */
	public static final String SERVER_AUTH =
		"1.3.6.1.5.5.7.3.1";

	/**
	 * { id-kp-clientAuth 2 }.
	 */
	public static final String CLIENT_AUTH =
		"1.3.6.1.5.5.7.3.2";
	/**
	 * { id-kp-codeSigning 3 }.
	 */
	public static final String CODE_SIGNING =
		"1.3.6.1.5.5.7.3.3";
	/**
	 * { id-kp-emailProtection 4 }
	 */
	public static final String EMAIL_PROTECTION =
		"1.3.6.1.5.5.7.3.4";

	/**
	 * { id-kp-ipsecEndSystem 5 }.
	 */
	public static final String IPSEC_END_SYSTEM =
		"1.3.6.1.5.5.7.3.5";

	/**
	 * { id-kp-ipsecTunnel 6 }.
	 */
	public static final String IPSEC_TUNNEL =
		"1.3.6.1.5.5.7.3.6";

	/**
	 * { id-kp-ipsecUser 7 }.
	 */
	public static final String IPSEC_USER =
		"1.3.6.1.5.5.7.3.7";
	/**
	 * { id-kp-timeStamping 8 }.
	 */
	public static final String TIME_STAMPING =
		"1.3.6.1.5.5.7.3.8";

	/**
	 * { id-kp-OCSPSigning 9 }.
	 */
	public static final String OCSP_SIGNING =
		"1.3.6.1.5.5.7.3.9";

	/**
	 * KISA HSM key purpose.
	 */
	public static final String KISA_HSM =
		"1.2.410.200004.10.1.2";

	/**
	 * This is the object identifier used to identify this extension:
	 * "2.5.29.37".  This string can be used to retrieve this extension
	 * from an X.509 v2 or v3 certificate or CRL.
	 */
	public static final String OID = "2.5.29.37";

	/**
	 * X509v3 Extension ID: 2 5 29 37 0.
	 */
	public static final String ANY_EXTENDED_KEY_USAGE =
		"2.5.29.37.0";

	/**
	 * The ID for indicating that all kinds of keyUsage is permitted.
	 */
	public static final ASN1OID anyExtendedKeyUsage = new ASN1OID(ANY_EXTENDED_KEY_USAGE);

	/**
	 * The object identifiers of the permitted usages.
	 */
	private Vector ids = new Vector();

	/**
	 * The permitted usages keyed by their dot separated string form.
	 */
	private Hashtable lookup = new Hashtable();

	/**
	 * Accessor method to determine if an object identifier is a proper
	 * usage for this extension.
	 * @param id The object id to test for.
	 * @return <code>true</code> if the given object id is contained in this
	 *         extension's list of usages.
	 */
	public boolean isProperUsage(ASN1OID id) {
		// Matches on the dot separated string form, so two distinct ASN1OID instances with the
		// same value both count as proper.
		if (lookup.get(id.get()) != null)
			return true;
		return false;
	}

	/**
	 * Accessor method to determine if an object identifier is marked
	 * proper for this extension.
	 * @param oid the dot separated string form of the object id to test
	 *            for, or its associated name in the OIDDictionary.
	 * @return <code>true</code> if the given object id is proper for this
	 *         extension.
	 */
	public boolean isProperUsage(String oid) {
		// A string that does not parse as an OID is treated as a dictionary name; an unknown name
		// reports false rather than throwing.
		if(ASN1OID.isOID(oid) == false) {
			oid = OIDDictionary.getOIDbyName(oid);

			if(oid == null) {
				return(false);
			}
		}

		if(lookup.get(oid) != null) {
			return true;
		}

		return false;
	}

	/**
	 * This method is used to indicate that a particular usage is valid for
	 * this certificate.
	 * @param id The object id whose usage is to be added to the list.
	 */
	public void addUsage(ASN1OID id) {
		// The vector keeps insertion order and duplicates for encoding, while the table keeps one
		// entry per OID string for lookups.
		ids.addElement(id);
		lookup.put(id.get(), id);
	}

	/**
	 * This method is used to indicate that a particular usage is valid for
	 * this certificate.
	 * @param oid The dot separated string form of the object id whose usage
	 *            is to be added to the list, or its name from the OIDDictionary.
	 */
	public void addUsage(String oid) {
		// Unlike isProperUsage(String), an unknown name here throws IllegalArgumentException
		// instead of being ignored.
		if( ASN1OID.isOID( oid ) == false ) {
			String tmp = OIDDictionary.getOIDbyName( oid );
			if( tmp == null ) {
				throw new IllegalArgumentException( "Invalid Object Identifier : " + oid );
			}
			else {
				oid = tmp;
			}
		}

		/* Mark the modification flag. */
		modified = true;

		addUsage(new ASN1OID(oid));
	}

	/**
	 * This method indicates whether this Extended Key Usage defines a
	 * generic purpose.
	 * @return <code>true</code> if the any extended key usage is
	 *         defined.
	 */
	public boolean containsAnyExtendedKeyUsage() {
		if (lookup.get(anyExtendedKeyUsage.get()) != null)
			return true;
		return false;
	}

	/**
	 * The constructor for this object.
	 */
	public ExtKeyUsage() {
		this(false);
	}

	/**
	 * The constructor for this object that sets the criticality of the
	 * extension that will be created.
	 * @param critical User's choice.
	 */
	public ExtKeyUsage(boolean critical) {
		setExtensionID(OID);
		setCritical(critical);
	}

	/**
	 * This constructor is used to instantiate an extension object from
	 * retrieved byte stream data.
	 * @param value The DER encoded extension value.
	 */
	public ExtKeyUsage(byte[] value)
	throws ASN1Exception {
		this();
		// The caller's array is cloned so later changes to it do not alter the stored extension
		// value.
		extVal = value.clone();
		decodeExtValue0();
	}

	/**
	 * This method decodes the ASN.1 sequence of object identifiers that
	 * is the value component of this extended key usage extension.
	 */
	public void decodeExtValue()
	throws ASN1Exception {
		BERDecoder bd = new DERDecoder(extVal);
		// The ids vector and lookup table are both emptied, so only usages from this content
		// answer isProperUsage.
		ids.removeAllElements();
		lookup.clear();
		
		int len = bd.decodeSequenceOf();
		// The loop runs until the SEQUENCE OF length is used up; an empty sequence leaves no
		// usages.
		while(!bd.endOf(len)) {
			ASN1OID id = bd.decodeObjectIdentifier();
			ids.addElement( id );
			lookup.put( id.get(), id );
		}
	}

	/**
	 * This method is used internally to obtain the binary encoded form of
	 * this extension value from the ids member variable.
	 */
	public void encodeExtValue()
	throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		// The handle returned here must be passed to endOf so the SEQUENCE OF length covers every
		// encoded OID.
		int len = enc.encodeSequenceOf();

		for (Enumeration e = ids.elements();
			 e.hasMoreElements(); ) {
			ASN1OID id = (ASN1OID)e.nextElement();
			enc.encodeObjectIdentifier(id);
		}

		enc.endOf(len);

		extVal = enc.toByteArray();
	}

	/**
	 * This method is used internally to ascertain whether or not this
	 * extension holds a proper value and thus should be included with the
	 * extension set of the certificate or CRL being signed.
	 * @return <code>true</code> if this extension does not hold a proper
	 *         value for an extension set.
	 */
	public boolean shouldOmitted() {
		// An empty usage list is left out of the extension set; the syntax requires at least one
		// KeyPurposeId.
		return ids.size() == 0;
	}

	/**
	 * This method constructs a string representation of this extension.
	 * @param b Buffer on which to append the textual representation.
	 * @param ind Indentation level, used to line everything up.
	 */
	public void toString(StringBuffer b,
						 int ind) {
		indent(b, ind);
		b.append("X509v3 Extended Key Usage:");
		if (critical)
			b.append(" critical");
		b.append('\n');

		indent(b, ++ind);

		if (ids.size() == 0)
			b.append("<empty>");
		else
			for (int i = 0; i < ids.size(); i++) {
				// Entries are printed by name and separated by ", ", with no separator after the
				// last one.
				b.append(((ASN1OID)ids.elementAt(i)).getName());
				if (i < ids.size() - 1) {
					b.append(',');
					b.append(' ');
				}
			}

		b.append('\n');
	}

	/*
	 * Loads the usages from a list of object ids or dictionary names
	 * separated by whitespace or commas; unknown names are skipped.
	 */
	public boolean loadExtension(boolean critical, String ids, X509Certificate cert) {
		setCritical(critical);

		// Tabs, newlines, carriage returns, form feeds, commas and spaces all split tokens, so
		// "1.2.3, 4.5.6" yields two ids.
		StringTokenizer t = new StringTokenizer(ids, "\t\n\r\f, ");
		while(t.hasMoreTokens()) {
			String val = t.nextToken();

			if(ASN1OID.isOID(val) == false) {
				// A name not in the dictionary becomes null and is skipped below instead of making
				// addUsage throw.
				val = OIDDictionary.getOIDbyName(val);
			}

			if(val != null) {
				addUsage(val);
			}
		}

		// Returns true when at least one usage is present, including ones added before this call.
		return this.ids.size() > 0;
	}
}
