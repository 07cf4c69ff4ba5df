/*
 * Holds one search filter option with its on and off image URLs and sizes, plus a mutable on
 * state; both URLs feed image prefetching.
 */
package unnamed

data class MemoSearchFilterInnerUiData(
    val key: String?,
    val name: String?,
    val value: String?,
    val onImgFileImgUrl: String?,
    val offImgFileImgUrl: String?,
    val onImgHeight: String?,
    val onImgWidth: String?,
    val offImgHeight: String?,
    val offImgWidth: String?,
    var isOn: Boolean,
    // Defaults to the "on" and "off" image URLs
    override val prefetchImageUrls: Array<String?> = arrayOf(onImgFileImgUrl, offImgFileImgUrl)
) : ImagePrefetchable
