package unnamed

/**
 * Holds the swipe items as a mutable ArrayList, so the list can change after construction.
 */
data class TSsgLiveSwipe01UiData(
    val dataList: ArrayList<LiveSwipeItem>
)
