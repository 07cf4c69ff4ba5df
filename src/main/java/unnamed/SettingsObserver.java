/*
 * Sets the shared flag from SyncFlags.getChangedFlag to true on every content change it is
 * notified of.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver(Handler handler) {
        // A null Handler makes onChange run on the thread that delivers the notification.
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        SyncFlags.getChangedFlag().set(true);
    }
}
