/*
 * Joins the item's getReactingDepth1 value, its prefix and the suffix with no separators, skipping
 * any part that is null or empty. For example, A, empty and B give AB.
 */
package unnamed;

import android.text.TextUtils;

public final class LabelBuilder {
    public static String buildLabel(TrackingItem trackingItem, String suffix) {
        String label = "";
        if (!TextUtils.isEmpty(trackingItem.getReactingDepth1())) {
            label = label + trackingItem.getReactingDepth1();
        }
        if (!TextUtils.isEmpty(trackingItem.getPrefix())) {
            label = label + trackingItem.getPrefix();
        }
        return !TextUtils.isEmpty(suffix) ? label + suffix : label;
    }
}
