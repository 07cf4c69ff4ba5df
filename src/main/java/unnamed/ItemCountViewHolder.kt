/*
 * Shows one result-count row. The holder's layout root is itself the text view, and every bind
 * replaces its text with the already styled spannable.
 */
package unnamed

import android.view.ViewGroup

/**
 * 상품 수 ui (category ITEM_COUNT): the result count line that getItemCountUiData styles.
 */
class ItemCountViewHolder(parent: ViewGroup, property: ViewProperty)
    : BaseDataViewHolder<ItemCategoryItemCountBinding, ItemCountUiData>(ItemCategoryItemCountBinding.inflate(parent.getInflater(), parent, false), property) {

    override fun onDataChanged(data: ItemCountUiData, position: Int) {
        binding.root.text = data.itemCountText
    }
}
