/*
 * Static helper that forwards to ShortcutManager.getShortcuts with the given match flags and
 * returns its list.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper {

    public ShortcutHelper() {}

    public static List getShortcuts(ShortcutManager _this, int matchFlags) {
        return _this.getShortcuts(matchFlags);
    }

}
