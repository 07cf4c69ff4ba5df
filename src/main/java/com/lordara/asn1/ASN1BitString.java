/*
 * Stores a bit string as octets plus a count of padding bits at the end of the last octet, and
 * converts between that form and one boolean per bit.
 */
package com.lordara.asn1;

/**
 * The ASN.1 BIT STRING value: the octets and the number of unused bits in the last octet.
 * Bit 0 is the most significant bit of the first octet.
 */
public class ASN1BitString implements java.io.Serializable, Cloneable {
  private static final long serialVersionUID = 1L;

  private int unusedBits;
  private byte[] bytes;

  public ASN1BitString() {
    this(0, new byte[0]);
  }

  public ASN1BitString(int unusedBits, byte[] bytes) {
    this.unusedBits = unusedBits;
    // A null array becomes empty here and in setByteArray, so bytes is never null, which length
    // and clone rely on.
    this.bytes = bytes == null ? new byte[0] : bytes;
  }

  public ASN1BitString(byte[] bytes) {
    this(0, bytes);
  }

  public int getUnusedBits() {
    return unusedBits;
  }

  public byte[] getAsByteArray() {
    return bytes;
  }

  /**
   * Sets whole octets as the value (no unused bits).
   */
  public void setByteArray(byte[] b) {
    this.bytes = b == null ? new byte[0] : b;
    this.unusedBits = 0;
  }

  public int length() {
    // Example: 2 octets with 3 unused bits hold 13 bits.
    return bytes.length * 8 - unusedBits;
  }

  public boolean[] getAsBooleanArray() {
    int n = length();
    // Math.max keeps the size at 0 if unusedBits exceeds the bits held.
    boolean[] r = new boolean[Math.max(n, 0)];
    for (int i = 0; i < r.length; i++) {
      // Bit i lies in octet i / 8, counted from the high end: bit 9 is mask 0x40 of the second
      // octet.
      r[i] = (bytes[i / 8] & (0x80 >>> (i % 8))) != 0;
    }
    return r;
  }

  /**
   * Sets the bits from a boolean array.
   *
   * @param flags     the bits, bit 0 first
   * @param namedBits if true, trailing false bits are dropped (DER rule for named bit lists)
   */
  public void setFromBooleanArray(boolean[] flags, boolean namedBits) {
    int n = flags == null ? 0 : flags.length;
    if (namedBits) {
      // Example: true, false, true, false, false gives one octet 0xA0 with 5 unused bits; all
      // false gives no octets and 0 unused bits.
      while (n > 0 && !flags[n - 1]) {
        n--;
      }
    }
    byte[] b = new byte[(n + 7) / 8];
    for (int i = 0; i < n; i++) {
      if (flags[i]) {
        b[i / 8] |= (byte) (0x80 >>> (i % 8));
      }
    }
    this.bytes = b;
    this.unusedBits = b.length * 8 - n;
  }

  public Object clone() {
    return new ASN1BitString(unusedBits, bytes.clone());
  }

  public boolean equals(Object o) {
    if (!(o instanceof ASN1BitString)) return false;
    ASN1BitString other = (ASN1BitString) o;
    return unusedBits == other.unusedBits && java.util.Arrays.equals(bytes, other.bytes);
  }

  public int hashCode() {
    return java.util.Arrays.hashCode(bytes) * 31 + unusedBits;
  }
}
