/*
 * Keeps the rows in one protected list, so getItemCount and getItem always read the same list that
 * subclasses fill.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter over [mItems], which the subclasses fill and change; the count is the list size.
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val mItems: ArrayList<T> = ArrayList()

    abstract fun addItems(items: List<T>)

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    open fun getItem(position: Int): T = mItems[position]

    /** Clears the items without notifying; the caller notifies. */
    open fun removeItems() {
        mItems.clear()
    }

    override fun getItemCount(): Int = mItems.size
}
