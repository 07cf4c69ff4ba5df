package unnamed;

/**
 * A collection of utility methods for working with Strings that contain hexadecimal digits.
 */
public final class HexUtils {

    /**
     * Converts the content of a byte array to a String containing the Hexadecimal
     * representation of the bytes.
     */
    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);

        // 2 hex characters per byte.
        for (byte b : bytes) {
            // The mask drops the sign bits that shifting a negative byte brings in; for 0xAB the
            // high half is 10 and the low 11, giving "ab".
            int hi = (b >> 4) & 0xf;  // Shift the bits down and apply a mask
            int lo = b & 0xf;  // apply a mask.
            hex.append("0123456789abcdef".charAt(hi));
            hex.append("0123456789abcdef".charAt(lo));
        }

        return hex.toString();
    }

    /**
     * Converts a String containing the Hexadecimal
     * representation of some bytes into a byte array.
     */
    public static byte[] decode(String hexString) {
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }

        // Two hex characters per byte, so "0aff" gives the two bytes 0x0a and 0xff.
        byte[] result = new byte[hexString.length() / 2];

        // 2 hex characters per byte.
        for (int i = 0; i < result.length; i++) {
            int digit1 = Character.digit(hexString.charAt(2 * i), 16);
            int digit2 = Character.digit(hexString.charAt(2 * i + 1), 16);

            if (digit1 == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }

            // Values above 127 wrap to negative bytes in the cast; 0xff becomes -1.
            result[i] = (byte) ((16 * digit1) + digit2);
        }

        return result;
    }
}
