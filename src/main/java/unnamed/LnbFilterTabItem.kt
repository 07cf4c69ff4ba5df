/*
 * A filter list item that holds a tab strip and a list of child options. Choosing a tab clears the
 * checks on the options now shown, restores the checked flags for that tab's options from the
 * filter cache, and then refills the child list with them. The init block sets a listener on each
 * tab that calls selectTab or initTab, so tab taps drive the whole flow. All shown state lives in
 * the two ChildRecyclerState objects.
 */
package unnamed

class LnbFilterTabItem(
    val tabViewState: ChildRecyclerState<ListItem>? = null,
    childRecyclerViewState: ChildRecyclerState<ListItem>? = null, // childOptionRecyclerState
    childFilterList: ArrayList<ArrayList<ListItem>>? = null,
    type: FilterType2,
    var ssgFilterManager: FilterCacheController? = null
) : ChildFilterItem(
    recyclerViewState = childRecyclerViewState,
    childFilterList = childFilterList,
    type = type
) {

    override val layoutId: Int
        get() = LayoutIds.list_item_filter_lnb_child_option_tab_recycler

    override fun bindingVariableId(): Int = BindingVariables.model

    override var expanded: Boolean = true

    override var spanSize: Int = 2

    fun fillChildRecyclerView(childFilterList: java.util.ArrayList<java.util.ArrayList<ListItem>>?, position: Int) {
        // Does nothing when no child state was given. Clearing before changeItems drops options
        // left from the previous tab, and a null entry at that position leaves the list empty.
        val state = childRecyclerViewState ?: return
        state.currentList.clear()
        state.setExpand(true)

        val newChildFilterList = childFilterList?.get(position)?.let {
            ListUtils.toMutableList(it)
        } ?: mutableListOf()

        state.changeItems(ArrayList(newChildFilterList))
    }

    fun syncCheckedState(position: Int) {
        childFilterList?.get(position)?.forEach { item ->
            val id = (item as? FilterItem2)?.id
            if (!id.isNullOrEmpty()) {
                // Items with no id keep their current flag. With no cache controller, every item
                // that has an id is unchecked.
                item.checked = ssgFilterManager?.isSelectedFilter(item.type, id) ?: false
            }
        }
    }


    fun uncheckAll() {
        val state = this.childRecyclerViewState ?: return
        for (item in state.currentList) {
            item.checked = false
        }
    }

    init {
        tabViewState?.apply {
            setExpand(expanded)

            for (tab in currentList) {
                // Every tab item must be a LnbFilterOptionTabUiData, or this cast throws during
                // construction.
                val lnbFilterOptionTabUiData = tab as LnbFilterOptionTabUiData
                lnbFilterOptionTabUiData.optionTabListener = object : LnbFilterOptionTabUiData.OptionTabListener {
                    override fun tabSelected(position: Int) {
                        selectTab(childFilterList, position)
                    }

                    override fun unCheckedTab() {
                        initTab()
                    }
                }
            }
        }
    }

    fun initTab() {
        childRecyclerViewState?.apply {
            setExpand(false)
        }
    }

    // 탭(셀렉션) 선택, 체크상태 동기화, 옵션 아이템(자식 옵션) 갱신
    fun selectTab(childFilterList: java.util.ArrayList<java.util.ArrayList<ListItem>>?, position: Int) {
        // Order matters: uncheckAll clears the list still on screen before it is replaced, and
        // syncCheckedState sets flags on the new tab's items before they are shown.
        uncheckAll()
        syncCheckedState(position)
        fillChildRecyclerView(childFilterList, position)
    }

}
