package unnamed;

import android.app.Activity;

/**
 * The interface Activity self register.
 */
public interface ActivityRegistrar {
    /**
     * Register self.
     *
     * @param activity the activity
     */
    void registerSelf(Activity activity);
}
