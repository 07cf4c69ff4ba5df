/*
 * List item for a blank search row, defaulting to sort-filter type, span size two and checked; its
 * binding variable id is zero.
 */
package unnamed

class SearchBlankItem(
    override var type: FilterType2 = FilterUnit.SortFilter,
    override val spanSize: Int = 2,
    override var checked: Boolean = true,
    override val childRecyclerViewState: ChildRecyclerState<ListItem>? = null
) : ListItem {

    override val layoutId: Int
        get() = LayoutIds.list_item_search_blank

    override fun bindingVariableId(): Int = 0
}
