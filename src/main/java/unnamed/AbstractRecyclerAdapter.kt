/*
 * Base RecyclerView adapter that keeps its rows in the mutable list mItems, whose size is the item
 * count. Subclasses supply getItem, and addItems or setItems change the list and then redraw.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setItems assigns the caller's list here directly, so later changes the caller makes to that
     * list reach the adapter.
     */
    var mItems: MutableList<T> = ArrayList()

    abstract fun getItem(position: Int): T

    open fun addItems(items: List<T>) {
        // New items go after the existing ones, and notifyDataSetChanged rebinds every row, not
        // only the added range.
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("not implemented")
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    open fun removeItems() {
        mItems.clear()
    }

    open fun setItems(items: MutableList<T>) {
        mItems = items
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    open fun setItems(items: T?) {
        mItems = items as MutableList<T>
        notifyDataSetChanged()
    }
}
