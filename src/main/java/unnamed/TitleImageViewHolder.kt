/*
 * Binds a MemoPopupPagerItemUiData's title and drawable into its row, overwriting both on every
 * bindData call.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class TitleImageViewHolder(val binding: ItemTitleImageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: MemoPopupPagerItemUiData) {
        binding.tvTitle.text = data.title
        binding.iv.setImageDrawable(data.imgDrawable)
    }
}
