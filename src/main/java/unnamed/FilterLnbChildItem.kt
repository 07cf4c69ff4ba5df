/*
 * A filter item whose span size comes from its constructor, bound through BindingVariables.model
 * into a fixed layout.
 */
package unnamed

class FilterLnbChildItem(type: FilterType2, spanSize: Int): FilterItem2(type) {

    init {
        this.spanSize = spanSize
    }

    override fun bindingVariableId(): Int {
        return BindingVariables.model
    }

    override val layoutId: Int
        get() = LayoutIds.list_item_filter_lnb_child_depth2_title
}
