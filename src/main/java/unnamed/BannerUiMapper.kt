/*
 * Maps a banner entry plus optional display flags into VideoBannerUiData, returning null when the
 * banner is null.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.banr.TVideoBannerDiData

fun getEmVideoBannerUiData(banr: BannerList?, data: TVideoBannerDiData?): VideoBannerUiData? {
    return banr?.let {
        val videoData = VideoBuilderFactory.createBuilder(banr.dataFileNm)
            .setThumbnailUrl(banr.imgFileNm)
            .setItemNm(banr.getBannerReplaceText())
            .getVideoData()
        // Each title is built by joining two separate name parts.
        val title = concatString(banr.maiTitleNm1, banr.maiTitleNm2)
        val subTitle = concatString(banr.subtitlNm1, banr.subtitlNm2)

        VideoBannerUiData(videoData, title, subTitle, banr).apply {
            // Ratio and corner rounding fall back to the constructor defaults when absent, but the
            // two flags below always take isTrueY's result, even when data is null.
            ratio = banr.getRatioOrNull() ?: ratio
            isCornerRound = data?.hasImgRounded?.isTrueY() ?: isCornerRound
            isUsingDeptUi = data?.hasDeptTextUi.isTrueY()
            isNotUsingArrow = data?.hasNoArrow.isTrueY()
        }
    }
}
