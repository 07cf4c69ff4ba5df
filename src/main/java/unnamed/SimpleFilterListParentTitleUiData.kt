/*
 * Holds the display text for the parent title of a filter list.
 */
package unnamed

data class SimpleFilterListParentTitleUiData(
    val dispTxt: String
)
