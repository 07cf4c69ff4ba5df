/*
 * Binds ad view holders. Each overload gives the holder its log data, then queues an impression,
 * then attaches the ad item, which may be null. Video holders take the log data through a property
 * instead.
 */
package unnamed

import com.minolio.base.data.entity.advertise.AdvertiseItem
import unnamed.ReactingLogData as LogData

class AdvertiseBindingHelper {
    companion object {

        @JvmStatic
        fun onBindViewHolder(holder: BaseAdViewHolder, logData: LogData?) {
            // Gives Java callers a two-argument form, because @JvmStatic alone adds no overload
            // for the default.
            onBindViewHolder(holder, logData, null)
        }

        @JvmStatic
        fun onBindViewHolder(holder: BaseAdViewHolder, logData: LogData?, advertiseItem: AdvertiseItem? = null) {
            holder.setLogData(logData)

            holder.enqueueImpression()

            holder.setAdvertiseItem(advertiseItem)
        }

        @JvmStatic
        fun onBindViewHolder(holder: BaseVideoViewHolder2, logData: LogData?, advertiseItem: AdvertiseItem? = null) {
            holder.apply {
                this.logData = logData
                enqueueImpression()
                setAdvertiseItem(advertiseItem)
            }
        }
    }
}
