/*
 * Swipe item list that also keeps the scroll state to restore.
 */
package unnamed

import android.os.Parcelable

data class TNewDateSwipeUiData(val dataList: ArrayList<SwipeItem>) {
    var scrollState: Parcelable? = null
}
