/*
 * Static-only wrapper around one Collator made at class load. compare fits Comparator<String>, so
 * StringCollator::compare can sort a list directly.
 */
package unnamed;

import java.text.Collator;
import java.util.Locale;

/**
 * Compares display names (brand and filter names) in Korean dictionary order, as the filter lists
 * sort them. A null name sorts as an empty one.
 */
public final class StringCollator {

    private static final Collator COLLATOR = Collator.getInstance(Locale.KOREAN);

    private StringCollator() {
    }

    public static int compare(String left, String right) {
        return COLLATOR.compare(left == null ? "" : left, right == null ? "" : right);
    }
}
