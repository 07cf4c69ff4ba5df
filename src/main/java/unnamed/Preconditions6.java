/*
 * Static guard helpers that return their argument when it passes and throw otherwise. They throw
 * NullPointerException for null, IllegalArgumentException for null or empty strings, and
 * IllegalStateException for a false expression.
 */
package unnamed;

import android.text.TextUtils;

public final class Preconditions6 {

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }

    public static <T> T requireNonNull(T obj, Object message) {
        if (obj == null) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    public static String requireNonEmpty(String string, Object message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
