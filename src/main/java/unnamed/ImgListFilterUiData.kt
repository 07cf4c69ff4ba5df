/*
 * Holds image-list filter items and a saved scroll state, which is declared in the body and so is
 * left out of equals, hashCode and copy.
 */
package unnamed

import android.os.Parcelable

data class ImgListFilterUiData(val dataList: ArrayList<ImgListFilterItemUiData>) {
    var scrollState : Parcelable? = null
}
