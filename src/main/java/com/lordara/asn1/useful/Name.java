package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.OIDDictionary;

import java.io.IOException;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Vector;

/**
 * GeneralName인터페이스를 구현한 X.501 DN의 표현.
 *
 * <pre>
 * Name ::= CHOICE { rdnSequence  RDNSequence }
 * RDNSequence ::= SEQUENCE OF RelativeDistinguishedName
 * RelativeDistinguishedName ::= SET SIZE (1 .. MAX) OF AttributeTypeAndValue
 * AttributeTypeAndValue ::= SEQUENCE {
 *       type     AttributeType,
 *       value    AttributeValue }
 * AttributeType ::= OBJECT IDENTIFIER
 * AttributeValue ::= ANY DEFINED BY AttributeType
 * DirectoryString ::= CHOICE {
 *       teletexString           TeletexString (SIZE (1..MAX)),
 *       printableString         PrintableString (SIZE (1..MAX)),
 *       bmpString               BMPString (SIZE (1..MAX)),
 *       universalString         UniversalString (SIZE (1..MAX)),
 *       utf8String              UTF8String (SIZE (1..MAX)) }
 * </pre>
 * 
 * 또한 Name(DN) Constraints처리를 지원한다.
 * 
 * @see AVA
 * @see RDN
 */
public class Name implements ASN1Type, Principal, Cloneable,
		GeneralNameInterface {
	/**
	 * Format-name constants; no method in this class reads them, so their meaning rests with
	 * whoever passes them to setEncodingRule.
	 */
	public static final String CANONICAL = "CANONICAL";

	public static final String DIRECTORY_STRING_TO_UTF8 = "DIRECTORY_STRING_TO_UTF8";

	public static final String RFC1779 = "RFC1779";

	public static final String RFC2253 = "RFC2253";

	public static final String WHOLE_TO_UTF8 = "WHOLE_TO_UTF8";

	private static final long serialVersionUID = 6119432067588009521L;

	public static final ASN1OID CN = new ASN1OID("2.5.4.3");

	public static final ASN1OID SURNAME = new ASN1OID("2.5.4.4");

	public static final ASN1OID SERIAL = new ASN1OID("2.5.4.5");

	public static final ASN1OID C = new ASN1OID("2.5.4.6");

	public static final ASN1OID L = new ASN1OID("2.5.4.7");

	public static final ASN1OID ST = new ASN1OID("2.5.4.8");

	public static final ASN1OID STREET = new ASN1OID("2.5.4.9");

	public static final ASN1OID O = new ASN1OID("2.5.4.10");

	public static final ASN1OID OU = new ASN1OID("2.5.4.11");

	public static final ASN1OID T = new ASN1OID("2.5.4.12");

	public static final ASN1OID GIVENNAME = new ASN1OID("2.5.4.42");

	public static final ASN1OID INITIALS = new ASN1OID("2.5.4.43");

	public static final ASN1OID GENERATION = new ASN1OID("2.5.4.44");

	public static final ASN1OID DNQ = new ASN1OID("2.5.4.46");

	public static final ASN1OID EMAIL = new ASN1OID("1.2.840.113549.1.9.1");

	public static final ASN1OID UID = new ASN1OID("0.9.2342.19200300.100.1.1");

	public static final ASN1OID MAIL = new ASN1OID("0.9.2342.19200300.100.1.3");

	public static final ASN1OID DC = new ASN1OID("0.9.2342.19200300.100.1.25");

	/**
	 * Cache pairs: each string field is reused only while its *Mod flag is false and the string is
	 * non-null. invalidate() sets every flag so the next call rebuilds the text.
	 */
	public boolean cannMod;
	public String cannon;
	public String dn;
	public boolean dnMod;
	public boolean rfc1779Mod;
	public String rfc1779dn;

	public boolean rfc2253Mod;

	public String rfc2253dn;

	/**
	 * RDNs are stored root first (index 0 is the top of the tree), which is the reverse of the
	 * string form.
	 */
	public Vector rdns = new Vector(8);

	public Name() {
	}

	/**
	 * This must run after any change to rdns, or toString, the RFC forms and hashCode keep
	 * returning stale text.
	 */
	private void invalidate() {
		this.dnMod = true;
		this.rfc1779Mod = true;
		this.rfc2253Mod = true;
		this.cannMod = true;
	}

	// 이 name이 주어진 name을 루트로 하는 subtree에 속하는지 확인.
	private synchronized boolean isWithinSubtree(Name subtree) {
		// The checks run in this order: an empty subtree contains every name, including an empty
		// one, but an empty name is inside no non-empty subtree.
		if (this == subtree)
			return true;
		if (subtree == null)
			return false;
		if (subtree.isNullDN())
			return true;
		if (this.isNullDN())
			return false;
		if (this.size() < subtree.size())
			return false;

		// Because index 0 is the root, the subtree is a prefix match. For example, the subtree
		// C=KR,O=A contains C=KR,O=A,OU=B.
		for (int i = 0; i < subtree.size(); i++) {
			RDN rdn = subtree.get(i);
			if (!this.get(i).equals(rdn)) {
				return false;
			}
		}

		return true;
	}

	public void add(RDN rdn) {
		this.rdns.addElement(rdn);
		this.invalidate();
	}

	public void clear() {
		this.rdns.removeAllElements();
		this.invalidate();
	}

	/**
	 * 이 객체를 복제한다.
	 * 
	 * @return 이 객체의 복제본
	 */
	public Object clone() {
		// Each RDN is cloned, so a later change to an RDN in the copy does not reach this name.
		// The cache fields start out empty.
		Name no = new Name();
		for (int i = 0; i < this.rdns.size(); i++) {
			no.add((RDN) ((RDN) rdns.elementAt(i)).clone());
		}
		return no;
	}

	/**
	 * 본 Name과 파라미터로 주어진 Name 사이의 가장 긴 공통 prefix를 포함하는 Name 객체를 반환한다.
	 * 
	 * @param name
	 *            주어진 Name 의 또다른 예.
	 * @return 공통 prefix를 포함하는 Name 객체, 만일 공통 부분이 없다면 <code>null</code>
	 */
	public Name commonAncestor(Name name) {
		if (name == null || name.isNullDN() || this.isNullDN())
			return null;
		int nameSize = name.size();
		int thisSize = this.size();

		// Both names are known to be non-empty at this point, so this check cannot be true.
		if (nameSize == 0 || thisSize == 0)
			return null;

		if (thisSize < nameSize) {
			nameSize = thisSize;
		}

		int i;
		for (i = 0; i < nameSize; i++) {
			RDN nextarm = get(i);
			RDN commonarm = name.get(i);

			// A mismatch at index 0 means the roots differ, so the result is null, not an empty
			// Name. If no mismatch is found, i equals the shorter length and the whole shorter
			// name is returned as a copy.
			if (nextarm.equals(commonarm) == false) {
				if (i == 0) {
					return null;
				}
				break;
			}
		}

		try {
			return this.getPrefix(i);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * DirectoryName 및 RFC822 Name과의 constrains를 구현함. RFC822 Name과는 EMAIL OID의
	 * 첫 번째 값에 대해서만 비교한다.
	 */
	public int constrains(GeneralNameInterface name)
			throws UnsupportedOperationException {
		if (name != null) {
			// The numbers 4 and 1 are compared with getType() values. This class reports 4 and
			// OIDName reports 8. Results: 0 means equal, 2 means the argument lies inside this
			// name's subtree, 1 means this name lies inside the argument's subtree, 3 means
			// unrelated, and -1 means not comparable.
			if (name.getType() == 4) {
				Name thisName = (Name) name;

				if (thisName.equals(this)) {
					return 0;
				}

				if (thisName.isWithinSubtree(this))
					return 2;
				if (this.isWithinSubtree(thisName))
					return 1;
				return 3;
			} else if (name.getType() == 1) {
				// Only the first e-mail attribute is used. An e-mail value that does not parse
				// gives -1.
				String[] rfc822 = this.get("1.2.840.113549.1.9.1");
				if (rfc822.length > 0) {
					RFC822Name addr = null;
					try {
						addr = new RFC822Name(rfc822[0]);
					} catch (IllegalArgumentException e) {
						return -1;
					}

					return addr.constrains((RFC822Name) name);
				}
			}
		}
		return -1;
	}

	public void decode(ASN1Decoder decoder) throws ASN1Exception {
		this.rdns.removeAllElements();
		int seq = decoder.decodeSequenceOf();
		while (decoder.endOf(seq) == false) {
			RDN rdn = new RDN();
			rdn.decode(decoder);
			this.rdns.addElement(rdn);
		}
		this.invalidate();
	}

	public Enumeration elements() {
		return rdns.elements();
	}

	public void encode(ASN1Encoder encoder) throws ASN1Exception {
		int seq = encoder.encodeSequenceOf();
		Enumeration en = rdns.elements();
		while (en.hasMoreElements()) {
			((RDN) en.nextElement()).encode(encoder);
		}
		encoder.endOf(seq);
	}

	/**
	 * 두개의 DirectoryName 사이의 비교를 한다. java.lang.String 형식으로 DirectoryName
	 * 이 전달된 경우에는, 이를 Name 객체로 바꾼 다음 비교를 수행하여, 정확한 이름 비교가 이루어지도록 한다.
	 * java.security.Principal로 전달된 경우에는, String 형식으로 간주해서 처리하고, GeneralName으로
	 * 전달된 경우에는 DirectoryName 타입일 때만 비교한다. 그 밖의 경우나 변환에 실패한 경우에는
	 * 성공적인 매치가 되지 않는다.
	 * 
	 * @return equal하면 <code>true</code>, 아니면 <code>false</code>
	 */
	public boolean equals(Object obj) {
		// A String or Principal argument is parsed into a Name first. A parse failure counts as
		// not equal instead of throwing.
		if (obj instanceof Name) {
			return equals((Name) obj);
		} else if (obj instanceof String) {
			try {
				return equals(new Name((String) obj));
			} catch (Exception e) {
				return false;
			}
		} else if (obj instanceof Principal) {
			try {
				return equals(new Name(obj.toString()));
			} catch (Exception e) {
				return false;
			}
		} else if (obj instanceof GeneralName) {
			GeneralName gn = (GeneralName) obj;
			if (gn.getType() != 4)
				return false;
			// The hashCode on the string form may not agree with this equality for strings that
			// parse to equal RDNs but print differently.
			return equals((Name) gn.getGeneralNameInterface());
		}
		return false;
	}

	/**
	 * 이 DirectoryName 에 포함된 RDN 객체들 중에서 주어진 index 에 해당되는 객체를 반환한다.
	 * 
	 * @param idx
	 *            해당되는 RDN 객체의 위치 인덱스
	 * @return idx 위치의 RDN 객체
	 */
	public RDN get(int idx) {
		return (RDN) rdns.elementAt(idx);
	}

	/**
	 * 이 객체의 DER 인코딩 값을 반환한다.
	 * 
	 * @return 이 객체의 DER 인코딩 값
	 */
	public byte[] getEncoded() {
		// An encoding failure is swallowed and null is returned, so callers must check for null.
		byte[] b = null;
		try {
			DEREncoder e = new DEREncoder();
			this.encode(e);
			b = e.toByteArray();
		} catch (ASN1Exception exp) {
		}
		return b;
	}

	/**
	 * 이 Name 객체를 구성하는 가장 마지막 RDN 객체를 반환한다.
	 * 
	 * @return 이 Name 객체를 구성하는 가장 마지막 RDN 객체
	 */
	public RDN getLastRDN() {
		// Vector.lastElement throws NoSuchElementException when the name is empty.
		return (RDN) rdns.lastElement();
	}

	/**
	 * Principal 인터페이스를 위한 메소드. 이 객체를 표현하는 String 객체를 반환한다.
	 * 
	 * @return 이 객체에 대한 String 형태 표현
	 * @see #toString()
	 */
	public String getName() {
		return this.toString();
	}

	/**
	 * 이 Name 객체에서, 가장 마지막 RDN의 prefix인 Name 객체를 반환한다.
	 * 
	 * @return 이 Name 객체의 prefix인 Name 객체, RDN의 개수가 한 개인 경우 <code>null</code>
	 */
	public Name getParent() {
		Name name = new Name();
		// For an empty name the loop bound is -1, so an empty Name comes back, not null.
		if (this.rdns.size() == 1)
			return null;
		for (int i = 0; i < (this.rdns.size() - 1); i++) {
			name.add((RDN) ((RDN) rdns.elementAt(i)).clone());
		}
		return name;
	}

	/**
	 * 이 Name 객체에서, 주어진 길이의 RDN들을 prefix로 포함하는 Name 객체를 반환한다.
	 * 
	 * @param prefixlen
	 *            prefix의 길이 .
	 * @return 길이가 주어진 길이와 같은 prefix Name 객체, 만일 인자가 이 Name 객체의 길이가 음수 값이거나 이 객체의
	 *         길이를 넘는 경우 ArrayIndexOutOfBoundsException이 생성된다.
	 */
	public Name getPrefix(int prefixlen) throws ArrayIndexOutOfBoundsException {
		// prefixlen may equal size(), which gives a full copy. Zero gives an empty Name.
		if (prefixlen < 0 || prefixlen > this.rdns.size())
			throw new ArrayIndexOutOfBoundsException();
		Name name = new Name();
		for (int i = 0; i < prefixlen; i++) {
			name.add((RDN) ((RDN) rdns.elementAt(i)).clone());
		}
		return name;
	}

	/**
	 * RFC 1779 에서 정의한 문자열 형태로 이 Name 객체를 반환한다.
	 * 
	 * @return RFC 1779 의 문자열 형태로 정의된 D.N.의 String 객체
	 */
	public String getRFC1779Name() {
		if (rfc1779Mod == false && rfc1779dn != null)
			return rfc1779dn;

		if (rdns.size() == 0) {
			rfc1779dn = "";
			return rfc1779dn;
		}

		StringBuffer buf = new StringBuffer(80);
		RDN r;

		// The string is built leaf first, the reverse of storage order. For example, rdns [C=KR,
		// O=A] prints as "O=A,C=KR".
		for (int i = rdns.size() - 1; i >= 0; i--) {
			r = (RDN) rdns.elementAt(i);
			buf.append(r.toRFC1779String());
			if (i > 0)
				buf.append(',');
		}

		rfc1779dn = new String(buf);
		rfc1779Mod = false;
		return rfc1779dn;
	}

	/**
	 * RFC 2253 에서 정의한 규칙을 따라서, 이 DirectoryName 객체의 canonical string을 반환한다.
	 * 
	 * @return RFC 2253 규격으로 정의된 String 형태의 D.N.
	 */
	public String getRFC2253CanonicalName() {
		// This builds the same text as getRFC2253Name but keeps its own cache. Both call
		// RDN.toRFC2253String.
		if (cannMod == false && cannon != null)
			return cannon;

		if (rdns.size() == 0) {
			cannon = "";
			return cannon;
		}

		StringBuffer buf = new StringBuffer(80);
		RDN r;

		for (int i = rdns.size() - 1; i >= 0; i--) {
			r = (RDN) rdns.elementAt(i);
			buf.append(r.toRFC2253String());
			if (i > 0)
				buf.append(',');
		}

		cannon = new String(buf);
		cannMod = false;
		return cannon;
	}

	/**
	 * RFC 2253 에서 정의한 문자열 형태로 이 Name 객체를 반환한다.
	 * 
	 * @return RFC 2253 의 문자열 형태로 정의된 D.N.의 String 객체
	 */
	public String getRFC2253Name() {
		if (rfc2253Mod == false && rfc2253dn != null)
			return rfc2253dn;

		if (rdns.size() == 0) {
			rfc2253dn = "";
			return rfc2253dn;
		}

		StringBuffer buf = new StringBuffer(80);
		RDN r;

		for (int i = rdns.size() - 1; i >= 0; i--) {
			r = (RDN) rdns.elementAt(i);
			buf.append(r.toRFC2253String());
			if (i > 0)
				buf.append(',');
		}

		rfc2253dn = new String(buf);
		rfc2253Mod = false;
		return rfc2253dn;
	}

	/**
	 * 이 객체에서, 주어진 위치의 RDN으로 시작하여, 끝까지 RDN의 열을 포함하는 Name 객체를 반환한다.
	 * 만일 위치 정보가 이 객체의 범위를 벗어나는 경우에는 ArrayIndexOutOfBoundsException을
	 * 생성한다.
	 * 
	 * @param postfix
	 *            Postfix에 해당하는 부분의 시작 위치
	 * @return postfix에 해당하는 RDN열을 포함하는 Name 객체
	 */
	public Name getSuffix(int postfix) throws ArrayIndexOutOfBoundsException {
		// postfix equal to size() gives an empty Name.
		if (postfix < 0 || postfix > this.rdns.size())
			throw new ArrayIndexOutOfBoundsException();
		Name name = new Name();
		int j = postfix;
		for (; j < rdns.size();) {
			name.add((RDN) ((RDN) rdns.elementAt(j)).clone());
			j++;
		}
		return name;
	}

	public int getType() {
		return 4;
	}

	/**
	 * 이 객체에 대한 hash값을 반환한다. 이 과정에서 이 객체의 RFC2253CanonicalName에 대한
	 * hash연산이 수행된다.
	 * 
	 * @return 이 객체의 hash값
	 */
	public int hashCode() {
		// This rebuilds the canonical cache if it is stale, so any change to rdns must go through
		// invalidate() to keep the hash in step.
		return this.getRFC2253CanonicalName().hashCode();
	}

	public boolean isNullDN() {
		if (rdns.size() <= 0)
			return true;
		return false;
	}

	public Name(ASN1Decoder decoder) throws ASN1Exception {
		this.decode(decoder);
	}

	public Name(byte[] encoded) throws ASN1Exception {
		this.decode(new DERDecoder(encoded));
	}

	public Name(String name) throws IllegalArgumentException {
		this.set(name);
	}

	public String[] get(String type) {
		Vector av = new Vector(2);

		// A short name such as "CN" is turned into its OID through OIDDictionary. An unknown name
		// returns null, while a known type with no values returns an empty array.
		if (ASN1OID.isOID(type) == false) {
			type = OIDDictionary.getOIDbyName(type);
		}
		if (type == null) {
			return null;
		}

		String[] acc;
		Enumeration e = rdns.elements();
		while (e.hasMoreElements()) {
			RDN r = (RDN) e.nextElement();
			Enumeration d = r.elements();
			while (d.hasMoreElements()) {
				AVA a = (AVA) d.nextElement();
				// Values are kept in storage order, root first, across all RDNs.
				if (type.equals(a.getType()))
					av.addElement(a.getValue());
			}
		}

		if (av.size() == 0)
			return new String[0];

		acc = new String[av.size()];
		for (int i = av.size() - 1; i >= 0; i--)
			acc[i] = (String) av.elementAt(i);
		return acc;
	}

	public String toString(boolean preferUTF8Encoding) {
		return toString(preferUTF8Encoding, false);
	}

	public String toString(boolean preferUTF8Encoding, boolean prefix) {
		String s;
		if (preferUTF8Encoding)
			s = getRFC2253CanonicalName();
		else
			s = this.toString();
		return prefix ? new StringBuffer().append("DirectoryName: ").append(s)
				.toString() : s;
	}

	public synchronized boolean equals(Name name) {
		if (this == name)
			return true;
		if (name == null)
			return false;

		// An empty name equals only another empty name.
		if (rdns.size() == 0)
			return name.isNullDN();

		if (rdns.size() != name.size())
			return false;

		for (int i = 0; i < rdns.size(); i++) {
			if (rdns.elementAt(i).equals(name.get(i)) == false)
				return false;
		}

		return true;
	}

	/**
	 * 이름을 구성하는 모든 RDN의 인코딩 방식을 설정한다.
	 * 
	 * @param encodingRule
	 *            인코딩 규칙
	 */
	public void setEncodingRule(String encodingRule) {
		for (int i = 0; i < rdns.size(); i++) {
			((RDN) rdns.elementAt(i)).setEncodingRule(encodingRule);
		}
		invalidate();
	}

	/**
	 * 이 이름을 구성하는 RDN 객체들의 개수를 반환한다.
	 * 
	 * @return 이 이름을 구성하는 RDN 객체들의 개수
	 */
	public int size() {
		return rdns.size();
	}

	public int subtreeDepth() throws UnsupportedOperationException {
		if (isNullDN())
			return 0;
		return size();
	}

	/**
	 * 이 객체의 String형태 표현을 반환한다. 만일 사용자가 toString메소드를
	 * 오버라이드하면, Name 클래스의 getName 메소드의 작동 방식이 달라질 수 있다.
	 * 
	 * @return 이 객체에 대한 문자열 형태의 표현
	 */
	public String toString() {
		if (dnMod == false && dn != null)
			return dn;

		if (rdns.size() == 0) {
			dn = "";
			return dn;
		}

		StringBuffer buf = new StringBuffer(80);
		RDN r;

		for (int i = rdns.size() - 1; i >= 0; i--) {
			r = (RDN) rdns.elementAt(i);
			buf.append(r.toString());
			if (i > 0)
				buf.append(',');
		}

		dn = new String(buf);
		dnMod = false;
		return dn;
	}

	/**
	 * Only ',' or ';' outside double quotes ends an RDN. A backslash skips the next character, so
	 * an escaped comma stays inside the value. Text such as "A=1,,B=2" or a leading comma is
	 * rejected as holding an empty RDN.
	 */
	public void set(String s) throws IllegalArgumentException {
		Vector rdnsTemp = new Vector(8);
		String t;
		int b = 0;
		try {
			boolean quoted = false;
			for (int i = 0; i < s.length(); i++) {
				if (s.charAt(i) == '\\') {
					i++;
				} else if (s.charAt(i) == '"') {
					quoted = !quoted;
					continue;
				} else if ((s.charAt(i) == ',' || s.charAt(i) == ';')
						&& quoted == false) {
					t = s.substring(b, i).trim();
					if (t.length() == 0) {
						throw new IOException("There's empty RDN in \"" + s
								+ "\"");
					}
					rdnsTemp.addElement(new RDN(t));
					b = i + 1;
				}
			}
			// A trailing separator leaves b equal to the length, so no extra RDN is added and no
			// error is raised.
			if (b < s.length()) {
				t = s.substring(b).trim();
				if (t.length() == 0) {
					throw new IOException("There's empty RDN in \"" + s + "\"");
				}
				rdnsTemp.addElement(new RDN(t));
			}

			// 문자열은 마지막 RDN부터 나열되므로 역순으로 저장한다.
			this.rdns = new Vector(rdnsTemp.size() + 2);
			for (int i = rdnsTemp.size() - 1; i >= 0; i--) {
				RDN r = (RDN) rdnsTemp.elementAt(i);
				this.rdns.addElement(r);
			}
			this.invalidate();

			return;
		} catch (Exception x) {
			throw new IllegalArgumentException(x.toString());
		}
	}
}
