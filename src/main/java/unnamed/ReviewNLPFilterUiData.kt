/*
 * NLP filter items plus view state; selectedIndex starts at -1, which is not a list index.
 */
package unnamed

data class ReviewNLPFilterUiData(
    val filterList: ArrayList<NlpFilterItemUiData>,
) {
    var isMoreVisible: Boolean = false
    var isExpand: Boolean = false
    var selectedIndex: Int = -1
}
