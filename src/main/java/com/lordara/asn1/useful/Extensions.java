/*
 * Holds an extension list in a Vector that keeps insertion or decoding order. Decoding clears the
 * list and reads each Extension in turn. Encoding writes the list back as a SEQUENCE OF and skips
 * any extension that reports it should be omitted. Lookup, replacement and removal all go through
 * one linear OID search, so callers that add through add or put see one entry per OID.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DEREncoder;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Extensions ::= SEQUENCE SIZE (1..MAX) OF Extension, kept in order with at most one extension
 * of each OID (adding an OID again replaces the earlier one).
 */
public class Extensions implements ASN1Type, Cloneable {
  private static final long serialVersionUID = 1L;

  /**
   * This order is the order encode writes. add keeps one entry per OID, but decode appends each
   * extension as it is read, so a decoded list can hold the same OID twice; lookups then find the
   * first one.
   */
  private Vector<Extension> exts = new Vector<Extension>();

  public Extensions() {
  }

  public Extensions(ASN1Decoder decoder) throws ASN1Exception {
    decode(decoder);
  }

  public void decode(ASN1Decoder dec) throws ASN1Exception {
    // Clearing first makes a second decode replace the contents rather than extend them, unlike
    // GeneralNames.decode.
    exts.clear();
    int s = dec.decodeSequenceOf();
    while (!dec.endOf(s)) {
      exts.add(new Extension(dec));
    }
  }

  public void encode(ASN1Encoder enc) throws ASN1Exception {
    int s = enc.encodeSequenceOf();
    for (Extension e : exts) {
      // Entries for which shouldOmitted returns true are left out of the output but stay in the
      // list. If every entry is skipped, the result is an empty SEQUENCE.
      if (!e.shouldOmitted()) {
        e.encode(enc);
      }
    }
    enc.endOf(s);
  }

  public byte[] getEncoded() throws ASN1Exception {
    DEREncoder enc = new DEREncoder();
    encode(enc);
    return enc.toByteArray();
  }

  private int indexOf(String oid) {
    // Linear scan comparing with String.equals, so the OID text must match exactly; returns the
    // first match or -1.
    for (int i = 0; i < exts.size(); i++) {
      if (exts.elementAt(i).getExtOID().equals(oid)) return i;
    }
    return -1;
  }

  /** Adds the extension, replacing one of the same OID. */
  public void add(Extension ext) {
    int i = indexOf(ext.getExtOID());
    // Replacing in place keeps the earlier entry's position in the encoding order.
    if (i >= 0) exts.set(i, ext);
    else exts.add(ext);
  }

  public void put(Extension ext) {
    add(ext);
  }

  public Extension get(String oid) {
    return getExtension(oid);
  }

  public Extension getExtension(String oid) {
    int i = indexOf(oid);
    return i < 0 ? null : exts.elementAt(i);
  }

  /** The contents of extnValue of the extension with that OID, or null. */
  public byte[] getExtensionValue(String oid) {
    Extension e = getExtension(oid);
    return e == null ? null : e.getExtValue();
  }

  public Extension getExtension(com.lordara.asn1.ASN1OID oid) {
    return getExtension(oid.get());
  }

  public byte[] getExtensionValue(com.lordara.asn1.ASN1OID oid) {
    return getExtensionValue(oid.get());
  }

  public Extension remove(String oid) {
    int i = indexOf(oid);
    // Vector.remove shifts later entries down, so indexes used with elementAt change after a
    // removal.
    return i < 0 ? null : exts.remove(i);
  }

  public Extension elementAt(int i) {
    return exts.elementAt(i);
  }

  public Enumeration elements() {
    return exts.elements();
  }

  public int size() {
    return exts.size();
  }

  public void clear() {
    exts.clear();
  }

  public Set getCriticalOIDs() {
    // Builds a new HashSet on each call. The set is empty when no extension is critical, and
    // changing it does not touch this list.
    Set<String> s = new HashSet<String>();
    for (Extension e : exts) {
      if (e.isCritical()) s.add(e.getExtOID());
    }
    return s;
  }

  public Set getNonCriticalOIDs() {
    Set<String> s = new HashSet<String>();
    for (Extension e : exts) {
      if (!e.isCritical()) s.add(e.getExtOID());
    }
    return s;
  }

  public Object clone() {
    Extensions c = new Extensions();
    for (Extension e : exts) {
      // Each entry goes through Extension.clone and the copy gets its own Vector, so replacing or
      // removing entries in one list leaves the other alone.
      c.exts.add((Extension) e.clone());
    }
    return c;
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    for (Extension e : exts) {
      // Each extension appends itself at indentation depth 1; nothing is put between them beyond
      // what Extension.toString writes.
      e.toString(buf, 1);
    }
    return buf.toString();
  }
}
