/*
 * Describes a filter research child recycler row. Building it expands the given item state and
 * gives each of its items a listener. On selection, that listener writes the selected key into
 * every item of childRecyclerViewState.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class LnbFilterChildResearchItem(
    itemViewState: ChildRecyclerState<ListItem>? = null,
    override var type: FilterType2,
    override val spanSize: Int,
    var itemDecoration: RecyclerView.ItemDecoration? = null,
    override val childRecyclerViewState: ChildRecyclerState<ListItem>?,
    override var checked: Boolean = false,
) : ListItem{

    /**
     * Each element of itemViewState must be LnbFilterResearchUiData, and each element of
     * childRecyclerViewState must be LnbFilterResearchSearchUiData, or the casts throw. A null
     * itemViewState skips all setup and stays null.
     */
    val itemViewState: ChildRecyclerState<ListItem>? = itemViewState.apply {
        this?.setExpand(true)
        this?.currentList?.forEach { data ->
            (data as LnbFilterResearchUiData).listener = object : LnbFilterResearchUiData.Listener {
                override fun itemSelected(key: String) {
                    AppLogger.debug("testLnbFilterResearchUiData", "init itemSelected $key - $key")
                    childRecyclerViewState?.currentList?.forEach { (it as LnbFilterResearchSearchUiData).key = key}
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.list_item_filter_lnb_child_research_recycler
    override fun bindingVariableId(): Int = BR.model
}
