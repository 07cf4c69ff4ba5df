/*
 * A list item with an optional child recycler state and an expanded flag; the constructor's
 * expanded value is pushed into the child state before that state is stored on the item.
 */
package unnamed

class ExpandableSearchItem constructor(
    childRecyclerViewState: ChildRecyclerState<ListItem>? = null,
    expanded: Boolean = true,
    override val spanSize: Int,
    override var type: FilterType2,
    override var checked: Boolean = false
) : ListItem {

    override var childRecyclerViewState: ChildRecyclerState<ListItem>? = null
    var expanded: Boolean = expanded

    init {
        // The expand state is applied only here at construction; later changes to the expanded
        // property do not reach the child state.
        childRecyclerViewState?.run {
            setExpand(expanded)
        }
        this.childRecyclerViewState = childRecyclerViewState
    }

    override fun bindingVariableId(): Int = BR.model

    override val layoutId: Int get() = R.layout.list_item_search_recycler_vertical_linear
}
