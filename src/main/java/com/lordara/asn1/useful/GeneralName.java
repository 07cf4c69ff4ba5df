/*
 * Wraps one GeneralName alternative, held as a GeneralNameInterface, and does the CHOICE tagging
 * around it. Decoding peeks at the context tag to pick the alternative's class. Encoding takes the
 * tag number back from that object's getType, so decode and encode agree only while each class
 * reports the number it was decoded under. Text input goes through setFromString, which picks a
 * type from a prefix or from the shape of the text and hands off to set. Equality and hashing
 * defer to the held alternative.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;

/**
 * The GeneralName CHOICE of RFC 5280:
 * <pre>
 * GeneralName ::= CHOICE {
 *      otherName                       [0]     OtherName,
 *      rfc822Name                      [1]     IA5String,
 *      dNSName                         [2]     IA5String,
 *      x400Address                     [3]     ORAddress,
 *      directoryName                   [4]     Name,
 *      ediPartyName                    [5]     EDIPartyName,
 *      uniformResourceIdentifier       [6]     IA5String,
 *      iPAddress                       [7]     OCTET STRING,
 *      registeredID                    [8]     OBJECT IDENTIFIER }
 * </pre>
 * All alternatives are IMPLICIT except directoryName, which is EXPLICIT (Name is a CHOICE).
 * ediPartyName is not supported.
 */
public class GeneralName implements ASN1Type, Cloneable {
  private static final long serialVersionUID = 1L;

  /**
   * Public and nullable: null is the empty state, which getType reports as -1, encode rejects and
   * toString prints as <empty>.
   */
  public GeneralNameInterface name;

  public GeneralName() {
  }

  public GeneralName(GeneralNameInterface name) {
    this.name = name;
  }

  public GeneralName(ASN1Decoder decoder) throws ASN1Exception {
    decode(decoder);
  }

  public GeneralNameInterface getGeneralNameInterface() {
    return name;
  }

  public void setGeneralNameInterface(GeneralNameInterface name) {
    this.name = name;
  }

  /** The CHOICE tag number, or -1 when empty. */
  public int getType() {
    return name == null ? -1 : name.getType();
  }

  public void decode(ASN1Decoder dec) throws ASN1Exception {
    // The tag is only peeked, not consumed, so decodeExplicit or the chosen alternative can still
    // read it.
    int tag = dec.peekNextTag();
    int n = ASN1Tag.getTagNumber(tag);
    // Every alternative is context-tagged, so a universal or application tag cannot start a
    // GeneralName.
    if ((tag & ASN1Tag.TAG_CLASS_MASK) != ASN1Tag.CONTEXT_TAG_CLASS) {
      throw new ASN1Exception("Invalid GeneralName tag : " + ASN1Tag.tagToString(tag));
    }
    if (n == GeneralNameInterface.NAME_DIRECTORY) {
      // The outer [4] wrapper is opened before the Name is read and closed after it; endOf must
      // follow so the decoder leaves the wrapper.
      int s = dec.decodeExplicit(ASN1Tag.makeContextTag(n));
      Name dn = new Name();
      dn.decode(dec);
      dec.endOf(s);
      name = dn;
      return;
    }
    // Tells the decoder that the next element carries [n] in place of its own universal tag; for
    // example, a [2] element is read by DNSName as an IA5String.
    dec.nextIsImplicit(ASN1Tag.makeContextTag(n));
    switch (n) {
      case GeneralNameInterface.NAME_OTHER: name = new AnotherName(dec); break;
      case GeneralNameInterface.NAME_RFC822: name = new RFC822Name(dec); break;
      case GeneralNameInterface.NAME_DNS: name = new DNSName(dec); break;
      case GeneralNameInterface.NAME_X400: name = new X400Address(dec); break;
      case GeneralNameInterface.NAME_URI: name = new URIName(dec); break;
      case GeneralNameInterface.NAME_IP: name = new IPAddressName(dec); break;
      case GeneralNameInterface.NAME_OID: name = new OIDName(dec); break;
      // Tag 5 (ediPartyName) and any number above 8 land here and fail.
      default:
        throw new ASN1Exception("Unsupported GeneralName type : " + n);
    }
  }

  public void encode(ASN1Encoder enc) throws ASN1Exception {
    if (name == null) {
      throw new ASN1Exception("Empty GeneralName");
    }
    // The tag number comes from the alternative itself, so a Name set through set or decode
    // encodes under [4].
    int n = name.getType();
    if (n == GeneralNameInterface.NAME_DIRECTORY) {
      int s = enc.encodeExplicit(ASN1Tag.makeContextTag(n));
      name.encode(enc);
      enc.endOf(s);
    }
    else {
      // Mirrors the decode side: the alternative's own tag is replaced by [n].
      enc.nextIsImplicit(ASN1Tag.makeContextTag(n));
      name.encode(enc);
    }
  }

  /**
   * Sets the name from a type and its text form.
   *
   * @param type  the CHOICE tag number (see {@link GeneralNameInterface})
   * @param value the text: an address, host, URI, distinguished name, IP address or OID
   */
  public void set(int type, String value) {
    // Only alternatives with a text form are accepted; otherName, x400Address and ediPartyName
    // throw IllegalArgumentException.
    switch (type) {
      case GeneralNameInterface.NAME_RFC822: name = new RFC822Name(value); break;
      case GeneralNameInterface.NAME_DNS: name = new DNSName(value); break;
      case GeneralNameInterface.NAME_DIRECTORY: name = new Name(value); break;
      case GeneralNameInterface.NAME_URI: name = new URIName(value); break;
      case GeneralNameInterface.NAME_IP: name = new IPAddressName(value); break;
      case GeneralNameInterface.NAME_OID: name = new OIDName(value); break;
      default:
        throw new IllegalArgumentException("Unsupported GeneralName type : " + type);
    }
  }

  /**
   * Sets the name from "prefix:value" ("email:", "DNS:", "URI:", "IP:", "DirName:", "RID:");
   * without a known prefix, text with '@' is an e-mail address, text with '=' a distinguished
   * name, and anything else a DNS name.
   */
  public void setFromString(String s) {
    if (s == null) throw new IllegalArgumentException("null name");
    s = s.trim();
    int colon = s.indexOf(':');
    // colon > 0 means an empty prefix, as in ":x", is not treated as a prefix, and the whole text
    // falls through to the shape checks.
    if (colon > 0) {
      String prefix = s.substring(0, colon).trim().toLowerCase();
      String value = s.substring(colon + 1).trim();
      if (prefix.equals("email") || prefix.equals("rfc822")) { set(GeneralNameInterface.NAME_RFC822, value); return; }
      if (prefix.equals("dns")) { set(GeneralNameInterface.NAME_DNS, value); return; }
      if (prefix.equals("uri")) { set(GeneralNameInterface.NAME_URI, value); return; }
      if (prefix.equals("ip")) { set(GeneralNameInterface.NAME_IP, value); return; }
      if (prefix.equals("dirname") || prefix.equals("dn")) { set(GeneralNameInterface.NAME_DIRECTORY, value); return; }
      if (prefix.equals("rid") || prefix.equals("oid")) { set(GeneralNameInterface.NAME_OID, value); return; }
      if (s.indexOf("://") > 0) { set(GeneralNameInterface.NAME_URI, s); return; }
    }
    // Reached with the whole trimmed text, prefix included, when no prefix matched. '@' is tested
    // before '=', so "CN=a@b" becomes an e-mail address, and a character at index 0 does not
    // count.
    if (s.indexOf('@') > 0) set(GeneralNameInterface.NAME_RFC822, s);
    else if (s.indexOf('=') > 0) set(GeneralNameInterface.NAME_DIRECTORY, s);
    else set(GeneralNameInterface.NAME_DNS, s);
  }

  public Object clone() {
    // The copy shares the same alternative object with this one; only the wrapper is new.
    return new GeneralName(name);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof GeneralName) {
      GeneralNameInterface other = ((GeneralName) o).name;
      // Two empty wrappers are equal; otherwise the alternative's own equals decides.
      return name == null ? other == null : name.equals(other);
    }
    // A wrapper also compares equal to a bare alternative when it holds an equal one;
    // GeneralNames.contains(GeneralNameInterface) relies on this.
    if (o instanceof GeneralNameInterface) {
      return name != null && name.equals(o);
    }
    return false;
  }

  public int hashCode() {
    // Uses the alternative's hash, so wrappers that are equal hash alike.
    return name == null ? 0 : name.hashCode();
  }

  public String toString() {
    return toString(false, true);
  }

  public String toString(boolean oneLine, boolean needHeader) {
    return name == null ? "<empty>" : name.toString(oneLine, needHeader);
  }
}
