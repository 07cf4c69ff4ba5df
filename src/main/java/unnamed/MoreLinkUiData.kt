/*
 * Holds a more-link's main title, title colour code and link URL, each defaulting to empty.
 */
package unnamed

data class MoreLinkUiData(
    val mainTitle: String? = "",
    val mainTitleColorCd: String? = "",
    val linkUrl: String? = "",
)
