/*
 * Holds a search keyword and its display text, both nullable.
 */
package unnamed

data class ItemRequestUiData(
    val srchKeyword: String?,
    val dispTxt: String?
)
