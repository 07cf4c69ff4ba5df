/*
 * Wraps a MemoTitleBottomViewBinding so its root serves as a fixed row that carries no data.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class MemoTitleBottomViewHolder(val binding: MemoTitleBottomViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Nothing to bind; the layout is static.
     */
    fun bind() {
    }
}
