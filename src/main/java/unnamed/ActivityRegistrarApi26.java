/*
 * Implements ActivityRegistrar for API level 26 and above; registerSelf ignores the given activity
 * and does nothing.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class ActivityRegistrarApi26 implements ActivityRegistrar {
    @Override // unnamed.ActivityRegistrar
    public void registerSelf(Activity activity) {
    }
}
