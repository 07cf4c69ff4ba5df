/*
 * Wraps a banner with its display kind and optional log data.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TSsgLiveScheduleUiItem(val viewType: ViewType, val origin: BannerList) {
    var logData: ReactingLogData? = null

    enum class ViewType {
        /**
         * Live schedule entry; REPLACE shows a replacement image instead.
         */
        SCHEDULE,//라이브 일정
        REPLACE//대체 이미지
    }
}
