/*
 * A filter item that shows a tab strip above a child list. It starts expanded and spans 2. Each
 * tab's listener stores the tapped position and replaces the child list's items with the matching
 * entry of childFilterList.
 */
package unnamed

class ExpandableTabItem constructor(
    val tabViewState: ChildRecyclerState<ListItem>? = null
    , override var childRecyclerViewState : ChildRecyclerState<ListItem>? = null
    , childFilterList: ArrayList<ArrayList<ListItem>>? = null
    , type: FilterType2)
    : ChildFilterItem(childFilterList = childFilterList
    , type = type){

    override var expanded = true
    override var spanSize = 2

    init {
        tabViewState?.run {
            // expanded is declared above this block, so it is already true here.
            setExpand(this@ExpandableTabItem.expanded)

            // Every tab item is cast to LnbTabUiData, and any other element type throws.
            currentList.forEach{
                (it as LnbTabUiData).tabListener = object: LnbTabUiData.LnbTabListener{
                    override fun tabSelected(position: Int) {
                        this@ExpandableTabItem.currentPosition = position
                        // A null childFilterList gives an empty list, but a position past its end
                        // throws.
                        this@ExpandableTabItem.childRecyclerViewState?.changeItems(childFilterList?.get(position) ?: arrayListOf())
                    }
                }
            }
        }
    }

    var currentPosition = 0

    override fun bindingVariableId(): Int {
        return BindingVariables.model
    }

    override val layoutId: Int get() = LayoutIds.list_item_filter_lnb_child_style_tab_recycler
}
