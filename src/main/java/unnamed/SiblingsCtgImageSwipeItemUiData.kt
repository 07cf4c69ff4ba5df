/*
 * Holds one sibling-category swipe entry. Selection and log data sit outside the constructor, so
 * equals, hashCode and copy ignore them.
 */
package unnamed

data class SiblingsCtgImageSwipeItemUiData(
    val dispCtgId: String?,
    val dispCtgNm: String?,
    val imgUrl: String?,
    val linkUrl: String?,
) {
    var isSelected: Boolean = false
    var logData: ReactingLogData? = null
}
