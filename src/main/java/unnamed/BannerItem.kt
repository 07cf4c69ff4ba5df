/*
 * Holds one banner's display data with its source BannerList entry, and decides from its start and
 * end dates whether the banner is live.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import java.util.Date

data class BannerItem(
    val rankingData: KeywordRankInfo?,
    val videoData: VideoItemConfig,
    val viewCnt: String?,
    val startDate: Date?,
    val endDate: Date?,
    val productInfo: ProductInfo?,
    val origin: BannerList,
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it, and
     * copies start with null.
     */
    var logData: ReactingLogData? = null

    /**
     * Recomputed on each read with exclusive bounds: with start 10:00 and end 12:00 it is true at
     * 11:00 but false at exactly 10:00, and it is false if either date is null.
     */
    val isLive: Boolean
        get() {
            val now = Date(System.currentTimeMillis())
            return startDate != null && endDate != null && startDate < now && endDate > now
        }

    data class ProductInfo(
        val imgUrl: String,
        val itemNm: String,
        val strikeOutPrice: String,
        val dispPrice: String,
    ) {
        override fun toString(): String {
            return "ProductInfo(imgUrl=$imgUrl, itemNm=$itemNm, strikeOutPrice=$strikeOutPrice, dispPrice=$dispPrice)"
        }
    }

    override fun toString(): String {
        return "TSsgLiveSwipe02UiItem(rankingData=$rankingData, videoData=$videoData, viewCnt=$viewCnt, startDate=$startDate, endDate=$endDate, productInfo=$productInfo, origin=$origin)"
    }
}
