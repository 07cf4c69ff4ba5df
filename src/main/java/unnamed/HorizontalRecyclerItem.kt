/*
 * A list item, two spans wide by default, carrying optional nested list state; construction pushes
 * the expanded flag into that state.
 */
package unnamed

class HorizontalRecyclerItem(
   recyclerViewState: ChildRecyclerState<ListItem>? = null,
   expanded :Boolean =true,
   override val spanSize: Int = 2,
   override var type:FilterType2,
   override var checked:Boolean = false) : ListItem {
    override var childRecyclerViewState: ChildRecyclerState<ListItem>? = recyclerViewState
    override val layoutId: Int get() = LayoutIds.list_item_search_recycler_horizontal_linear
    override fun bindingVariableId(): Int = BR.model
    /**
     * Later changes are not passed to childRecyclerViewState; only the init block syncs it.
     */
    var expanded : Boolean =expanded
    init {
        childRecyclerViewState?.setExpand(this.expanded)
    }

}
