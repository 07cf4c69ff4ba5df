/*
 * Merges two strings by alternating their characters, starting with the first: "ace" and "bd" give
 * "abcde", and "ab" and "cd" give "acbd".
 */
package unnamed;

public final class StringInterleaver {
    public static String interleave(String firstString, String secondString) {
        int lengthDifference = firstString.length() - secondString.length();
        // The first string must be as long as the second or one character longer; otherwise an
        // IllegalArgumentException is thrown, and a null argument fails earlier on length().
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder stringBuilder = new StringBuilder(firstString.length() + secondString.length());
        int i = 0;
        while (i < firstString.length()) {
            stringBuilder.append(firstString.charAt(i));
            if (secondString.length() > i) {
                stringBuilder.append(secondString.charAt(i));
            }
            i++;
        }
        return stringBuilder.toString();
    }
}
