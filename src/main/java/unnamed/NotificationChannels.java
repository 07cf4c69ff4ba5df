package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannels {
    /**
     * Needs API level 26 or higher, where NotificationChannel exists.
     */
    public static String getParentChannelId(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }
}
