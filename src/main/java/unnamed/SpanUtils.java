package unnamed;

import android.text.Spannable;

/**
 * Methods to work with spans in Spannable.
 */
public final class SpanUtils {
    /**
     * Spans of the same class with exactly the same start, end and flags are removed first, so
     * repeated calls replace rather than stack.
     */
    public static void addOrReplaceSpan(Spannable spannable, Object obj, int i, int i2, int i3) {
        for (Object obj2 : spannable.getSpans(i, i2, obj.getClass())) {
            if (spannable.getSpanStart(obj2) == i && spannable.getSpanEnd(obj2) == i2 && spannable.getSpanFlags(obj2) == i3) {
                spannable.removeSpan(obj2);
            }
        }
        spannable.setSpan(obj, i, i2, i3);
    }
}
