/*
 * Tab selection is stored on the list items themselves, so the adapter's current list must hold
 * only these sibling tabs for the clicked index to mean a tab.
 */
package unnamed

/**
 * A tab of the style filter (list_item_filter_lnb_child_style_tab): one tab is checked at a time,
 * and a click tells [tabListener] which tab was chosen, so the owner can show that tab's children.
 */
class LnbTabUiData(type: FilterType2) : FilterItem2(type) {

    interface LnbTabListener {
        fun tabSelected(position: Int)
    }

    var position: Int = 0
    var tabListener: LnbTabListener? = null

    override var accessDataType: AccessDataType? = AccessDataType.Default

    override val layoutId: Int
        get() = LayoutIds.list_item_filter_lnb_child_style_tab

    /** A click on the checked tab does nothing. */
    fun onTabClicked(itemPosition: Int?, bindingAdapter: ItemListAdapter<ListItem>?) {
        if (checked) return
        // A null adapter position ends the click before any item or the listener is touched.
        val pos = itemPosition ?: return
        // Every item is set, not just two, so exactly the clicked index ends up checked; e.g.
        // clicking index 2 of 4 unchecks 0, 1 and 3.
        bindingAdapter?.currentList?.forEachIndexed { index, item ->
            item.checked = index == pos
        }
        // A full refresh, since any row's check state may have changed.
        bindingAdapter?.notifyDataSetChanged()
        tabListener?.tabSelected(pos)
    }
}
