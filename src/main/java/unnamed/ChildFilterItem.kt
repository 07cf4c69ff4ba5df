/*
 * A list item that hosts a nested recycler for a filter type. It renders with the child-tab
 * recycler layout and binds through the model variable. It carries the child recycler state from
 * the constructor, an optional decoration and an expansion flag.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

open class ChildFilterItem(
    recyclerViewState: ChildRecyclerState<ListItem>? = null,
    tabViewState: ChildRecyclerState<ListItem>? = null,
    val childFilterList: ArrayList<ArrayList<ListItem>>? = null,
    override var type: FilterType2,
    override var checked: Boolean = false
) : ListItem {
    override var spanSize: Int = 0
    override val layoutId: Int
        get() = LayoutIds.list_item_filter_lnb_child_tab_recycler
    override fun bindingVariableId(): Int = BindingVariables.model

    override var childRecyclerViewState: ChildRecyclerState<ListItem>? = recyclerViewState
    var itemDecoration: RecyclerView.ItemDecoration? = null
    open var expanded: Boolean = false
}
