/*
 * Holds one filter option tab whose click toggles its checked state. Selecting checks only the
 * clicked position across the adapter list and redraws all rows, while unchecking clears this item
 * and redraws its row. Either path notifies optionTabListener, then the view selection, access
 * action, reaction log and click?.updateFilter follow.
 */
package unnamed

import android.view.View
import unnamed.ChildRecyclerState.AdapterBinding

/**
 * Lnb Filter 옵션 탭 용
 */
data class LnbFilterOptionTabUiData(
    override var type: FilterType2,
    var ssgFilterManager: FilterManager? = null,
) : FilterItem2(type) {

    override var spanSize: Int = 1
    override var accessDataType: AccessDataType? = AccessDataType.Default
    var hasChildItems: Boolean? = null
    var optionTabListener: OptionTabListener? = null

    override val layoutId: Int get() = LayoutIds.list_item_filter_lnb_child_option_tab

    fun onTabClicked(v: View, position: Int, bindingAdapter: AdapterBinding<ListItem>) {

        // An unchecked tab becomes selected by this click, and a checked one is cleared.
        val isSelected = isUnchecked()

        if (isSelected) {
            selectTab(bindingAdapter, position)
        } else {
            initTab(bindingAdapter, position)
        }

        v.isSelected = isSelected

        lnbClickedAccessAction(v, this)

        FilterLogHelper.createFilterReactLogData(this.logData, this, isSelected)?.run {
            ReactingLogger.sendReacting("t00027", this)
        }
        this.click?.updateFilter(this)
    }

    private fun selectTab(adapter: AdapterBinding<ListItem>, position: Int) {

        // Example: position 2 in a list of four leaves only index 2 checked.
        adapter.currentList.forEachIndexed { index, listItem ->
            listItem.checked = position == index
        }

        adapter.notifyDataSetChanged()
        optionTabListener?.tabSelected(position)
    }

    interface OptionTabListener {
        fun tabSelected(position: Int)
        fun unCheckedTab()
    }

    private fun isUnchecked() = !checked

    fun initTab(bindingAdapter: AdapterBinding<ListItem>, position: Int) {
        checked = false
        bindingAdapter.notifyItemChanged(position)
        optionTabListener?.unCheckedTab()
    }

    /**
     * Only clears the flag, with no redraw or listener call, unlike initTab.
     */
    fun clearSelectedTab() {
        checked = false
    }
}
