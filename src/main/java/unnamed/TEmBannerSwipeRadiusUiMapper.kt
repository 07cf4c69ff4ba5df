/*
 * Maps rounded-corner banner swipe data to one content entry per banner, each carrying video data,
 * titles, the ad icon flag, log data, ratio and corner style.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.banrswipe.TBannerSwipeRadiusDiData

/**
 * [TBannerSwipeRadiusDiData] 에서 둥근 모서리 배너 스와이프 ui Data 를 생성한다.
 * Every banner becomes a video card with its main and sub title; the first banner's ratio is
 * applied to every card so they share one height. Corners are round unless hasImgRightAngle is Y;
 * the ad icon shows for advertised banners unless excldAdLabel is Y. [reactData] gives each
 * card's log data from its index and banner. Null when there are no banners.
 */
fun getEmBannerSwipeRadiusUiData(
    data: TBannerSwipeRadiusDiData?,
    reactData: ((Int, BannerList) -> ReactingLogData?)? = null
): TEmBannerSwipeRadiusUiData? {
    val banrList = data?.banrList
    // Passing this check also means data is non-null, which lets the lines below read its fields
    // directly.
    if (banrList.isNullOrEmpty()) return null

    // Ratio, corner style and ad-label exclusion are computed once, before the loop, because they
    // come from the first banner or from the unit and are the same for every entry.
    val ratio = getAspectRatioByWidth(banrList[0].imgWidth, banrList[0].imgHeight, 1f)
    val isCornerRound = !data.hasImgRightAngle.isTrueY()
    val excludeAdLabel = data.excldAdLabel.isTrueY()

    val list = ArrayList<TEmBannerSwipeRadiusContentUiData>()
    banrList.forEachIndexed { index, banner ->
        val videoData = VideoBuilderFactory.createBuilder(banner.dataFileNm)
            .setThumbnailUrl(banner.imgFileNm)
            .setScaleType(2)
            .setPlayingClickLanding()
            .videoData
        list.add(
            TEmBannerSwipeRadiusContentUiData(
                videoData = videoData,
                mainTitleTxt = banner.maiTitleNm1,
                subTitleTxt = banner.subtitlNm1,
                isShowAdIcon = banner.isAdvertise && !excludeAdLabel,
                origin = banner
            ).apply {
                // Ratio and corner style are set in apply after construction, so every entry
                // receives them; without reactData, the log data stays null.
                logData = reactData?.invoke(index, banner)
                this.ratio = ratio
                this.isCornerRound = isCornerRound
            }
        )
    }
    return TEmBannerSwipeRadiusUiData(list)
}
