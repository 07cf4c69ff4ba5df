/*
 * Holder list plus scroll state, which equals and hashCode ignore.
 */
package unnamed

import android.os.Parcelable

data class SwipeProductUnit(
    val dataList: ArrayList<HolderInfo>,
) {
    var scrollState:Parcelable? = null
}
