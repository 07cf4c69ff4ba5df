/*
 * Holds an OBJECT IDENTIFIER as a dotted string and converts it to and from the base-128 contents
 * octets of BER/DER. set accepts either a dotted value or a name and resolves names through
 * OIDDictionary; getName and getCategory look the stored string up the other way. encode folds the
 * first two arcs into one value (first × 40 + second) and writes each arc in seven-bit groups,
 * with the high bit marking that more octets follow. decode reverses this. Equality and hashing
 * use only the stored string, and a String holding the same dotted text also counts as equal.
 */
package com.lordara.asn1;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * An ASN.1 OBJECT IDENTIFIER, held as its dotted string ("1.2.840.113549.1.1.1").
 * {@link #encode()} and {@link #decode(byte[])} convert to and from the contents octets.
 */
public class ASN1OID implements java.io.Serializable, Cloneable {
  private static final long serialVersionUID = 1L;

  private String oid;

  public ASN1OID() {
    oid = null;
  }

  public ASN1OID(String oid) {
    set(oid);
  }

  /** Returns the dotted string. */
  public String get() {
    return oid;
  }

  /**
   * Sets the value from a dotted string, or from a name that {@link OIDDictionary} knows.
   */
  public void set(String s) {
    if (s != null && !isOID(s)) {
      String o = OIDDictionary.getOIDbyName(s);
      if (o != null) {
        s = o;
      }
    }
    this.oid = s;
  }

  /** Sets the value from another OID. */
  public void set(ASN1OID other) {
    this.oid = other == null ? null : other.oid;
  }

  /** Returns the dictionary name of this OID, or the dotted string when it has none. */
  public String getName() {
    String n = OIDDictionary.getNamebyOID(oid);
    return n == null ? oid : n;
  }

  /** Returns the dictionary category of this OID ({@link OIDDictionary#CATEGORY_UNKNOWN} if none). */
  public int getCategory() {
    return OIDDictionary.getCategory(oid);
  }

  /** True if the string is a dotted object identifier of at least two arcs. */
  public static boolean isOID(String s) {
    if (s == null || s.length() == 0) return false;
    // Arcs are counted by dots, and digit tracks whether the current arc has at least one digit,
    // so "1.", ".1", "1..2" and "1" all fail while "1.2" passes.
    int arcs = 1;
    boolean digit = false;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '.') {
        if (!digit) return false;
        digit = false;
        arcs++;
      }
      else if (c >= '0' && c <= '9') {
        digit = true;
      }
      else {
        return false;
      }
    }
    return digit && arcs >= 2;
  }

  /**
   * Returns the contents octets of this OID, or null if it is not a valid OID.
   */
  public byte[] encode() {
    if (!isOID(oid)) return null;
    String[] arcs = oid.split("\\.");
    BigInteger first = new BigInteger(arcs[0]);
    BigInteger second = new BigInteger(arcs[1]);
    // The combined first value can only be split back when arc one is 0, 1 or 2 and, below 2, arc
    // two is under 40; other inputs return null. Example: "1.2.840" gives 1*40+2 = 42 as its first
    // octet.
    if (first.intValue() > 2 || (first.intValue() < 2 && second.intValue() >= 40)) return null;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeArc(out, first.multiply(BigInteger.valueOf(40)).add(second));
    for (int i = 2; i < arcs.length; i++) {
      writeArc(out, new BigInteger(arcs[i]));
    }
    return out.toByteArray();
  }

  private static void writeArc(ByteArrayOutputStream out, BigInteger v) {
    int bits = Math.max(v.bitLength(), 1);
    // Each seven bits take one octet, and zero still takes one octet because bits is at least 1.
    // Example: 840 has 10 bits, so n = 2; 840 >> 7 = 6 is written as 0x86 with the continuation
    // bit, then 840 & 0x7f = 72 as 0x48.
    int n = (bits + 6) / 7;
    for (int i = n - 1; i >= 0; i--) {
      int b = v.shiftRight(7 * i).intValue() & 0x7f;
      out.write(i > 0 ? (b | 0x80) : b);
    }
  }

  /**
   * Sets the value from contents octets.
   */
  public void decode(byte[] b) throws ASN1Exception {
    // An empty array, or one whose last octet still has the continuation bit, would leave an
    // unfinished arc, so it is rejected before parsing.
    if (b == null || b.length == 0 || (b[b.length - 1] & 0x80) != 0) {
      throw new ASN1Exception("Invalid OID encoding");
    }
    StringBuilder sb = new StringBuilder();
    BigInteger v = BigInteger.ZERO;
    boolean firstArc = true;
    for (int i = 0; i < b.length; i++) {
      // Octets add seven bits at a time to v until an octet without the high bit ends the arc; v
      // is then reset for the next arc.
      v = v.shiftLeft(7).or(BigInteger.valueOf(b[i] & 0x7f));
      if ((b[i] & 0x80) == 0) {
        if (firstArc) {
          // The first value splits back into two arcs: below 80 the first arc is v / 40, otherwise
          // it is 2 and the rest goes to the second arc. Example: 42 gives "1.2", and 100 gives
          // "2.20".
          int x = v.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : v.intValue() / 40;
          sb.append(x).append('.').append(v.subtract(BigInteger.valueOf(40L * x)));
          firstArc = false;
        }
        else {
          sb.append('.').append(v);
        }
        v = BigInteger.ZERO;
      }
    }
    this.oid = sb.toString();
  }

  public Object clone() {
    ASN1OID o = new ASN1OID();
    // The copy shares the immutable String, so later set calls on either object do not affect the
    // other.
    o.oid = oid;
    return o;
  }

  /**
   * Equal to another ASN1OID with the same value, or to a String holding the same dotted value.
   */
  public boolean equals(Object o) {
    if (o instanceof ASN1OID) {
      String other = ((ASN1OID) o).oid;
      return oid == null ? other == null : oid.equals(other);
    }
    if (o instanceof String) {
      // Only the stored dotted text is compared; a name such as "CN" does not equal the OID it
      // maps to.
      return o.equals(oid);
    }
    return false;
  }

  public int hashCode() {
    return oid == null ? 0 : oid.hashCode();
  }

  public String toString() {
    return oid;
  }
}
