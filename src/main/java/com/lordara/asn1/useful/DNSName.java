/*
 * Holds a DNS name general name, written and read as an IA5String, and checks its syntax on
 * construction, decoding and setName. constrains compares two DNS names without regard to case by
 * suffix after prefixing each with a dot. It returns 0 for equal names, 1 when this name lies
 * under the other, 2 when the other lies under this one, 3 when they are unrelated, and -1 for a
 * missing name or another type.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;

/**
 * Class <code>DNSName</code> is the type defined in RFC 3280 4.2.1.7.
 */
public class DNSName implements GeneralNameInterface
{
	private static final long serialVersionUID = 7777353347225714396L;
	private static final String ALPHA = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	private static final String DIGITS_AND_HYPHEN = "0123456789-";
	private static final String ALPHA_DIGITS_AND_HYPHEN = ALPHA + DIGITS_AND_HYPHEN;
	
	public String name;

	public DNSName(String name) throws IllegalArgumentException {
		// An empty string is accepted without checks, while null reaches parseName and is
		// rejected.
		if (name != null && name.length() == 0) /* Do nothing */;
		else parseName(name);
		this.name = name;
	}

	public DNSName(ASN1Decoder decoder) throws ASN1Exception {
		decode(decoder);
	}

	// type 2: DNS name; result -1: different type, 0: match, 1: narrows, 2: widens, 3: same type
	public int constrains(GeneralNameInterface other)
			throws UnsupportedOperationException
	{
		int constraintType = -1;
		if (other == null || other.getType() != 2) return constraintType;
		else {
			String thisName = name.toLowerCase();
			String otherName = ((DNSName) other).getName().toLowerCase();
			if (otherName.length() > 0) otherName = "." + otherName;
			if (thisName.length() > 0) thisName = "." + thisName;
			if (thisName.equals(otherName)) constraintType = 0;
			else if (thisName.endsWith(otherName))
				constraintType = 1;
			else if (otherName.endsWith(thisName))
				constraintType = 2;
			else constraintType = 3;
			return constraintType;
		}
	}

	public void decode(ASN1Decoder dec) throws ASN1Exception {
		this.name = dec.decodeIA5String();
		parseName(this.name);
	}

	public void encode(ASN1Encoder enc) throws ASN1Exception {
		enc.encodeIA5String(this.name);
	}

	public boolean equals(Object o)	{
		if (o instanceof DNSName) {
			DNSName dnsname = (DNSName) o;
			return name.equalsIgnoreCase(dnsname.name);
		}
		if (o instanceof String)
			return name.equalsIgnoreCase((String) o);
		return false;
	}
	public String getName()	{
		return name;
	}
	public int getType()	{
		return 2;
	}
	/**
	 * Upper-casing the name keeps the hash equal for names that differ only in case, in line with
	 * equals.
	 */
	public int hashCode() {
		return name.toUpperCase().hashCode();
	}

	/**
	 * Parse the name to make sure it's a legit DNSName. Each component
	 * must begin with a letter and consist of letters, digits and hyphens.
	 *
	 * @throws IllegalArgumentException
	 *             if dnsname is not in the proper format
	 */
	public void parseName(String dnsname) throws IllegalArgumentException {
		if (dnsname == null || dnsname.length() == 0)
			throw new IllegalArgumentException("DNS name must not be null");
		else
			if (dnsname.indexOf(' ') != -1)
				throw new IllegalArgumentException(
						"DNS names or NameConstraints with blank components are not permitted");
		if (dnsname.charAt(0) == '.'
				|| dnsname.charAt(dnsname.length() - 1) == '.')
			throw new IllegalArgumentException(
					"DNS names or NameConstraints may not begin or end with a .");

		// Each pass checks one dot-separated label: k marks its end, the inner loop moves j up to
		// k, and the outer step skips the dot. For "a1.b-c", the first label spans 0 to 2 and the
		// second spans 3 to 6.
		for (int j = 0; j < dnsname.length(); j = j + 1) {
			int k = dnsname.indexOf('.', j);
			if (k < 0)
				k = dnsname.length();
			// Two adjacent dots leave a label of length zero.
			if (k - j < 1)
				throw new IllegalArgumentException(
						"DNSName SubjectAltNames with empty components are not permitted");
			if (ALPHA.indexOf(dnsname.charAt(j)) < 0)
				throw new IllegalArgumentException(
						"DNSName components must begin with a letter");
			for (j = j + 1; j < k; j = j + 1)
				if (ALPHA_DIGITS_AND_HYPHEN.indexOf(dnsname.charAt(j)) < 0)
					throw new IllegalArgumentException(
							"DNSName components must consists of letters, digits, and hyphens");
		}

	}

	public void setName(String s) throws IllegalArgumentException {
		parseName(s);
		name = s;
	}

	public int subtreeDepth() throws UnsupportedOperationException {
		String thisName = name;
		int i = 1;
		int j;
		for (j = thisName.length() - 1; (j = thisName.lastIndexOf('.', j)) >= 0; i++)
			j--;

		return i;
	}

	public String toString() {
		return toString(false, false);
	}
	
	public String toString(boolean allLowerCase) {
		return toString(allLowerCase, false);
	}
	
	public String toString(boolean allLowerCase, boolean needHeader) {
		String dnsString;
		if (allLowerCase)
			dnsString = name.toLowerCase();
		else dnsString = name.toString();
		if (needHeader)
			dnsString = "DNSName: " + dnsString;
		return dnsString;
	}

}
