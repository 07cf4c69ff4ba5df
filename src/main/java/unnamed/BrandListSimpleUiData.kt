/*
 * Pairs an item list with a mutable scroll state, initially null.
 */
package unnamed

import android.os.Parcelable

data class BrandListSimpleUiData(
    val dataList: ArrayList<BrandListSimpleItemUiData>
) {
    var scrollState: Parcelable? = null
}
