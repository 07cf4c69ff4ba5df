/*
 * Builds the UI model for a rolling video banner from TVideoRollingBannerDiData, returning null
 * when the input or its banner list is null or empty. Each banner becomes a VideoBannerItemUiData
 * sharing one aspect ratio, and that list is wrapped together with the source banners.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.rollingbanr.TVideoRollingBannerDiData

fun getEmVideoRollingBannerUiData(
    data: TVideoRollingBannerDiData?,
    logDataFactory: ((Int, BannerList) -> ReactingLogData)? = null
): TEmVideoRollingBannerUiData? = data
    ?.takeIf { it.banrList.isNullOrEmpty().not() }
    ?.run {
        // The first banner's ratio applies to every item and to the result; 1.293F is used when it
        // has none.
        val ratio = banrList?.firstOrNull()?.getRatioOrNull() ?: 1.293F
        val recommendations = banrList
            .orEmpty()
            .mapIndexedTo(ArrayList()) { index, banner ->
                VideoBannerItemUiData(
                    videoData = VideoBuilderFactory.createBuilder(banner.dataFileNm)
                        .setThumbnailUrl(banner.imgFileNm)
                        .setThumbnailResizeType(200)
                        .setScaleType(2)
                        .setAutoRestart(false)
                        .getVideoData(),
                    mainTitle1 = banner.maiTitleNm1.orEmpty(),
                    mainTitle2 = banner.maiTitleNm2.orEmpty(),
                    subTitle1 = banner.subtitlNm1.orEmpty(),
                    subTitle2 = banner.subtitlNm2.orEmpty(),
                    originData = banner,
                    ratio = ratio
                ).apply {
                    // The background colour code drives the text colour, with the item's existing
                    // textColor passed as the fallback.
                    textColor = banner.bakgrndColrCdVal.toColorIntSafe(textColor)
                    // logData stays null when no factory is given; index is the banner's position
                    // in banrList.
                    logData = logDataFactory?.invoke(index, banner)
                }
            }
        // banrList is non-empty at this point, so the empty fallback only satisfies the nullable
        // type.
        TEmVideoRollingBannerUiData(recommendations, banrList ?: arrayListOf()).also {
            it.ratio = ratio
        }
    }
