package unnamed

/**
 * One thumbnail of a product unit's review strip: whether it is the video's thumbnail (listed
 * first) or a review image, and its url.
 */
data class PuThumbnailInfo(
    val isVideo: Boolean,
    val url: String
)
