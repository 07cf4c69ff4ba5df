/*
 * Wraps one AdvertiseItem as a LogTask that hands it to AdvertiseTracker when run, reports areaid
 * and position as area codes and always counts as advertising.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.minolio.base.data.entity.advertise.AdvertiseItem

class AdvertiseTrackingTask(val logData: AdvertiseItem) : LogTask() {
    override fun run() {
        logData?.let {
            trackAdvertise(it)
        }
    }

    override fun getTareaCd(): String? = logData.areaid

    /**
     * A missing position is reported as "".
     */
    override fun getTareaDtlCd(): String = logData.position ?: ""

    override fun isAdvertise(): Boolean = true

    private fun trackAdvertise(logData: AdvertiseItem?) {
        AdvertiseTracker.sendAdvertiseTracking(logData)
    }

    /**
     * Renders the item as pretty-printed Gson JSON.
     */
    override fun toString(): String {
        val gson = GsonBuilder()
            .setPrettyPrinting()
            .create()

        return gson.toJson(logData)
    }
}
