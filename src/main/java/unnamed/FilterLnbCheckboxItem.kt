/*
 * A checkbox-style child item of the filter side menu. A click toggles its checked state and then
 * notifies the adapter and the filter listener.
 */
package unnamed

import android.view.View

/**
 * lnb>child 아이템 : 체크박스형태
 */
class FilterLnbCheckboxItem(type: FilterType2) : FilterItem2(type) {
    override val layoutId: Int
        get() = R.layout.list_item_filter_lnb_child_common_checkbox
    override var accessDataType: AccessDataType? = AccessDataType.FilterLnb

    fun onItemClicked(view: View, position: Int, bindingAdapter: ChildRecyclerState.AdapterBinding<ListItem>) {

        // The view's selected flag is flipped first and then copied into checked, so the two
        // always match after a click.
        view.isSelected = !view.isSelected
        checked = view.isSelected
        lnbClickedAccessAction(view, this)
        bindingAdapter.notifyItemChanged(position)

        click?.updateFilter(this)
    }
}
