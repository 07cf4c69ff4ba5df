/*
 * Reads the whole input, finds the first PEM block whose label matches, and Base64-decodes its
 * body. Everything happens in the constructor, so later reads come from an in-memory array and the
 * underlying stream has been read to its end.
 */
package com.lordara.cryptox.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the body of a PEM block ("-----BEGIN type-----" ... "-----END type-----") from the
 * stream and gives its Base64-decoded bytes. The type may be given without "X509 "/"X.509 "
 * prefix variations; any BEGIN line whose label contains the type is taken.
 */
public class PEMInputStream extends FilterInputStream {

  public PEMInputStream(InputStream in, String type) throws IOException {
    // readBlock has to run before super() can be given its stream, which is why it is static.
    super(new ByteArrayInputStream(readBlock(in, type)));
  }

  private static byte[] readBlock(InputStream in, String type) throws IOException {
    ByteArrayOutputStream all = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    int n;
    while ((n = in.read(buf)) > 0) {
      all.write(buf, 0, n);
    }
    // ISO-8859-1 maps every byte to exactly one char, so the text search cannot fail on binary or
    // non-UTF-8 input.
    String text = new String(all.toByteArray(), StandardCharsets.ISO_8859_1);
    int begin = text.indexOf("-----BEGIN ");
    while (begin >= 0) {
      // 11 is the length of "-----BEGIN ", so the label runs from there to the next run of five
      // dashes.
      int labelEnd = text.indexOf("-----", begin + 11);
      if (labelEnd < 0) break;
      String label = text.substring(begin + 11, labelEnd);
      // Matching is by substring, so "CERTIFICATE" also matches "X509 CERTIFICATE"; a null type
      // takes the first block.
      if (type == null || label.contains(type)) {
        // The END line must repeat the exact label that was found, not just the requested type.
        int end = text.indexOf("-----END " + label + "-----", labelEnd);
        if (end < 0) throw new IOException("PEM: no END line for " + label);
        // The +5 skips the dashes that close the BEGIN line.
        String body = text.substring(labelEnd + 5, end);
        StringBuilder b64 = new StringBuilder();
        for (String line : body.split("\r?\n")) {
          // Encapsulated headers such as "Proc-Type: ..." contain a colon, while Base64 lines
          // never do.
          if (line.indexOf(':') >= 0) continue; // header line
          b64.append(line.trim());
        }
        return Base64Util.decode(b64.toString());
      }
      // Searching resumes after this label, so blocks with other labels are passed over in order.
      begin = text.indexOf("-----BEGIN ", labelEnd);
    }
    throw new IOException("PEM: no " + type + " block found");
  }
}
