package unnamed;

import android.content.pm.ShortcutManager;

public final class ShortcutSupport {
    /**
     * Indicates this launcher is supported pin shortcut
     * @return true : supported, false : not supported
     */
    public static boolean isPinShortcutSupported(final ShortcutManager manager) {
        return manager.isRequestPinShortcutSupported();
    }

}
