/*
 * Treats two history items as the same row only when they wrap the very same origin object. It
 * treats their content as unchanged when the key and value are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class FilterDetailDiffCallback : DiffUtil.ItemCallback<FilterDetailHistoryItemUiData>() {
    override fun areItemsTheSame(
        oldItem: FilterDetailHistoryItemUiData,
        newItem: FilterDetailHistoryItemUiData,
    ): Boolean {
        return oldItem.origin === newItem.origin
    }

    override fun areContentsTheSame(
        oldItem: FilterDetailHistoryItemUiData,
        newItem: FilterDetailHistoryItemUiData,
    ): Boolean {
        return oldItem.origin.key == newItem.origin.key &&
                oldItem.origin.value == newItem.origin.value
    }
}
