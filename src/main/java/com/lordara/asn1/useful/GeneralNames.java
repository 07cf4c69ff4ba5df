/*
 * Keeps an ordered list of GeneralName wrappers and reads or writes it as a SEQUENCE OF, with each
 * element tagged by GeneralName itself. Duplicates are allowed, and equality, removal and lookup
 * all use GeneralName.equals.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Type;

import java.util.Enumeration;
import java.util.Vector;

/**
 * GeneralNames ::= SEQUENCE SIZE (1..MAX) OF GeneralName
 */
public class GeneralNames implements ASN1Type, Cloneable {
  private static final long serialVersionUID = 1L;

  private Vector<GeneralName> names = new Vector<GeneralName>();

  public GeneralNames() {
  }

  public GeneralNames(ASN1Decoder decoder) throws ASN1Exception {
    decode(decoder);
  }

  /** Decodes the names and adds them to those already held. */
  public void decode(ASN1Decoder dec) throws ASN1Exception {
    // Call clear first when the decoded names should replace the current ones rather than join
    // them.
    int s = dec.decodeSequenceOf();
    while (!dec.endOf(s)) {
      names.add(new GeneralName(dec));
    }
  }

  public void encode(ASN1Encoder enc) throws ASN1Exception {
    int s = enc.encodeSequenceOf();
    for (GeneralName n : names) {
      n.encode(enc);
    }
    enc.endOf(s);
  }

  public void add(GeneralName name) {
    names.add(name);
  }

  public void add(GeneralNameInterface name) {
    // The bare alternative is wrapped, so a null argument yields an empty GeneralName whose encode
    // will throw.
    names.add(new GeneralName(name));
  }

  public GeneralName elementAt(int index) {
    return names.elementAt(index);
  }

  public GeneralName get(int index) {
    return names.elementAt(index);
  }

  public Enumeration elements() {
    return names.elements();
  }

  public int size() {
    return names.size();
  }

  public boolean isEmpty() {
    return names.isEmpty();
  }

  public void clear() {
    names.clear();
  }

  public boolean remove(GeneralName name) {
    // Removes only the first equal entry and returns whether one was found.
    return names.remove(name);
  }

  public boolean contains(GeneralName name) {
    return names.contains(name);
  }

  public boolean contains(GeneralNameInterface name) {
    // Loops instead of calling Vector.contains, so that each GeneralName.equals is handed the bare
    // alternative, which it accepts.
    for (GeneralName n : names) {
      if (n.equals(name)) return true;
    }
    return false;
  }

  public Object clone() {
    GeneralNames g = new GeneralNames();
    // The new Vector shares the same GeneralName objects, so a change made to a name through
    // either list shows in both.
    g.names = new Vector<GeneralName>(names);
    return g;
  }

  public boolean equals(Object o) {
    // Order matters: the same names in a different order are not equal.
    return o instanceof GeneralNames && names.equals(((GeneralNames) o).names);
  }

  public int hashCode() {
    return names.hashCode();
  }

  /**
   * Appends the names, one a line, at the given indentation depth.
   *
   * @param needHeader whether each name is prefixed with its type
   */
  public void toString(StringBuffer buf, int depth, boolean needHeader) {
    for (GeneralName n : names) {
      // Four spaces per depth level; depth 2 indents each line by eight spaces.
      for (int i = 0; i < depth; i++) buf.append("    ");
      buf.append(n.toString(false, needHeader)).append('\n');
    }
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < names.size(); i++) {
      if (i > 0) sb.append(", ");
      // Uses each name's default toString, which includes the type header, and joins them with ",
      // ".
      sb.append(names.elementAt(i).toString());
    }
    return sb.toString();
  }
}
