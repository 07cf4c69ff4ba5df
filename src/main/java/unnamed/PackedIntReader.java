/*
 * Reads non-negative ints packed into the chars of a string, moving one cursor forward. Callers
 * check hasNext before each readPackedInt.
 */
package unnamed;

public final class PackedIntReader {
    public final String input;
    public int position = 0;

    public PackedIntReader(String str) {
        this.input = str;
    }

    public final boolean hasNext() {
        return this.position < this.input.length();
    }

    // Values spread over several chars, 13 bits each, while the char is at or above 0xD800
    public final int readPackedInt() {
        // charAt throws StringIndexOutOfBoundsException if the string ends in the middle of a
        // value.
        char readChar = this.input.charAt(this.position++);
        if (readChar < '\ud800') {
            return readChar;
        }
        // Example: chars 0xE005 then 0x0002 give 0xE005 & 8191 = 5, then 5 | (2 << 13) = 16389.
        // The final char below 0xD800 is shifted in whole.
        int value = readChar & 8191;
        int shift = 13;
        while (true) {
            char readChar2 = this.input.charAt(this.position++);
            if (readChar2 < '\ud800') {
                return value | (readChar2 << shift);
            }
            value |= (readChar2 & 8191) << shift;
            shift += 13;
        }
    }
}
