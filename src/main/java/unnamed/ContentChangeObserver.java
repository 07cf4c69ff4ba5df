/*
 * Reacts to content changes by invalidating the settings store's cache and then notifying its
 * listeners, so listeners read fresh values after the cache is cleared.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final SettingsStore settingsStore;

    public ContentChangeObserver(SettingsStore innerSettingsStore, Handler handler) {
        super(null);
        this.settingsStore = innerSettingsStore;
    }

    @Override
    public final void onChange(boolean z) {
        this.settingsStore.invalidateCache();
        SettingsStore.notifyListeners(this.settingsStore);
    }
}
