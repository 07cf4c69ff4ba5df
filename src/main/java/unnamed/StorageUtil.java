/*
 * Static-only helper with a private constructor. It compares Environment's external storage state
 * with MEDIA_MOUNTED, so a read-only mount gives false.
 */
package unnamed;

import android.os.Environment;

/**
 * Checks on the device's shared (external) storage.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /** True when the external storage is mounted with read and write access. */
    public static boolean externalMemoryAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
