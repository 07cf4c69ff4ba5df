/*
 * Immutable value holder: title, video config, several required strings, an aspect ratio and two
 * nullable tags.
 */
package unnamed

data class CollectionLayerSsgTvUiData(
    val title: String,
    val tagNm: String?,
    val videoData: VideoItemConfig,
    val ssgLiveUrl: String,
    val dispVodcBrocUrl1: String,
    val dispVodcBrocId: String,
    val dpvdRplcTextNm: String,
    val aspectRatio: Float,
    val ssgLiveTag: String?
)
