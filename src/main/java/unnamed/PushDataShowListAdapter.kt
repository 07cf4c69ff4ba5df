/*
 * Shows recent data items as a numbered list: ListAdapter diffs each submitted list with
 * ItemDiffCallback, each holder stores its bound item in the view tag, and a tap passes that item
 * to itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PushDataShowListAdapter(val itemClickListener: (RecentDataItem) -> Unit) :
        ListAdapter<RecentDataItem, PushDataShowListAdapter.ItemViewHolder>(ItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ListItemPushDataShowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    inner class ItemViewHolder(private val binding: ListItemPushDataShowBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, and it reads the bound item from the tag, so
            // rebinding needs no new listener.
            itemView.setOnClickListener { view ->
                val item = view.tag
                (item as? RecentDataItem)?.let { itemClickListener(it) }
            }
        }

        fun bind(position:Int, item: RecentDataItem) {
            // Set before the texts; the click listener reads it, and a tag that is not a
            // RecentDataItem makes the tap do nothing.
            itemView.tag = item

            // The list is numbered from 1, so position 0 shows as "1. title".
            val title = "${position+1}. ${item.title}"
            binding.tvTitle.text = title
            binding.tvMsg.text = item.subTitle
        }

    }

    companion object {
        /**
         * A single object shared by every adapter instance; it keeps no state.
         */
        object ItemDiffCallback : DiffUtil.ItemCallback<RecentDataItem>() {
            /**
             * Identity and content both use equals, so a changed item counts as a new item and is
             * replaced, not updated in place.
             */
            override fun areItemsTheSame(oldItem: RecentDataItem, newItem: RecentDataItem): Boolean {
                return oldItem == newItem
            }

            /**
             * DiffUtil calls this only after areItemsTheSame returned true, which here already
             * means equal, so it then always returns true.
             */
            override fun areContentsTheSame(oldItem: RecentDataItem, newItem: RecentDataItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}
