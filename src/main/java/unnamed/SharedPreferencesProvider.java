package unnamed;

import android.content.SharedPreferences;

/**
 * provider interface for support SharedPreferences
 */
public interface SharedPreferencesProvider {

    /**
     * @return SharedPreferences
     */
    SharedPreferences get();

    /**
     * @return the editor
     */
    SharedPreferences.Editor edit();

    /**
     * @param edit editor
     * @return succeed or fail to save
     */
    boolean save(SharedPreferences.Editor edit);
}
