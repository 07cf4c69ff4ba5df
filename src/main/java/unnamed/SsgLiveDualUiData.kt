/*
 * Immutable grouping of video, ranking, view count, live flag and source banner.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class SsgLiveDualUiData(
    val videoData: VideoItemConfig,
    val rankingData: KeywordRankInfo,
    val viewCnt: String?,
    val isLive: Boolean,
    val origin: BannerList,
)
