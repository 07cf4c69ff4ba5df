package unnamed

/**
 * Span size and type are kept in this class and can be changed later through the setters.
 */
class FilterLnbChildItem(type: FilterType, spanSize: Int): FilterItem(type) {
    private var itemSpanSize = 0
    private var itemType: FilterType

    init {
        itemSpanSize = spanSize
        itemType = type
    }

    /**
     * Both ids are fixed, so every child item binds the same variable to the same layout.
     */
    public override fun bindingVariableId(): Int {
        return BindingVariables.model
    }

    public override fun getLayoutId(): Int {
        return LayoutIds.list_item_filter_lnb_child_depth2_title
    }

    public override fun getSpanSize(): Int {
        return itemSpanSize
    }

    public override fun setSpanSize(spanSize: Int) {
        itemSpanSize = spanSize
    }

    public override fun getType(): FilterType {
        return itemType
    }

    public override fun setType(type: FilterType) {
        itemType = type
    }
}
