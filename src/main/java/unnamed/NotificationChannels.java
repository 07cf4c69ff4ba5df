/*
 * Reads a channel's parent channel ID, returning null below Android 11 (API 30), where
 * NotificationChannel lacks getParentChannelId.
 */
package unnamed;

import android.app.NotificationChannel;
import android.os.Build;

public final class NotificationChannels {
    public static String getParentChannelId(NotificationChannel notificationChannel) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return null;
        }
        return notificationChannel.getParentChannelId();
    }
}
