/*
 * Holds one title that defaults to empty but may be null.
 */
package unnamed

data class PlanShopDetailTitleUiData(
    val title: String? = "",
)
