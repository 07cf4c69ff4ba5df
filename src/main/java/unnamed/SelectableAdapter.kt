/*
 * Shows itemCount rows from SelectableItemBinding and marks only the row at selectedIndex as
 * selected. The count and the selection are set from outside, and every change rebinds all rows
 * through notifyDataSetChanged.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectableAdapter : RecyclerView.Adapter<SelectableAdapter.SelectableViewHolder>() {

    private var itemCount = 0
    private var selectedIndex = 0

    override fun getItemCount(): Int = itemCount

    fun setItemCount(count: Int) {
        itemCount = count
        // A new count moves the selection back to the first row.
        selectedIndex = 0
        notifyDataSetChanged()
    }

    /**
     * The index is not range-checked. A value outside 0 until itemCount leaves no row selected.
     */
    fun setSelect(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        holder.settingSelected(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        return SelectableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SelectableViewHolder(this) }
    }

    inner class SelectableViewHolder(val binding: SelectableItemBinding) : BaseAdViewHolder(binding.root) {
        fun settingSelected(position: Int) {
            // Recomputed on every bind, so a recycled view holder never keeps a stale selection.
            itemView.isSelected = (selectedIndex == position)
        }
    }
}
