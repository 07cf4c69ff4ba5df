/*
 * itemList is a mutable ArrayList. clickListener is declared in the body, so equals, hashCode,
 * copy and toString ignore it, and copy drops it.
 */
package unnamed

import com.minolio.base.presentation.malltemplate.common.frequently.main.unit.filter.ImageFilterHorizontalView

/**
 * The shipping-type image filters of the frequently-bought filter row and the listener told when
 * one is checked or unchecked; what ScrollFilterAdapter.setData shows.
 */
data class ImageFilterList(
    val itemList: ArrayList<ImageFilterItem>
) {
    var clickListener: ImageFilterHorizontalView.OnFilterSelectedListener? = null
}
