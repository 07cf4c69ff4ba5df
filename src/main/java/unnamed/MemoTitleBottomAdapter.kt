/*
 * Shows a RecyclerView list of Int items as memo-title bottom rows; each row is inflated fresh and
 * bound without reading its item, so the integers only steer DiffUtil's insert, remove and move
 * decisions.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class MemoTitleBottomAdapter : ListAdapter<Int, MemoTitleBottomViewHolder>(IntItemDiffCallback) {

    override fun onBindViewHolder(holder: MemoTitleBottomViewHolder, position: Int) {
        AppLogger.debug("testMemoTitleBottomView", "onBindViewHolder position $position")
        // bind takes no argument, so the value at this position never reaches the holder.
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemoTitleBottomViewHolder {
        val binding: MemoTitleBottomViewBinding = MemoTitleBottomViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemoTitleBottomViewHolder(binding = binding)
    }

    companion object {
        /**
         * Identity and content are both plain equality, so equal integers count as the same row
         * and never report a content change.
         */
        object IntItemDiffCallback : DiffUtil.ItemCallback<Int>() {
            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem

            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
    }
}
