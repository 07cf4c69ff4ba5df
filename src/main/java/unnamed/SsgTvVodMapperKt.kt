/*
 * Maps SSG TV VOD response data to SsgTvVodUiData. The list function sends each dispVodcList entry
 * through the single-item mapper. That mapper builds hashtag text, a video configuration whose
 * highlight action opens ssgliveUrl, and an aspect ratio parsed from a W:H string.
 */
package unnamed

import com.minolio.base.data.entity.ssgtv.SsgTvDispVodcUnit
import com.minolio.base.data.entity.ssgtv.unit.ssgtv.SsgTvVodDiData

fun getSsgTvVodUiDataList(diData: SsgTvVodDiData?): java.util.ArrayList<SsgTvVodUiData>? {
    // Returns null when diData, its data or dispVodcList is null. Items that map to null are
    // dropped, and an empty result also yields null.
    val dataList = diData?.data?.dispVodcList ?: return null

    val result = ArrayList<SsgTvVodUiData>()
    dataList.forEach { ssgTvVodItem ->
        val item = getSsgTvVodUiData(ssgTvVodItem)
        if (item != null) {
            result.add(item)
        }
    }

    if (result.isEmpty()) return null
    return result
}

fun getSsgTvVodUiData(vodcUnit: SsgTvDispVodcUnit?): SsgTvVodUiData? {
    vodcUnit ?: return null

    var hashtags: String? = ""
    val tagList = vodcUnit.tagNmList
    if (!tagList.isNullOrEmpty()) {
        // Only the first three tags are used, each prefixed with '#' and separated by spaces; for
        // example [sale, new] gives "#sale #new". With no tags the string stays empty and becomes
        // null below.
        tagList.forEachIndexed { index, tag ->
            if (index < 3) {
                hashtags += "#$tag"
                if (index != tagList.size - 1) {
                    hashtags += " "
                }
            }
        }
    }
    if (hashtags!!.isEmpty()) {
        hashtags = null
    }

    val vodData = VideoBuilderFactory.createBuilder(vodcUnit.bestVodUrl)
        .setThumbnailUrl(vodcUnit.thmnlImgFileUrl)
        .setItemId(vodcUnit.dispVodcId)
        .setScaleType(2)
        .setHighLight {
            WebLauncher.get().loadUrl(vodcUnit.ssgliveUrl)
        }
        .setVisibleHighPercent(0.5f, 0.5f)
        .setVisibleLowPercent(0.5f, 0.5f)
        .videoData

    return SsgTvVodUiData(
        vodcUnit.maiTitleNm ?: "",
        hashtags,
        vodcUnit.dispVodcId,
        vodData,
        vodcUnit.ssgliveUrl ?: "",
        vodcUnit.dispVodcBrocUrl1 ?: "",
        vodcUnit.dispVodcTypeCd ?: "",
        vodcUnit.dpvdRplcTextNm ?: "",
        getSsgTvAspectRatio(vodcUnit.vodPlyRtVal),
        vodcUnit
    )
}

fun getSsgTvAspectRatio(vodPlyRtVal: String?): Float {
    vodPlyRtVal?.split(":")?.let {
        if (it.isNotEmpty()) {
            val w = it.safeGet(0)
            val h = it.safeGet(1)
            if (w != null && h != null) {
                // For "16:9" this gives about 1.78. A non-numeric part throws, is caught and falls
                // through to the 1f default, which null input also returns.
                try {
                    return w.toFloat() / h.toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    return 1f
}
