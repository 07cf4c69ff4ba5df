/*
 * Sends the badge count as a broadcast carrying the app's package and launcher class; a count of 0
 * clears the badge.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The launcher icon's count badge, set by the badge broadcast that launchers listen for.
 */
public final class BadgeUtils {

    private BadgeUtils() {
    }

    public static void removeBadgeCountBroadcast(Context context) {
        sendBadgeCountBroadcast(context, 0);
    }

    /**
     * Tells the launcher to show count on the app icon badge.
     */
    public static void sendBadgeCountBroadcast(Context context, int count) {
        // Null when the app has no launcher activity, in which case the class name extra is left
        // out.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        // Because this is a broadcast, nothing reports whether any launcher handled it.
        context.sendBroadcast(intent);
    }
}
