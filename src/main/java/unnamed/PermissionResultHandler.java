/*
 * Splits the parallel permission and result arrays into two lists. It then walks the receivers and
 * calls the granted and denied callbacks on those that implement the interface; other receivers
 * are skipped.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts the result of a runtime permission request into granted and denied permissions and hands
 * them to each receiver that implements {@link PermissionCallbacks}.
 */
public final class PermissionResultHandler {

    private PermissionResultHandler() {
    }

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /**
     * Granted permissions are reported before denied ones; an empty list is not reported.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults, @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Runs to the end of the shorter array. Example: [CAMERA, LOCATION] with [GRANTED, DENIED]
        // gives granted [CAMERA] and denied [LOCATION].
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Every receiver gets the same two list objects, in the order the receivers were passed.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
                // A result with no entries, such as an empty permissions array, calls neither
                // callback.
                if (!granted.isEmpty()) {
                    callbacks.onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    callbacks.onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }
}
