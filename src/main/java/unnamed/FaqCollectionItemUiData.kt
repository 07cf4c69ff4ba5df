/*
 * Immutable value pairing a nullable display text with a nullable link URL.
 */
package unnamed

data class FaqCollectionItemUiData(
    val dispTxt: String?,
    val linkUrl: String?
)
