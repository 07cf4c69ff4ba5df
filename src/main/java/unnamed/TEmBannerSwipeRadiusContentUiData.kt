/*
 * Holds one swipe banner's display data along with its source BannerList. logData, ratio and
 * isCornerRound can be changed and start as null, 1f and true.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TEmBannerSwipeRadiusContentUiData(
    val videoData: VideoItemConfig,
    val mainTitleTxt: String?,
    val subTitleTxt: String?,
    val isShowAdIcon: Boolean,
    val origin: BannerList,
) {
    // log data
    var logData: ReactingLogData? = null

    // 종비율
    var ratio = 1f

    // 모서리 둥근지 여부
    var isCornerRound: Boolean = true
}
