/*
 * Lazily reads one string preference, caches it in memory and writes changes back through the
 * preferences editor.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class PreferenceStringValue {

  public final PrefsProvider2 storage;
  public final String key;
  public boolean loaded;
  public String value;

  public PreferenceStringValue(PrefsProvider2 prefsProvider, String key, String defaultValue) {
    this.storage = prefsProvider;
    Preconditions2.checkNotEmpty(key);
    this.key = key;
  }

  @WorkerThread
  public final String getValue() {
    // The first call reads from storage, and the result is reused afterwards; it is null when the
    // key is absent.
    if (!loaded) {
      loaded = true;
      value = storage.getSharedPreferences().getString(key, null);
    }

    return value;
  }

  @WorkerThread
  public final void setValue(String value) {
    SharedPreferences.Editor editor = storage.getSharedPreferences().edit();
    editor.putString(key, value);
    // apply commits asynchronously, and the cached field is updated at once.
    editor.apply();
    this.value = value;
  }

}
