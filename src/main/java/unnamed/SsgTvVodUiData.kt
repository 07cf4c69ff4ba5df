/*
 * Immutable UI data for one video item: title, tag, ids, URLs, player config, aspect ratio and an
 * optional ad.
 */
package unnamed

data class SsgTvVodUiData(
    val title: String,
    val tagNm: String?,
    val dispVodcId: String?,
    val videoData: VideoItemConfig,
    val ssgLiveUrl: String,
    val dispVodcBrocUrl1: String,
    val dispVodcBrocId: String,
    val dpvdRplcTextNm: String,
    val aspectRatio: Float,
    val adInfo: AdvertItem? = null,
)
