/*
 * Receives configuration and memory callbacks but acts on none of them. A low-memory event is
 * passed on to the trim handler, which is empty, and registering an activity does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class ComponentMemoryCallbacks implements ActivityRegistrar, ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
        // Routes low memory into the trim path with level 20.
        onTrimMemory(20);
    }

    @Override
    public void onTrimMemory(int i) {
    }

    @Override
    public void registerSelf(Activity activity) {
    }
}
