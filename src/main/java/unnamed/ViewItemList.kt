/*
 * Holds list items in one ArrayList and looks them up by position or by view type. The mutating
 * methods are synchronized and run their callback after the change, so the caller can refresh its
 * view.
 */
package unnamed

open class ViewItemList: ItemList2<ListItem2> {
    val items: ArrayList<ListItem2> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemSpanCount(position: Int): Int = items[position].spanCount

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Returns the index of the first item with the given view type, or -1 when none matches.
     */
    override fun getPosition(viewType: Int): Int {
        items.forEachIndexed { index, it ->
            if (it.viewType == viewType) return index
        }
        return -1
    }

    @Synchronized
    override fun removeAndInsertItem(
        toPosition: Int,
        fromPosition: Int,
        position: Int,
        items: ArrayList<ListItem2>,
        notifyCallbck: () -> Unit
    ) {
        // Nothing changes and no callback runs when toPosition is greater than fromPosition.
        // Otherwise the inclusive range is removed; for example, toPosition 2 and fromPosition 4
        // removes indices 4, 3 and 2.
        if (toPosition > fromPosition) return
        // removes from the end of the range so earlier indices stay valid
        for (i in fromPosition downTo toPosition) {
            this.items.removeAt(i)
        }
        // The insert position applies to the list after the removal.
        this.items.addAll(position, items)
        notifyCallbck()
    }

    @Synchronized
    override fun removeItem(position: Int, callback: ((startPos: Int) -> Unit)?) {
        items.removeAt(position)
        callback?.invoke(position)
    }

    @Synchronized
    override fun setData(items: ArrayList<ListItem2>, callback: (() -> Unit)?) {
        this.items.clear()
        this.items.addAll(items)
        callback?.invoke()
    }

    @Synchronized
    override fun updateData(viewType: Int, data: Any?, notifyCallbck: (pos: Int) -> Unit) {
        // Only the first item with a matching view type is updated; if nothing matches, the
        // callback is not called.
        items.forEachIndexed { index, it ->
            if (it.viewType == viewType) {
                it.item = data
                notifyCallbck(index)
                return
            }
        }
    }

    /**
     * An out-of-range position throws rather than returning null.
     */
    override fun getItem(position: Int): ListItem2? = items[position]

    override fun getItemOfViewType(viewType: Int): ListItem2? = items.firstOrNull { it.viewType == viewType }

    @Synchronized
    override fun insertItem(position: Int, item: ListItem2, callback: ((startPos: Int) -> Unit)?) {
        items.add(position, item)
        callback?.invoke(position)
    }
}
