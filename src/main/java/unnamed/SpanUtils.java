/*
 * Helper for setting a span on a Spannable without stacking duplicates.
 */
package unnamed;

import android.text.Spannable;

/**
 * Methods to work with spans in Spannable.
 */
public final class SpanUtils {
    public static void addOrReplaceSpan(Spannable spannable, Object span, int start, int end, int flags) {
        // Only spans of the same class with exactly the same start, end, and flags are removed;
        // overlapping spans with another range or other flags stay in place.
        for (Object existing : spannable.getSpans(start, end, span.getClass())) {
            if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == flags) {
                spannable.removeSpan(existing);
            }
        }
        spannable.setSpan(span, start, end, flags);
    }
}
