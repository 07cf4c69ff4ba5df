/*
 * Shows a centered, OK-only alert when available internal storage falls below a fixed threshold;
 * otherwise it does nothing.
 */
package unnamed

import android.content.Context
import android.view.Gravity

object StorageChecker {
    /**
     * 300 MiB, which is 314,572,800 bytes.
     */
    const val MIN_MEMORY_SIZE = 300 * 1024 * 1024

    @JvmStatic
    fun checkMemorySize(context: Context?) {
        if (StorageUtils.getAvailableInternalMemorySize() < MIN_MEMORY_SIZE) {
            CustomAlertDialog.Builder(context)
                .setMessage(R.string.setting_talk_alert, Gravity.CENTER)
                .setPositiveButton(R.string.ok)
                .show()
        }
    }
}
