/*
 * Binds log data and an optional advertise item onto one of three view holder types when a row is
 * bound, and queues an impression each time. Every overload sets the log data before it queues the
 * impression. The two-argument BaseAdViewHolder overload forwards to the three-argument one with a
 * null advertise item.
 */
package unnamed

import com.minolio.base.data.entity.advertise.AdvertiseItem
import unnamed.ReactingLogData as LogData

class AdvertiseViewHolderBinder {
    companion object {
        @JvmStatic
        fun onBindViewHolder(holder: BaseAdViewHolder, logData: LogData?) {
            onBindViewHolder(holder, logData, null)
        }

        @JvmStatic
        fun onBindViewHolder(
            holder: BaseAdViewHolder,
            logData: LogData?,
            advertiseItem: AdvertiseItem? = null
        ) {
            /**
             * ‘binding’ 될 때, 로그 셋팅
             */
            holder.setLogData(logData)
            // Runs after setLogData, so the holder already carries this bind's log data when the
            // impression is queued.
            holder.enqueueImpression()

            /** advertise 데이터 셋팅 */
            holder.setAdvertiseItem(advertiseItem)
        }

        @JvmStatic
        fun onBindViewHolder(
            holder: AbstractReactingViewHolder,
            logData: LogData?,
            advertiseItem: AdvertiseItem? = null
        ) {
            /**
             * ‘binding’ 될 때, 로그 셋팅
             */
            holder.logData = logData
            holder.enqueueImpression()

            /** advertise 데이터 셋팅 */
            holder.advertiseItem = advertiseItem
        }

        /**
         * ViewHolderBase takes no advertise item, so only the log data and the impression are
         * handled here.
         */
        @JvmStatic
        fun onBindViewHolder(holder: ViewHolderBase, logData: LogData?) {
            /**
             * ‘binding’ 될 때, 로그 셋팅
             */
            holder.logData = logData
            holder.enqueueImpression()
        }
    }
}
