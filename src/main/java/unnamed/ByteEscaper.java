/*
 * Escapes a byte sequence into printable ASCII text. The listed control characters, the backslash
 * and both quotes get backslash escapes, bytes 0x20 to 0x7e are copied as they are, and any other
 * byte becomes a backslash plus three octal digits.
 */
package unnamed;

public final class ByteEscaper {

    public static String escapeBytes(ByteSequence input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                                case 0x07: builder.append("\\a" ); break;
                case '\b': builder.append("\\b" ); break;
                case '\f': builder.append("\\f" ); break;
                case '\n': builder.append("\\n" ); break;
                case '\r': builder.append("\\r" ); break;
                case '\t': builder.append("\\t" ); break;
                case 0x0b: builder.append("\\v" ); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"' : builder.append("\\\""); break;
                default:
                    // Java bytes are signed, so bytes 0x80 to 0xff arrive as negative values, fail
                    // this test and go to the octal branch.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // b widens to int with sign extension before each shift, and the masks
                        // keep 2, 3 and 3 bits. Byte 0xff (-1) gives the digits 3, 7, 7, so it is
                        // written as \377.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + ((b >>> 0) & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
