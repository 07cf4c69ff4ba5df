/*
 * Shows ListItem entries in a RecyclerView. Each item's layoutId serves as the view type and is
 * handed to DataBindingViewHolder3, and its spanSize supplies grid spans. setData replaces the
 * whole list and redraws everything, and the attached RecyclerView is kept for findRecyclerView.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

open class ItemListAdapter<ITEM : ListItem>(
    open val lifecycleOwner: LifecycleOwner? = null
) : RecyclerView.Adapter<ChildViewHolder<ITEM>>(), ChildRecyclerState.AdapterBinding<ITEM> {
    override var currentList: ArrayList<ITEM> = ArrayList()
    var recyclerView: RecyclerView? = null

    override fun findRecyclerView(): RecyclerView? {
        return this.recyclerView
    }

    /**
     * Ids come from the item's hashCode, so equal items share an id.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        AppLogger.d("hermes", "getItemViewType, position: $position, " +
                "layoutid: ${currentList[position].layoutId} ")

        // A null layoutId throws, since the view type is needed to create the holder.
        return currentList[position].layoutId
            ?: throw IllegalStateException("Viewtype is not defined. [${currentList[position].layoutId}] ")
    }

    fun getSpanCount(position: Int): Int {
        return currentList[position].spanSize
    }

    fun notifyAdapter() {
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun setData(list: ArrayList<ITEM>) {
        // Items are copied into currentList, so later changes to the caller's list are not shown.
        if(currentList.isNotEmpty()) currentList.clear()
        currentList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChildViewHolder<ITEM>, position: Int) {
        AppLogger.d("hermes", "onBindViewHolder, position: ${position}")
        holder.setViewHolder(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder<ITEM> {
        AppLogger.d("hermes", "onCreateViewHolder, viewtype: ${viewType}")
        // The cast is unchecked: nothing verifies that the holder binds ITEM.
        return DataBindingViewHolder3(viewType, parent) as ChildViewHolder<ITEM>
    }
}
