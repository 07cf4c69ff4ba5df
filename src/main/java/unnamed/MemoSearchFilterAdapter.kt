/*
 * Backs the search filter chips with a ListAdapter. Each holder gets the shared click interface
 * along with its row's position and item. The diff callback identifies a chip by its name, value
 * and key, and treats its on/off state as its only content.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class MemoSearchFilterAdapter(
    private val memoSearchFilterInterface: FilterClickListener
) : ListAdapter<MemoSearchFilterInnerUiData, MemoSearchFilterViewHolder>(MemoDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MemoSearchFilterViewHolder(
            memoSearchFilterInterface,
            FilterChipImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: MemoSearchFilterViewHolder, position: Int) =
        holder.bind(position, getItem(position))

    companion object {
        object MemoDiffCallback : DiffUtil.ItemCallback<MemoSearchFilterInnerUiData>() {
            override fun areItemsTheSame(
                oldItem: MemoSearchFilterInnerUiData,
                newItem: MemoSearchFilterInnerUiData
            ): Boolean {
                // All three fields must match for two items to count as the same chip. A changed
                // key therefore shows up as a removal plus an insertion rather than an update.
                return oldItem.name == newItem.name &&
                        oldItem.value == newItem.value &&
                        oldItem.key == newItem.key
            }

            /**
             * Only isOn is compared. A chip toggled from off to on is rebound in place, while
             * changes to other fields of a same-identity item trigger no rebind.
             */
            override fun areContentsTheSame(
                oldItem: MemoSearchFilterInnerUiData,
                newItem: MemoSearchFilterInnerUiData
            ): Boolean = oldItem.isOn == newItem.isOn
        }
    }
}
