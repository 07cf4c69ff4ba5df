/*
 * Holds the mutable list of content items for one swipe module.
 */
package unnamed

data class TEmSsgTvSwipeUiData(
    val contentList: ArrayList<SwipeContentUiData>
)
