/*
 * Adapts the generic permission helper to an Activity host: permission requests go straight to
 * ActivityCompat with the host activity, and that activity also serves as the Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public class ActivityPermissionHelper extends PermissionHelper<Activity> {

    public ActivityPermissionHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public Context getContext() {
        return getHost();
    }
}
