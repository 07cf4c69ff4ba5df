package unnamed

import android.os.Parcelable

/**
 * Wraps the swipe items together with their saved scroll state.
 */
data class TReviewSwipeItemUiData(
    val dataList: ArrayList<TReviewSwipeItemContentUiData>,
) {
    // Saved scroll position of the swipe list
    var scrollState: Parcelable? = null
}
