/*
 * Converts between bytes and upper-case hex text, producing flat strings, separated dumps and
 * multi-line dumps. It also provides two byte helpers: big-endian long encoding and stripping the
 * sign byte that BigInteger adds. Every formatter shares the DIGITS table and the same nibble
 * split.
 */
package com.lordara.cryptox.util;

import java.math.BigInteger;

/**
 * Hexadecimal conversion and dump helpers.
 */
public final class Hex {
  private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

  private Hex() {
  }

  /** Upper-case hex of the bytes, no separators. */
  public static String byteArrayToHex(byte[] b) {
    // Null gives an empty string here, while the dumpHex variants give the text "null".
    if (b == null) return "";
    StringBuilder sb = new StringBuilder(b.length * 2);
    for (byte x : b) {
      // Masking after the shift removes the sign extension: byte 0xAB is -85, -85 >> 4 is -6, and
      // -6 & 0xf is 0xA.
      sb.append(DIGITS[(x >> 4) & 0xf]).append(DIGITS[x & 0xf]);
    }
    return sb.toString();
  }

  /** Parses a hex string (whitespace and ':' are skipped). */
  public static byte[] hexToByteArray(String s) {
    if (s == null) return null;
    StringBuilder clean = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Digits are gathered first and separators dropped, so "0A:bc" and "0a bc" both parse to
      // {0x0A, 0xBC}.
      if (Character.digit(c, 16) >= 0) clean.append(c);
      else if (!Character.isWhitespace(c) && c != ':') {
        throw new IllegalArgumentException("not a hex string: " + s);
      }
    }
    // An odd digit count is padded at the front: "ABC" becomes "0ABC", which gives {0x0A, 0xBC}.
    // An empty or all-separator string gives an empty array.
    if ((clean.length() & 1) != 0) clean.insert(0, '0');
    byte[] r = new byte[clean.length() / 2];
    for (int i = 0; i < r.length; i++) {
      r[i] = (byte) ((Character.digit(clean.charAt(2 * i), 16) << 4)
          | Character.digit(clean.charAt(2 * i + 1), 16));
    }
    return r;
  }

  /** Same as {@link #hexToByteArray(String)}. */
  public static byte[] parseHexaString(String s) {
    return hexToByteArray(s);
  }

  /** Hex of the bytes, separated by spaces. */
  public static String dumpHex(byte[] b) {
    return dumpHex(b, ' ');
  }

  /** Hex of the bytes, separated by the given character. */
  public static String dumpHex(byte[] b, char sep) {
    if (b == null) return "null";
    StringBuilder sb = new StringBuilder(b.length * 3);
    for (int i = 0; i < b.length; i++) {
      if (i > 0) sb.append(sep);
      sb.append(DIGITS[(b[i] >> 4) & 0xf]).append(DIGITS[b[i] & 0xf]);
    }
    return sb.toString();
  }

  /** Appends the hex of len bytes from off to the buffer, separated by sep. */
  public static void dumpHex(StringBuffer buf, byte[] b, int off, int len, char sep) {
    // The range is not checked here; off + len past the end of b fails with the array's own
    // exception partway through, after some digits have been appended.
    for (int i = 0; i < len; i++) {
      if (i > 0) buf.append(sep);
      buf.append(DIGITS[(b[off + i] >> 4) & 0xf]).append(DIGITS[b[off + i] & 0xf]);
    }
  }

  /** Multi-line hex dump, width characters a line, bytes separated by sep. */
  public static String prettyDump(byte[] b, int width, char sep) {
    return prettyDump(b, width, sep, 0);
  }

  /** Multi-line hex dump, each line indented by tab levels. */
  public static String prettyDump(byte[] b, int width, char sep, int tab) {
    if (b == null) return "null";
    // Each byte takes two digits plus one separator, so width 48 gives 16 bytes a line, and any
    // width below 6 gives one byte a line.
    int perLine = Math.max(1, width / 3);
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < b.length; i++) {
      // Indentation goes before the first byte of each line and the separator before every other
      // byte, so no line ends with a separator.
      if (i % perLine == 0) {
        if (i > 0) sb.append('\n');
        for (int t = 0; t < tab; t++) sb.append("    ");
      }
      else {
        sb.append(sep);
      }
      sb.append(DIGITS[(b[i] >> 4) & 0xf]).append(DIGITS[b[i] & 0xf]);
    }
    return sb.toString();
  }

  /** The 8 big-endian bytes of a long. */
  public static byte[] longToByteArray(long v) {
    byte[] r = new byte[8];
    // Filling from the last index places the least significant byte last, so 0x0102 becomes 00 00
    // 00 00 00 00 01 02.
    for (int i = 7; i >= 0; i--) {
      r[i] = (byte) v;
      // The unsigned shift keeps negative values correct: -1 gives eight 0xFF bytes.
      v >>>= 8;
    }
    return r;
  }

  /** Drops leading zero bytes (as BigInteger.toByteArray adds a sign byte), keeping at least one. */
  public static byte[] removeZero(byte[] b) {
    if (b == null) return null;
    int i = 0;
    while (i < b.length - 1 && b[i] == 0) i++;
    // With no leading zero the same array is returned, not a copy.
    if (i == 0) return b;
    byte[] r = new byte[b.length - i];
    System.arraycopy(b, i, r, 0, r.length);
    return r;
  }

  static String toHex(BigInteger v) {
    // The bytes are two's complement, so 128 shows as "0080" with its sign byte.
    return byteArrayToHex(v.toByteArray());
  }
}
