package unnamed

class HorizontalRecyclerItem(
   recyclerViewState: AdapterOwner<ItemData>? = null,
   expanded :Boolean =true,
   override val spanSize: Int = 2,
   override var type:CommonOptionType,
   override var checked:Boolean = false) : ItemData {
    /**
     * The expanded flag is pushed to the adapter owner only once, at construction; changing
     * expanded later does not propagate.
     */
    override var childRecyclerViewState: AdapterOwner<ItemData>? = recyclerViewState
    override val layoutId: Int get() = LayoutIds.list_item_search_recycler_horizontal_linear
    override fun bindingVariableId(): Int = BR.model
    var expanded : Boolean =expanded
    init {
        childRecyclerViewState?.setExpand(this.expanded)
    }

}
