/*
 * Returns the reason the platform reports for a disabled shortcut.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutDisabledReasons {
    public static int getDisabledReason(ShortcutInfo info) {
        return info.getDisabledReason();
    }
}
