/*
 * Wraps a received banner for the rolling list; the log data and ad item are set after
 * construction, and equality compares only origin.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.advertise.AdvertiseItem

/**
 * One banner of a simple image rolling banner, shown by AdvertiseBannerAdapter.
 */
data class BannerItem2(val origin: BannerList) {
    /** The image's accessibility text: the banner's replace text, or the default banner text. */
    val rplcTxt: String?
        get() = origin.getBanrRplcTextNm()

    var logData: ReactingLogData? = null

    var advertiseItem: AdvertiseItem? = null
}
