/*
 * logData is declared in the body, so a data-class equals, hashCode and copy ignore it, and a copy
 * starts with null log data.
 */
package unnamed

/**
 * One brand card of a brand list (BrandListUiData, BrandCardAdapter): name, image and the link the
 * card opens; [logData] is the card's reacting log, set after construction.
 */
data class BrandCard(
    val brandNm: String?,
    val imgUrl: String?,
    val linkUrl: String?
) {
    var logData: ReactingLogData? = null
}
