package unnamed

import com.minolio.base.data.entity.advertise.AdvertiseItem
import unnamed.ReactingLogData as LogData

class AdvertiseBindingHelper {
    companion object {

        @JvmStatic
        fun onBindViewHolder(holder: BaseViewHolder4, logData: LogData?) {
            holder.logData = logData
            holder.enqueueImpression()
            onBindViewHolder(holder, logData, null)
        }

        @JvmStatic
        fun onBindViewHolder(holder: BaseViewHolder4, logData: LogData?, advertiseItem: AdvertiseItem? = null) {
            holder.logData = logData

            holder.enqueueImpression()

            holder.advertiseItem = advertiseItem
        }

        @JvmStatic
        fun onBindViewHolder(holder: BaseVideoViewHolder, logData: LogData?, advertiseItem: AdvertiseItem? = null) {
            holder.apply {
                setLogData(logData)
                enqueueImpression()
                setAdvertiseItem(advertiseItem)
            }
        }
    }
}
