package unnamed;

import android.app.Notification;

/**
 * Utility methods related to {@link Notification.BubbleMetadata}.
 */
public final class BubbleMetadataUtils {

    /**
     * Gets the shortcut ID for {@code bubbleMetadata}.
     */
    public static String getBubbleShortcutId(Notification.BubbleMetadata bubbleMetadata) {
        // Needs a non-null bubbleMetadata; the result may be null when the bubble was not built
        // from a shortcut.
        return bubbleMetadata.getShortcutId();
    }
}
