/*
 * Holds a video config with its text fields and display aspect ratio.
 */
package unnamed

data class ProdSsgTvData(
    val videoData: VideoItemConfig,
    val rplcTextNm: String?,
    val title: String?,
    val cntt: String?,
    val aspectRatio: Float
)
