/*
 * Contract for a positioned list of DATA: lookups by position or view type, plus mutations that
 * report the affected positions to the caller through callbacks.
 */
package unnamed

import java.util.ArrayList

interface ItemList2<DATA> {
    fun getItem(position : Int): DATA?
    fun getItemCount(): Int
    fun getItemViewType(position: Int): Int
    fun getPosition (viewType: Int): Int
    fun getItemOfViewType(viewType: Int): DATA?

    fun setData(data: ArrayList<DATA>, dataChangedCallback: (() -> Unit)? = null)
    fun updateData(position: Int, payload: Any?, itemChangedCallback: (Int) -> Unit)
    fun insertItem(position: Int, newItem: DATA, itemInsertCallback: ((Int) -> Unit)?)
    fun removeItem(position: Int, itemRemovedCallback: ((Int) -> Unit)?)
    /**
     * Removal and insertion happen as one operation that ends with a single callback carrying no
     * position.
     */
    fun removeAndInsertItem(fromPosition: Int, itemRemovedPosition: Int, toPosition: Int, newItems: ArrayList<DATA> , itemChangedCallback: () -> Unit)

    fun getItemSpanCount(position: Int): Int
}
