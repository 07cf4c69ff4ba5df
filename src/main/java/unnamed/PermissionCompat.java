/*
 * Static helpers that branch on the host type and API level. There is a grant check over a list of
 * permissions, and three request overloads that pass the array and the request code through
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Checks and requests runtime permissions for an Activity, an AndroidX Fragment or a platform
 * Fragment; the result comes back to the host with the same requestCode.
 */
public final class PermissionCompat {

    private PermissionCompat() {
    }

    /**
     * True when every one of the given permissions is granted (always true before API 23 (M),
     * where permissions are granted at install).
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull @Size(min = 1) String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Returns false at the first permission not granted; an empty list skips the loop and
        // returns true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(@NonNull Activity host, int requestCode, @NonNull @Size(min = 1) String... perms) {
        // ActivityCompat chooses the request call that fits the running API level.
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }

    public static void requestPermissions(@NonNull Fragment host, int requestCode, @NonNull @Size(min = 1) String... perms) {
        host.requestPermissions(perms, requestCode);
    }

    public static void requestPermissions(@NonNull android.app.Fragment host, int requestCode, @NonNull @Size(min = 1) String... perms) {
        // The platform Fragment has requestPermissions only from API 23, so below that this call
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            host.requestPermissions(perms, requestCode);
        }
    }
}
