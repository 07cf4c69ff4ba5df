package unnamed

import android.os.Environment
import android.os.StatFs

/**
 * Storage figures of the device.
 */
object StorageUtils {
    /**
     * Free bytes of the internal data partition (what the app itself can still write to).
     */
    @JvmStatic
    fun getAvailableInternalMemorySize(): Long =
        StatFs(Environment.getDataDirectory().path).availableBytes
}
