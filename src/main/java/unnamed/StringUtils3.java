/*
 * Static helpers for matching a typed keyword against a name. containSmart lowercases both texts
 * and first tries a plain substring test. It then slides the keyword along the target, comparing
 * one character pair at a time through matches.
 */
package unnamed;

import android.text.TextUtils;

/**
 * String checks of the talk screens: the search match of chat rooms, members and contacts.
 */
public final class StringUtils3 {

    // Initial consonants (choseong) as compatibility jamo, in the Unicode order of the syllables.
    private static final char[] CHOSEONG = {
            0x3131, 0x3132, 0x3134, 0x3137, 0x3138, 0x3139, 0x3141, 0x3142, 0x3143, 0x3145,
            0x3146, 0x3147, 0x3148, 0x3149, 0x314a, 0x314b, 0x314c, 0x314d, 0x314e};

    private StringUtils3() {
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Whether {@code target} contains {@code keyword}, ignoring case; a keyword letter that is a
     * bare initial consonant (e.g. "ㅅ") also matches every syllable that begins with it, so "ㅅㄱ"
     * finds "신고". An empty keyword or target matches nothing.
     */
    public static boolean containSmart(String keyword, String target) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(target)) {
            return false;
        }
        String k = keyword.toLowerCase();
        String t = target.toLowerCase();
        if (t.contains(k)) {
            return true;
        }
        // Every start where the keyword fits is tried: a 2-character keyword in a 5-character
        // target gives starts 0 to 3.
        for (int start = 0; start + k.length() <= t.length(); start++) {
            int i = 0;
            while (i < k.length() && matches(k.charAt(i), t.charAt(start + i))) {
                i++;
            }
            if (i == k.length()) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(char keyChar, char targetChar) {
        if (keyChar == targetChar) {
            return true;
        }
        // Example: '신' (0xC2E0) gives (0xC2E0 - 0xAC00) / 588 = 5856 / 588 = 9, so it matches
        // CHOSEONG[9]. Below 0xAC00, the next line rejects the character before the array is read.
        // From 0xAC00 + 19 × 588 upward, the index is 19 or more and also fails.
        int index = (targetChar - 0xAC00) / 588;
        return targetChar >= 0xAC00 && index < CHOSEONG.length && CHOSEONG[index] == keyChar;
    }
}
