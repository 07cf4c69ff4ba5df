/*
 * Checkbox child row in a filter list. A click toggles its checked state, logs the change, redraws
 * its adapter row and reports itself to the click listener.
 */
package unnamed

import android.view.View

class FilterLnbChildCheckboxItem(type: FilterType2) : FilterItem2(type) {
    override var accessDataType: AccessDataType? = AccessDataType.Default

    override val layoutId: Int get() = R.layout.list_item_filter_lnb_child_style_child_checkbox

    fun onItemClicked(view: View, position: Int, bindingAdapter: ChildRecyclerState.AdapterBinding<ListItem>) {
        // The new value comes from the selection state of the view, not from checked.
        val newChecked = !view.isSelected
        checked = newChecked
        val builder = FilterLogHelper.createFilterReactLogData(logData, this, newChecked)
        if (builder != null) {
            ReactingLogger.sendReacting("t00027", builder)
        }
        bindingAdapter.notifyItemChanged(position)
        click?.updateFilter(this)
    }
}
