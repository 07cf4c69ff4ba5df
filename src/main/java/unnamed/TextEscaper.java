/*
 * Turns a byte string into escaped text. Newline, carriage return, tab, both quote marks,
 * backslash, bell, backspace, form feed and vertical tab get named escapes. Bytes outside
 * 0x20–0x7e become a backslash and three octal digits, and all other bytes are copied as
 * characters.
 */
package unnamed;

public final class TextEscaper {
  public static String escape(ByteString2 input) {
    ByteSequence s = new ByteStringSequence(input);
    StringBuilder sb = new StringBuilder(s.size());
    for (int i = 0; i < s.size(); i++) {
      int c = s.byteAt(i);
      switch (c) {
        case '\n':
          sb.append("\\n");
          break;
        case '\r':
          sb.append("\\r");
          break;
        case '\t':
          sb.append("\\t");
          break;
        case '\"':
          sb.append("\\\"");
          break;
        case '\'':
          sb.append("\\\'");
          break;
        case '\\':
          sb.append("\\\\");
          break;
        case 7:
          sb.append("\\a");
          break;
        case 8:
          sb.append("\\b");
          break;
        case 12:
          sb.append("\\f");
          break;
        case 11:
          sb.append("\\v");
          break;
        default:
          // non-printable bytes become three-digit octal escapes
          if (c < 0x20 || c > 0x7e) {
            sb.append('\\');
            // The masks use only the low eight bits, so a byte 0xFF gives "\377" whether byteAt
            // returns it as 255 or as -1.
            sb.append((char) ('0' + ((c >>> 6) & 3)));
            sb.append((char) ('0' + ((c >>> 3) & 7)));
            sb.append((char) ('0' + (c & 7)));
          } else {
            sb.append((char) c);
          }
          break;
      }
    }
    return sb.toString();
  }
}
