package unnamed;

import android.app.RemoteAction;

public final class RemoteActionIcons {

    /**
     * @param action RemoteAction to check
     * @return true if icon should be shown
     */
    public static boolean isIconVisible(RemoteAction action) {
        return action.shouldShowIcon();
    }

}
