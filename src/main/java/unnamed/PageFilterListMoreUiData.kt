/*
 * Holds whether one item in a page filter's "more" list is selected.
 */
package unnamed

data class PageFilterListMoreUiData(
        var isSelected: Boolean = false
)
