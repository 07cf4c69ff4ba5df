/*
 * Brand card list with title and link; scrollState stays outside equals and copy.
 */
package unnamed

import android.os.Parcelable

data class BrandListUiData(
    val title: String?,
    val linkUrl: String?,
    val dataList: ArrayList<BrandCard>,
) {
    var scrollState: Parcelable? = null
}
