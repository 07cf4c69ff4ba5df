/*
 * Turns a list of video units into swipe UI data. The list function picks one aspect ratio from
 * the first unit, reports every unit to the ad callback and converts each one through the per-unit
 * function. The per-unit function drops units without a valid video URL and builds each item from
 * a video config plus text fields, with nulls replaced by empty strings.
 */
package unnamed

import com.minolio.base.data.entity.ssgtv.SsgTvDispVodcUnit
import com.minolio.base.data.entity.template.unit.ssgtv.TEmSsgTvSwipeDiData
import unnamed.StringUtils4 as StringUtils

fun getEmSsgTvSwipeContentUiData(
    ssgTvDispVodcUnit: SsgTvDispVodcUnit?,
    aspectRatio: Float,
    swipeContentLogData: ReactingLogData?
): SwipeContentUiData? {
    ssgTvDispVodcUnit ?: return null
    if (!StringUtils.isValid(ssgTvDispVodcUnit.bestVodUrl)) return null
    // Keeps at most the first three tags, so [a, b, c, d] becomes "#a #b #c"; a null tag list
    // yields an empty string.
    val tagStr: String = ssgTvDispVodcUnit.tagNmList?.take(3)?.let {
        it.joinToString(" ") { tag -> "#$tag" }
    } ?: ""
    val videoItemConfig: VideoItemConfig = VideoBuilderFactory.createBuilder(ssgTvDispVodcUnit.bestVodUrl)
        .setThumbnailUrl(ssgTvDispVodcUnit.thmnlImgFileUrl)
        .setItemId(ssgTvDispVodcUnit.dispVodcId)
        .setScaleType(2)
        .setPlayingClickLanding()
        .videoData

    return SwipeContentUiData(
        title = ssgTvDispVodcUnit.maiTitleNm ?: "",
        tagNm = tagStr,
        videoData = videoItemConfig,
        ssgLiveUrl = ssgTvDispVodcUnit.ssgliveUrl ?: "",
        dispVodcBrocUrl1 = ssgTvDispVodcUnit.dispVodcBrocUrl1 ?: "",
        dispVodcBrocId = ssgTvDispVodcUnit.dispVodcTypeCd ?: "",
        dpvdRplcTextNm = ssgTvDispVodcUnit.dpvdRplcTextNm ?: "",
        tabChannelUrl = ssgTvDispVodcUnit.dispVodcUrl ?: "",
        advertYn = StringUtils.isTrueY(ssgTvDispVodcUnit.advertYn),
        adInfo = ssgTvDispVodcUnit
    ).apply {
        this.aspectRatio = aspectRatio
        this.logData = swipeContentLogData
    }
}

fun getEmSsgTvSwipeUiData(
    data: TEmSsgTvSwipeDiData,
    adCheck: (AdvertItem) -> Unit,
    logDataFactory: ((Int, SsgTvDispVodcUnit) -> ReactingLogData?)? = null
): TEmSsgTvSwipeUiData? {
    val units = data.dispVodcList ?: return null

    if (units.isEmpty()) return null

    val list = arrayListOf<SwipeContentUiData>()
    // The first unit's ratio is applied to every item, falling back to 1f when it yields nothing.
    val aspectRatio = units.getOrNull(0)?.let { getSsgTvAspectRatio(it.vodPlyRtVal) } ?: 1f
    units.forEachIndexed { index, it ->
        adCheck.invoke(it)
        getEmSsgTvSwipeContentUiData(it, aspectRatio, logDataFactory?.invoke(index, it))?.run {
            list.add(this)
        }
    }

    // The list can be empty here if every unit was dropped; only a null or empty input returns
    // null.
    return TEmSsgTvSwipeUiData(contentList = list)
}
