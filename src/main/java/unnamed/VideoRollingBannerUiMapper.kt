package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.rollingbanr.TVideoRollingBannerDiData

/**
 * Returns null when data is null or its banner list is null or empty, so callers never get a
 * banner with zero items.
 */
fun getEmVideoRollingBannerUiData(
    data: TVideoRollingBannerDiData?,
    logDataFactory: ((Int, BannerList) -> ReactingLogData)? = null
): VideoRollingBannerUiData? = data
    ?.takeIf { it.banrList.isNullOrEmpty().not() }
    ?.run {
        // Every item shares the first banner's ratio; 1.293 is used only when that banner gives
        // none.
        val ratio = banrList?.firstOrNull()?.getRatioOrNull() ?: 1.293F
        val recommendations = banrList
            .orEmpty()
            .mapIndexedTo(ArrayList()) { index, banner ->
                VideoBannerItemUiData(
                    config = VideoBuilderFactory.createBuilder(banner.dataFileNm)
                        .setThumbnailUrl(banner.imgFileNm)
                        .setThumbnailResizeType(200)
                        .setScaleType(2)
                        .setAutoRestart(false)
                        .getVideoData(),
                    titleNone = banner.maiTitleNm1.orEmpty(),
                    titleWhite = banner.maiTitleNm2.orEmpty(),
                    titleBlack = banner.subtitlNm1.orEmpty(),
                    titleGray = banner.subtitlNm2.orEmpty(),
                    origin = banner,
                    ratio = ratio
                ).apply {
                    // Keeps the item's current text colour when the code value cannot be parsed as
                    // a colour.
                    textColor = banner.bakgrndColrCdVal.toColorIntSafe(textColor)
                    // Index is the banner's position in banrList, so log data lines up with the
                    // original order.
                    logData = logDataFactory?.invoke(index, banner)
                }
            }
        VideoRollingBannerUiData(recommendations, banrList ?: arrayListOf()).also {
            it.ratio = ratio
        }
    }
