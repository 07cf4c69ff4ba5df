package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.useful.GeneralNames;
import com.lordara.asn1.useful.RDN;
import com.lordara.cryptox.util.StringUtil;

/**
 * From RFC3280:
 * <pre>
 * DistributionPointName ::= CHOICE {
 *        fullName                 [0]      GeneralNames,
 *        nameRelativeToCRLIssuer  [1]      RelativeDistinguishedName }
 * </pre>
 */
class DPN implements ASN1Type {
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = -4716011844948793128L;
	
	/**
	 * General names corresponding to full name.
	 */
	public GeneralNames fullName;

	/**
	 * RDN corresponding to distribution point.
	 */
	public RDN rname;

	/**
	 * Integer value indicating that which value has
	 * been set to this container. <i>0</i> means
	 * <i>fullname</i>, <i>1</i> means <i>rname</i>.
	 */
	public int selected;

	/**
	 * Context tags for the CHOICE: 0xa0 is [0] fullName and 0xa1 is [1] nameRelativeToCRLIssuer,
	 * both constructed.
	 */
	private int[] taglist = { 0xa0, 0xa1 };

	/**
	 * Default constructor. general names and RDN are allocated.
	 */
	public DPN() {
		fullName = new GeneralNames();
		rname = new RDN();

		// -1 means neither alternative has been set or decoded yet.
		selected = -1;
	}

	/**
	 * Decodes this class from the specified decoder.
	 *
	 * @param dec A decoder object.
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception {
		// Both alternatives are cleared so the one not chosen stays empty, which encode and
		// toString use to pick the branch.
		fullName.clear();
		rname.clear();

		int choosed = dec.decodeChoice(taglist);

		if (choosed == taglist[0]) {
			dec.nextIsImplicit(taglist[0]);
			fullName.decode(dec);
			selected = 0;
		} else if (choosed == taglist[1]) {
			dec.nextIsImplicit(taglist[1]);
			rname.decode(dec);
			selected = 1;
		} else
			throw new ASN1Exception("Unexpected tag: " + ASN1Tag.tagToString(choosed));
	}

	/**
	 * Encodes this class using the specified encoder.
	 *
	 * @param enc An encoder object.
	 */
	public void encode(ASN1Encoder enc) throws ASN1Exception {
		// The CHOICE follows selected when it has been set; otherwise a set RDN wins over any
		// full names.
		enc.encodeChoice(0, taglist);

		if (selected == 0 || (selected != 1 && rname.isNull())) {
			enc.nextIsImplicit(taglist[0]);
			fullName.encode(enc);
		}
		else {
			enc.nextIsImplicit(taglist[1]);
			rname.encode(enc);
		}
	}

	/**
	 * Converts this class to the corresponding
	 * human-readable string.
	 *
	 * @param s buffer object to be appended by.
	 * @param parNum a number of predecessors.
	 */
	public void toString(StringBuffer s, int parNum) {
		// Uses the same test as encode, so the printed branch matches what is encoded.
		if (selected == 0 || (selected != 1 && rname.isNull())) {
			if (fullName.size() == 0) {
				StringUtil.indent(s, parNum);
				s.append("Full Name : <empty>\n");
			} else {
				StringUtil.indent(s, parNum);
				s.append("Full Name :\n");
				fullName.toString(s, parNum+1, true);
			}
		}
		else {
			StringUtil.indent(s, parNum);
			s.append("Name Relative to CRL Issuer : ");
			s.append(rname.toString());
			s.append('\n');
		}
	}
}
