/*
 * Shows a flat list of typed items, each row either a storage item or an error row, with
 * ListAdapter computing updates through DiffUtil. Both items and contents are compared by
 * reference, and only item rows receive data at bind time.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MixedListAdapter : ListAdapter<ViewTypeItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ViewTypeItem>() {
        override fun areItemsTheSame(
            oldItem: ViewTypeItem,
            newItem: ViewTypeItem
        ): Boolean {
            // Only the very same instance counts as the same item, so an equal but newly built
            // item is treated as a removal plus an insertion.
            return oldItem === newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ViewTypeItem,
            newItem: ViewTypeItem
        ): Boolean {
            // Contents match only when both items hold the same data reference; the lint check
            // against identity equality is suppressed for this.
            return oldItem.data === newItem.data
        }
    }
) {

    class ErrorViewHolder(vBinding: ErrorBinding) : RecyclerView.ViewHolder(vBinding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Each position takes the type of its own item; a missing position gives -1.
         */
        return currentList.getOrNull(position)?.viewType ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than VIEW_TYPE_ITEM, including VIEW_TYPE_ERROR and the -1 given for a
        // missing position, gets an error row.
        return if (viewType == VIEW_TYPE_ITEM) {
            StorageItemViewHolder(ItemBinding.inflate(parent.getInflater(), parent, false))
        } else {
            ErrorViewHolder(ErrorBinding.inflate(parent.getInflater(), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Error rows are never bound, and the as? cast makes a holder of any other class skip
        // binding.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            (holder as? StorageItemViewHolder)?.setData(getItem(position).data)
        }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_ERROR = 1
    }
}
