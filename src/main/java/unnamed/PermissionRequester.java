/*
 * Two static maps keyed by request code hold the callbacks to run and the parameters to act with,
 * between asking and the answer. All access goes through synchronized static methods, so every
 * call shares one lock on the class.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Keeps what a permission request needs when its result comes back, by request code: the caller's
 * callbacks ({@link PermissionUtils#requestPermissions} registers them, its onPermissionsGranted
 * and onPermissionsDenied call them) and data saved for the follow-up action, such as the number
 * to dial once the phone permission is granted. A new entry for a request code replaces the old.
 */
public final class PermissionRequester {

    /**
     * Entries are only added or replaced; nothing in this class removes them.
     */
    private static final SparseArray<SsgSelfPermissionCallbacks> CALLBACKS = new SparseArray<>();
    private static final SparseArray<RequestParams> PERMISSION_DATA = new SparseArray<>();

    private PermissionRequester() {
    }

    /** Result of a permission request made by the caller itself. */
    public interface SsgSelfPermissionCallbacks {
        void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onSsgSelfPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /**
     * Callbacks for callers that act only on a grant; a denial needs nothing more here, since
     * PermissionUtils already shows the denial dialog.
     */
    public abstract static class PermissionListener implements SsgSelfPermissionCallbacks {
        /**
         * Empty, so a subclass implements only the granted callback.
         */
        @Override
        public void onSsgSelfPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        }
    }

    public static synchronized void setSsgSelfPermissionCallbacks(int requestCode, @NonNull SsgSelfPermissionCallbacks callbacks) {
        CALLBACKS.put(requestCode, callbacks);
    }

    @Nullable
    public static synchronized SsgSelfPermissionCallbacks getSsgSelfPermissionCallbacks(int requestCode) {
        // Null when no callbacks were registered for that code.
        return CALLBACKS.get(requestCode);
    }

    /**
     * Passing null replaces an earlier entry, so a later get returns null.
     */
    public static synchronized void savePermissionData(int requestCode, @Nullable RequestParams data) {
        PERMISSION_DATA.put(requestCode, data);
    }

    @Nullable
    public static synchronized RequestParams getPermissionData(int requestCode) {
        return PERMISSION_DATA.get(requestCode);
    }
}
