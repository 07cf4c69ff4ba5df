/*
 * Holds two titles, an optional link and the video event data for display.
 */
package unnamed

data class VodBanrUiData(
    val mainTitle: String,
    val subTitle: String,
    val linkUrl: String?,
    val videoData: VideoEvent,
)
