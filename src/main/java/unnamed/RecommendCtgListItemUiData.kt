/*
 * Pairs a category's text and link; logData, declared in the body, stays out of equals and copy.
 */
package unnamed

data class RecommendCtgListItemUiData(
    val dispTxt: String?,
    val linkUrl: String?
) {
    var logData: ReactingLogData? = null
}
