/*
 * Holds one option in a child list of a filter tab and handles its click with single-choice
 * behaviour. A click flips the checked flag, sends a reacting log when log data can be built,
 * refreshes the row and tells the child listener. It then unchecks every other option of this type
 * in the same list and passes itself to updateFilter on click.
 */
package unnamed

import unnamed.ReactingLogger as ReactingSender

import android.view.View

data class LnbFilterOptionTabChildUiData(
    override var type: FilterType2,
    var ssgFilterManager: FilterManager? = null
) : FilterItem2(type) {

    /**
     * Child Recyclerview 항목의 클릭을 전달받기 위한 Listener
     */
    interface OnChildItemClickListener {
        fun onChildItemClicked(iFilterUiData: FilterItem3)
    }

    override var spanSize: Int = 1

    var hasChildItems : Boolean
    var childItemListener : OnChildItemClickListener? = null

    init {
        // Computed once at construction, so later changes to the child list leave it unchanged.
        hasChildItems = childRecyclerViewState?.currentList.isNullOrEmpty().not()
    }

    override val layoutId: Int get() = R.layout.list_item_filter_lnb_child_option_sub_radio

    override var accessDataType: AccessDataType? = AccessDataType.Default

    fun onItemClicked(view: View, position: Int, bindingAdapter: ChildRecyclerState.AdapterBinding<ListItem>) {
        // The new value is the opposite of the view's selected state, so the view must reflect
        // checked before the click.
        val isCheckedChanged = !view.isSelected
        this.checked = isCheckedChanged
        FilterLogHelper.createFilterReactLogData(this.logData, this, isCheckedChanged).takeIf {
            it != null
        }?.let {
            ReactingSender.sendReacting("t00027",
                it)
        }

        bindingAdapter.notifyItemChanged(position)
        childItemListener?.onChildItemClicked(this)

        // 같은 목록의 다른 옵션은 선택 해제
        bindingAdapter.currentList.forEachIndexed { index, iFilterUiData ->
            if (iFilterUiData is LnbFilterOptionTabChildUiData && iFilterUiData.id != this.id) {
                iFilterUiData.checked = false
                bindingAdapter.notifyItemChanged(index)
            }
        }
        click?.updateFilter(this)
    }
}
