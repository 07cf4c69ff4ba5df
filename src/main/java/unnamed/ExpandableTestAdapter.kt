/*
 * Shows a list of LinkGroup rows, each with an arrow and a nested list that expands or collapses
 * when tapped. Expanded state lives on the view holder, not on the data. setData replaces the
 * whole list and redraws it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ExpandableTestAdapter : RecyclerView.Adapter<ExpandableTestAdapter.ExpandableViewHolder>() {

    private val items: ArrayList<LinkGroup> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(dataList: ArrayList<LinkGroup>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ExpandableViewHolder, position: Int) {
        val item = items[position]
        holder.bindData(item)

        // Only the first row is forced open on bind; other rows keep whatever isShow and
        // visibility their reused holder carried.
        if (position == 0)
            expand(holder)

        // Rows whose link is null or empty get no click listener here.
        if (item.link?.isNotEmpty() == true) {
            holder.itemView.setOnClickListener {
                toggleItem(holder, this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableViewHolder {
        return ExpandableViewHolder(LayoutIds.admin_search_store_recycler, parent)
    }

    private fun toggleItem(holder: ExpandableViewHolder, adapter: ExpandableTestAdapter) {
        if (holder.isShow) collapse(holder)
        else expand(holder)
    }

    private fun expand(holder: ExpandableViewHolder) {
        holder.isShow = true
        // 270 degrees marks expanded and 90 marks collapsed; this must stay in step with isShow,
        // which toggleItem reads.
        holder.binding.ivArrow.rotation = 270F
        holder.binding.rvTestList.visibility = View.VISIBLE
    }

    private fun collapse(holder: ExpandableViewHolder) {
        holder.isShow = false
        holder.binding.ivArrow.rotation = 90F
        holder.binding.rvTestList.visibility = View.GONE
    }

    class ExpandableViewHolder(layoutRes: Int, val parent: ViewGroup) :
        ViewBindingHolder2<ExpandableTestBinding>(layoutRes, parent) {

        var isShow: Boolean = false

        init {
            // Each holder gets its own nested adapter once, when it is created.
            binding.rvTestList.adapter = SearchStoreAdapter()
        }
    }
}
