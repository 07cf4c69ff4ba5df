/*
 * Placeholder helpers that ignore their argument: both text getters return an empty string and
 * getDefaultItem returns null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ItemTextUtils {
    public static String getDefaultTitle(IReacting item) {
        return "";
    }

    public static String getDefaultSubtitle(IReacting item) {
        return "";
    }

    @Nullable
    public static ReactingParam getDefaultItem(IReacting item) {
        return null;
    }
}
