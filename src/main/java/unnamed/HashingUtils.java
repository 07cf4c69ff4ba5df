/*
 * Folds a string into a base-36 code of exactly maxLength digits by summing characters into slots
 * by position.
 */
package unnamed;

public class HashingUtils {
    public static String toHashing(String text, int maxLength) {
        int[] byteResults = new int[maxLength];

        for (int i = 0, len = text.length(); i < len; i++) {
            int index = i % maxLength;
            char ch = text.charAt(i);
            byteResults[index] += (int) ch;
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < maxLength; i++) {
            // E.g. "ab", length 2: slots 97 and 98 give 25 and 26, so "pq".
            int v = byteResults[i] % 36;
            String value = Long.toString(v, 36);
            result.append(value);
        }

        return result.toString();
    }
}
