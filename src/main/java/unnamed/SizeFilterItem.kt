/*
 * A list model for the size filter row. It keeps the nested chip list state and a single redraw
 * callback that the bound holder registers. Callers change chip or my-size state and then call
 * updateRecyclerView, which refreshes the chips and, after a return from the size settings page,
 * also redraws the row through that callback.
 */
package unnamed

/**
 * The size filter row: the size chips in a nested list, and the "my size only" check box above
 * them. Binds through BR.model to the size recycler layout.
 */
class SizeFilterItem(
    override val childRecyclerViewState: ChildRecyclerState<ListItem>?,
    var click: FilterClickListener2?,
    override var type: FilterType2 = FilterUnit.SizeFilter,
    override val spanSize: Int = 2,
    override var checked: Boolean = false
) : ListItem, LogDataHolder {

    override var logData: ReactingLogData? = null

    /** Whether only the user's sizes are shown as selected. */
    var mySizeChecked: Boolean = false

    /**
     * Only one callback is kept: a later setUpdateBinding replaces the earlier one, and
     * updateBinding does nothing until a callback is set.
     */
    private var onUpdateBinding: (() -> Unit)? = null

    override val layoutId: Int
        get() = LayoutIds.list_item_filter_lnb_child_size_recycler

    override fun bindingVariableId(): Int = BR.model

    /** The holder bound to this row registers how it redraws itself. */
    fun setUpdateBinding(update: () -> Unit) {
        onUpdateBinding = update
    }

    /** Redraws the bound row (check box state). */
    fun updateBinding() {
        onUpdateBinding?.invoke()
    }

    /**
     * Redraws the size chips after their checked or my-size state changed; after the size setting
     * page ([fromSetting]) the row itself is redrawn too.
     */
    fun updateRecyclerView(fromSetting: Boolean) {
        // With no child state, no chips are refreshed, but the fromSetting redraw still runs.
        childRecyclerViewState?.notifyDataSetChanged()
        if (fromSetting) updateBinding()
    }
}
