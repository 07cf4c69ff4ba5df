/*
 * Gives DiffUtil the sizes of two ListItem2 lists and compares their rows by index. A row keeps
 * its identity only when both its view type and its payload are equal, while its contents compare
 * the payload alone. So an equal payload under a different view type is treated as one row removed
 * and another inserted.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of two menu lists: a row is the same when its view type and payload are equal, and its
 * contents are the same when the payload is.
 */
class ListDiffCallback(
    private val oldList: List<ListItem2>,
    private val newList: List<ListItem2>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // == uses the payload's equals, so identity depends on how the payload class defines
        // equality.
        return oldItem.viewType == newItem.viewType && oldItem.item == newItem.item
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].item == newList[newItemPosition].item
}
