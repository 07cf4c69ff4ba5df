/*
 * Holds a uniformResourceIdentifier GeneralName as text and reads or writes it as an IA5String.
 * Name-constraint comparison and subtree depth work on the host part, found by parsing with
 * java.net.URI; text beginning with '.' is taken as a domain. Equality and hashing ignore case.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;

/**
 * GeneralName uniformResourceIdentifier [6] IA5String.
 */
public class URIName implements GeneralNameInterface {
  private static final long serialVersionUID = 1L;

  public String name;

  public URIName(String name) {
    // Null becomes an empty string, so the methods below never meet null.
    this.name = name == null ? "" : name;
  }

  public URIName(ASN1Decoder decoder) throws ASN1Exception {
    decode(decoder);
  }

  public void decode(ASN1Decoder decoder) throws ASN1Exception {
    name = decoder.decodeIA5String();
  }

  public void encode(ASN1Encoder encoder) throws ASN1Exception {
    encoder.encodeIA5String(name);
  }

  public String getName() {
    return name;
  }

  /** The host part of the URI, or null. */
  public String getHost() {
    // A parse failure and a URI without a host both give null.
    try {
      return new java.net.URI(name).getHost();
    }
    catch (Exception e) {
      return null;
    }
  }

  public int getType() {
    return NAME_URI;
  }

  /**
   * A URI constraint names a host (".example.com" for any host within the domain); the URI
   * matches when its host is that host or lies within it.
   */
  public int constrains(GeneralNameInterface other) {
    if (other == null || other.getType() != NAME_URI) return -1;
    // Both names are lowercased first, so the comparison ignores case.
    String thisName = name.toLowerCase();
    String otherName = ((URIName) other).getName().toLowerCase();
    if (thisName.equals(otherName)) return 0;
    String thisHost = hostOrName(thisName);
    String otherHost = hostOrName(otherName);
    if (thisHost.equals(otherHost)) return 0;
    if (otherHost.startsWith(".") ? thisHost.endsWith(otherHost) : false) return 1;
    if (thisHost.startsWith(".") ? otherHost.endsWith(thisHost) : false) return 2;
    return 3;
  }

  private static String hostOrName(String s) {
    // A leading dot marks a domain and is kept as is. Otherwise the URI host is used, falling back
    // to the whole text when parsing fails or finds no host.
    if (s.startsWith(".")) return s;
    try {
      String h = new java.net.URI(s).getHost();
      return h == null ? s : h;
    }
    catch (Exception e) {
      return s;
    }
  }

  public int subtreeDepth() {
    String h = hostOrName(name);
    int depth = 1;
    for (int i = 0; i < h.length(); i++) {
      if (h.charAt(i) == '.') depth++;
    }
    return depth;
  }

  public boolean equals(Object o) {
    return o instanceof URIName && name.equalsIgnoreCase(((URIName) o).name);
  }

  public int hashCode() {
    return name.toLowerCase().hashCode();
  }

  public String toString() {
    return toString(false, false);
  }

  public String toString(boolean oneLine, boolean needHeader) {
    return needHeader ? "URI: " + name : name;
  }
}
