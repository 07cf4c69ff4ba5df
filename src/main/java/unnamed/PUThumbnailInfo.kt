/*
 * Pairs a thumbnail URL with whether it shows a video.
 */
package unnamed

data class PUThumbnailInfo(val isVideo: Boolean, val url: String)
