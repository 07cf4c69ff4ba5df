/*
 * Holds a RecyclerView adapter's rows in one nullable list that the count, view type, span, id and
 * lookup methods all read by position. setData, addData and clear change that list and send the
 * matching notify call. Each row supplies its own view type and span; a row that supplies none
 * gets NO_VIEW_TYPE and a span of 2.
 */
package unnamed

import android.annotation.SuppressLint
import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<VH: ViewHolderBase,DATA>(): RecyclerView.Adapter<VH>() {

    companion object {
        const val NO_VIEW_TYPE = -1
    }
    
    val items = ArrayList<DATA?>()

    var tags: SparseArray<Any?>? = null
    fun setTag(key: Int, value: Any?) {
        if (tags == null) {
            tags = SparseArray()
        }
        tags?.put(key, value)
    }

    val itemCache = ImpressionManager()

    override fun getItemCount(): Int {
        return items.size
    }

    open fun getItemSpanCount(position: Int): Int {
        val item = items[position]
        return if (item is ListItem2) item.spanCount else 2
    }

    override fun getItemViewType(position: Int): Int {
        // A null row maps to NO_VIEW_TYPE. ListItem2 is tested first, so a row that also matches a
        // later type uses ListItem2's viewType.
        val item = items[position] ?: return NO_VIEW_TYPE
        
        return when {
            item is ListItem2 -> item.viewType
            item is ViewTypeItem -> item.viewType
            item is ViewTypeProvider -> item.viewType
            else -> NO_VIEW_TYPE
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, not row content: inserting at index 0 gives every later row a new
        // id.
        return position.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setData(newDatas: List<DATA?>?) {
        items.clear()
        if (newDatas?.size?:0>0) {
            items.addAll(newDatas!!)
        }
        notifyDataSetChanged()
    }

    open fun addData(newDatas: List<DATA?>?,notify: Boolean = true) {
        if (newDatas == null) return
        items.addAll(newDatas)
        if (notify) {
            // The inserted range starts at the old size: with 3 rows and 2 added, size is 5, so
            // the notify covers 2 rows starting at 3.
            notifyItemRangeInserted(items.size - newDatas.size, newDatas.size)
        }
    }

    open fun addData(newData: DATA?,notify: Boolean = true) {
        if (newData == null) return
        items.add(newData)
        if (notify) {
            notifyItemInserted(items.size - 1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear(notify: Boolean = true) {
        items.clear()
        itemCache.clear()
        if (notify) {
            notifyDataSetChanged()
        }
    }

    fun getDatas(): ArrayList<DATA?> {
        return items
    }

    open fun getItem(position: Int): DATA? {
        // Out-of-range positions, negatives included, give null instead of throwing.
        return if (position< items.size && position>=0)  items[position] else null
    }
}
