/*
 * Returns null for null input. Otherwise it builds the hashtag text, then a video data object from
 * the VOD URL and thumbnail, and fills every missing text field with an empty string.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerSsgTvItemDiData

/**
 * Maps one TV item of the collection layer like getSsgTvVodUiData: up to three hashtags (null
 * when there are none), the best-VOD video config and the aspect ratio from vodPlyRtVal. The item
 * data carries no live tag, so ssgLiveTag is null.
 */
fun getCollectionLayerSsgTvUiData(data: CollectionLayerSsgTvItemDiData?): CollectionLayerSsgTvUiData? {
    data ?: return null

    var hashtags: String? = ""
    val tagList = data.tagNmList
    if (!tagList.isNullOrEmpty()) {
        // Only indexes 0 to 2 are used. The space goes after every tag except the list's last, so
        // [a, b] gives "#a #b".
        tagList.forEachIndexed { index, tag ->
            if (index < 3) {
                hashtags += "#$tag"
                if (index != tagList.size - 1) {
                    hashtags += " "
                }
            }
        }
    }
    // The assertion holds because hashtags starts as "" and is only appended to; it becomes null
    // only through this check.
    if (hashtags!!.isEmpty()) {
        hashtags = null
    }

    val vodData = VideoBuilderFactory.createBuilder(data.bestVodUrl)
        .setThumbnailUrl(data.thmnlImgFileUrl)
        .setItemId(data.dispVodcId)
        .setScaleType(2)
        .setHighLight {
            WebLauncher.get().loadUrl(data.ssgliveUrl)
        }
        .setVisibleHighPercent(0.5f, 0.5f)
        .setVisibleLowPercent(0.5f, 0.5f)
        .videoData

    return CollectionLayerSsgTvUiData(
        data.maiTitleNm ?: "",
        hashtags,
        vodData,
        data.ssgliveUrl ?: "",
        data.dispVodcBrocUrl1 ?: "",
        data.dispVodcTypeCd ?: "",
        data.dpvdRplcTextNm ?: "",
        getSsgTvAspectRatio(data.vodPlyRtVal),
        null
    )
}
