/*
 * A child entry in a side filter list that shows a count and a badge, and toggles its checked
 * state, logs the change and updates the filter on each tap.
 */
package unnamed

import unnamed.ReactingLogger as ReactingSender

import android.view.View

class FilterLnbChildItem2(
    type: FilterType2, count: String?, badge: Boolean
) : FilterItem2(type), CountBadge {
    override var count: String? = count
    override var badge: Boolean = badge
    override var accessDataType: AccessDataType? = AccessDataType.Default
    var enable = true

    override val layoutId: Int get() = LayoutIds.list_item_filter_lnb_child_brand

    fun onItemClicked(v: View) {
        // A disabled item still responds while selected, so it can be unchecked but never newly
        // checked.
        if (enable || v.isSelected) {
            // checked is taken from the view's state before the flip, so both end up with the same
            // value.
            checked = !v.isSelected
            v.isSelected = !v.isSelected
            // Logging runs after the flip, so it receives the new selected state.
            FilterLogHelper.createFilterReactLogData(logData, this@FilterLnbChildItem2, v.isSelected)?.let {
                ReactingSender.sendReacting("t00027", it)
            }
            lnbClickedAccessAction(v, this@FilterLnbChildItem2)
            click?.updateFilter(this@FilterLnbChildItem2)
        }
    }
}
