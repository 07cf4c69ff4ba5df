/*
 * A plain mutable holder with no logic: the media and summary lists and the request start null,
 * while the post list starts empty and the count at zero.
 */
package unnamed

/**
 * Review media for a list or the full screen: the media items, the posts they belong to, the
 * total count, the representative media shown for a summary, and the request that loads more.
 */
class MediaData {
    var mediaList: ArrayList<MediaItem>? = null
    var postList: ArrayList<PostContentUiData> = ArrayList()
    var totalCnt: Int = 0
    var representiveMediaListForSummary: ArrayList<MediaItem>? = null
    var reqData: ReviewRequestData? = null
}
