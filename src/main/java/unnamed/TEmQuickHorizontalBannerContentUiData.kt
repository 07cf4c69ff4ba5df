/*
 * Holds one horizontal banner's image, text, optional link and source BannerList, with log data
 * and corner rounding set after construction.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import unnamed.ReactingLogData as LogData

data class TEmQuickHorizontalBannerContentUiData(
    val imgUrl: String,
    val dispTxt: String,
    val linkUrl: String?,
    val origin: BannerList,
) {
    var logData: LogData? = null
    var isCornerRound: Boolean = false
}
