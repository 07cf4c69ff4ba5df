/*
 * Keeps its own copy of the tag list and draws each tag as a bare wrap-content TextView. On a
 * click it removes the tag locally before telling the listener. The list changes in two ways:
 * changeItems replaces it wholesale, and clicks remove single entries. The caller's filter state
 * stays in step only through the listener callbacks.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal row of selected filter tags (SearchFilterState.itemTagObjectList) under a filter
 * bar. A click on a tag removes it: the listener updates the filter state, and once no tag is left
 * it is told so through onRemovedFilteDatas.
 */
class FilterHistoryAdapter : RecyclerView.Adapter<FilterHistoryAdapter.TagHolder>() {

    private val items = ArrayList<FilterItem4>()
    private var listener: FilterSelectedItemClickListener? = null

    fun setOnFilterSelectedItemClickListener(listener: FilterSelectedItemClickListener?) {
        this.listener = listener
    }

    /**
     * Null clears the row. The elements are copied into the adapter's own list, so later changes
     * to the caller's list do not reach it until changeItems is called again.
     */
    fun changeItems(newItems: List<FilterItem4>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return TagHolder(textView)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val item = items[position]
        // A tag whose item is not Filterable, or has no name, shows empty text.
        holder.textView.text = (item.item as? Filterable)?.itemName ?: ""
        holder.itemView.setOnClickListener {
            // The item is looked up again at click time rather than using position, because
            // earlier removals shift indices. A second click on a tag already removed finds -1 and
            // does nothing.
            val index = items.indexOf(item)
            if (index < 0) return@setOnClickListener
            items.removeAt(index)
            notifyItemRemoved(index)
            listener?.onRemoveSelectedFilterData(item)
            // Fires only when this click emptied the list, and always after
            // onRemoveSelectedFilterData for the same tag.
            if (items.isEmpty()) {
                listener?.onRemovedFilteDatas()
            }
        }
    }

    class TagHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
