/*
 * Reads one boolean preference when call() runs, so the lookup can be handed to anything that
 * takes a Callable; defaultValue is returned when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanPreferenceReader implements Callable<Boolean> {
  public final SharedPreferences preferences;

  public final String key;

  public final Boolean defaultValue;

  public BooleanPreferenceReader(SharedPreferences preferences, String key,
      Boolean defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Boolean call() throws Exception {
    return preferences.getBoolean(key,defaultValue);
  }
}
