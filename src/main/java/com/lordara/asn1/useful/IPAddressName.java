/*
 * Holds an iPAddress GeneralName as raw octets and reads or writes it as an OCTET STRING. The text
 * constructor parses through InetAddress. constrains masks each address octet with the matching
 * mask octet. toString prints dotted decimal or hex groups, chosen by length.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;

/**
 * GeneralName iPAddress [7] OCTET STRING: 4 or 16 octets for an address, 8 or 32 for an
 * address and mask (name constraints).
 */
public class IPAddressName implements GeneralNameInterface {
  private static final long serialVersionUID = 1L;

  public byte[] address;

  public IPAddressName(byte[] address) {
    // Null becomes an empty array, so encode, equals and hashCode never meet null.
    this.address = address == null ? new byte[0] : address;
  }

  public IPAddressName(String s) {
    try {
      // InetAddress.getByName may also resolve a host name; any failure becomes
      // IllegalArgumentException.
      this.address = java.net.InetAddress.getByName(s).getAddress();
    }
    catch (Exception e) {
      throw new IllegalArgumentException("invalid IP address: " + s);
    }
  }

  public IPAddressName(ASN1Decoder decoder) throws ASN1Exception {
    decode(decoder);
  }

  public void decode(ASN1Decoder decoder) throws ASN1Exception {
    address = decoder.decodeOctetString();
  }

  public void encode(ASN1Encoder encoder) throws ASN1Exception {
    encoder.encodeOctetString(address, 0, address.length);
  }

  public byte[] getBytes() {
    return address;
  }

  public int getType() {
    return NAME_IP;
  }

  public int constrains(GeneralNameInterface other) {
    if (other == null || other.getType() != NAME_IP) return -1;
    byte[] o = ((IPAddressName) other).address;
    if (java.util.Arrays.equals(address, o)) return 0;
    if (o.length == address.length * 2 && within(address, o)) return 1;
    if (address.length == o.length * 2 && within(o, address)) return 2;
    return 3;
  }

  /**
   * Precondition: addrAndMask has length 2n, with the network in the first n octets and the mask
   * in the last n. A zero mask octet matches anything.
   */
  private static boolean within(byte[] addr, byte[] addrAndMask) {
    int n = addr.length;
    for (int i = 0; i < n; i++) {
      byte mask = addrAndMask[n + i];
      if ((addr[i] & mask) != (addrAndMask[i] & mask)) return false;
    }
    return true;
  }

  public int subtreeDepth() {
    throw new UnsupportedOperationException("subtreeDepth() not defined for IPAddressName");
  }

  public boolean equals(Object o) {
    return o instanceof IPAddressName && java.util.Arrays.equals(address, ((IPAddressName) o).address);
  }

  public int hashCode() {
    return java.util.Arrays.hashCode(address);
  }

  public String toString() {
    return toString(false, false);
  }

  public String toString(boolean oneLine, boolean needHeader) {
    StringBuilder sb = new StringBuilder();
    if (address.length == 4 || address.length == 8) {
      for (int i = 0; i < address.length; i++) {
        if (i == 4) sb.append('/');
        else if (i > 0) sb.append('.');
        sb.append(address[i] & 0xff);
      }
    }
    else {
      for (int i = 0; i < address.length; i += 2) {
        if (i == 16) sb.append('/');
        else if (i > 0) sb.append(':');
        // Each group is printed without leading zeros, and runs of zero groups are not shortened,
        // so 0x0001 prints as 1.
        sb.append(Integer.toHexString(((address[i] & 0xff) << 8) | (address[i + 1] & 0xff)));
      }
    }
    return needHeader ? "IP Address: " + sb : sb.toString();
  }
}
