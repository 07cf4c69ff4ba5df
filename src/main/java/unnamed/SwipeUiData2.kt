/*
 * Pairs a swipe row's items with a nullable scroll state, which stays null until something saves
 * one.
 */
package unnamed

import android.os.Parcelable

/**
 * The deal cards of a horizontal swipe row (ChildListViewHolder) and the row's saved scroll state,
 * kept while the row is detached.
 */
class SwipeUiData2(val dataList: ArrayList<SwipeItem>) {
    var scrollState: Parcelable? = null
}
