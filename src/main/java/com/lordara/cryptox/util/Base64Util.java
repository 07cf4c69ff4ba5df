/*
 * Thin static wrappers over java.util.Base64. Encoding uses the MIME encoder or the basic encoder;
 * decoding always uses the lenient MIME decoder, so text that still has line breaks decodes as
 * well.
 */
package com.lordara.cryptox.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Base64 (RFC 2045 alphabet) over byte arrays, on java.util.Base64.
 */
public class Base64Util {

  public Base64Util() {
  }

  /** Encodes with MIME line breaks (76 characters a line). */
  public static byte[] encode(byte[] data) throws IOException {
    return encode(data, true);
  }

  /**
   * @param lineBreak if true, lines of 76 characters separated by CRLF
   */
  public static byte[] encode(byte[] data, boolean lineBreak) throws IOException {
    if (lineBreak) {
      // The MIME encoder breaks lines every 76 characters with CRLF and adds no separator after
      // the last line.
      return java.util.Base64.getMimeEncoder().encode(data);
    }
    return java.util.Base64.getEncoder().encode(data);
  }

  /** Decodes, ignoring line breaks and other characters outside the alphabet. */
  public static byte[] decode(byte[] data) {
    return java.util.Base64.getMimeDecoder().decode(data);
  }

  public static byte[] decode(String data) {
    // US-ASCII turns any non-ASCII character into '?', which is outside the alphabet and so is
    // skipped by the MIME decoder.
    return decode(data.getBytes(StandardCharsets.US_ASCII));
  }
}
