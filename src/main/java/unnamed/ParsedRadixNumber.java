package unnamed;

/**
 * A number string of the form {@code 0x123}, {@code #123}, {@code 0123} or {@code 123}, split into its digits and
 * radix; the radix has been extracted but not applied yet.
 */
public final class ParsedRadixNumber {
    /**
     * What radix number this is (see {@link #digits}).
     */
    public final int radix;
    /**
     * Digits in the radix.
     */
    public final String digits;

    /**
     * Creates a parsed radix number.
     *
     * @param digits the digits without the radix prefix.
     * @param radix  defined radix.
     */
    public ParsedRadixNumber(String digits, int radix) {
        this.digits = digits;
        this.radix = radix;
    }

    /**
     * Splits off the radix prefix without checking the digits. For example, "0x1F" gives 16 and
     * "1F", "#ff" gives 16 and "ff", "017" gives 8 and "17", and "0" gives 10 and "0".
     */
    public static ParsedRadixNumber parse(String string) {
        // Only the empty string is rejected. "0x" or "#" still yields empty digits.
        if (string.length() == 0) {
            throw new NumberFormatException("empty string");
        }

        int radix;
        String digits;
        char first = string.charAt(0);
        // The 0x check must come before the leading-zero check, or "0x10" would be read as octal
        // "x10".
        if (string.startsWith("0x") || string.startsWith("0X")) {
            radix = 16;
            digits = string.substring(2);
        } else if (first == '#') {
            radix = 16;
            digits = string.substring(1);
        } else if (first == '0' && string.length() > 1) {
            radix = 8;
            digits = string.substring(1);
        } else {
            radix = 10;
            digits = string;
        }

        return new ParsedRadixNumber(digits, radix);
    }
}
