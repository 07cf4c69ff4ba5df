/*
 * Title pair for a recommended-products section; both default to empty.
 */
package unnamed

data class RecommendProductTitleUiData(
    val mainTitle: String? = "",
    val subTitle: String? = ""
)
