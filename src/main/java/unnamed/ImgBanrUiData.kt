/*
 * Holds a banner's imgUrl, rplcTxt and linkUrl, plus a mutable ratio that, being declared in the
 * body, stays out of equals and copy.
 */
package unnamed

data class ImgBanrUiData(
    val imgUrl: String?,
    val rplcTxt: String?,
    val linkUrl: String?,
) {
    /**
     * ratio default 3.75
     */
    var ratio = 3.75f
}
