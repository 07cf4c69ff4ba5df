/*
 * setData replaces the whole list and redraws it. Each row's view type is read back in
 * onCreateViewHolder to pick a holder, and onBindViewHolder hands the holder its item and
 * position.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The basket rows under the progress bar (RecommendPresenter's grid): a product cell per
 * BasketItemType.PRODUCT item, the empty-basket placeholder and the closing blank gap, as
 * buildItemList lays them out. The view type is BasePbItem.viewType (the enum ordinal).
 */
class RecommendItemAdapter : RecyclerView.Adapter<BaseBindingViewHolder2<*, *>>() {

    private val items = ArrayList<BasePbItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemList: ArrayList<BasePbItem>) {
        items.clear()
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list stay unseen until setData is called again.
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder2<*, *> =
        when (BasketItemType.entries.getOrNull(viewType)) {
            BasketItemType.PRODUCT -> PbProductViewHolder(parent)
            BasketItemType.EMPTY_BASKET -> PlaceholderViewHolder(parent)
            else -> SpaceViewHolder(parent)
        }

    override fun onBindViewHolder(holder: BaseBindingViewHolder2<*, *>, position: Int) {
        holder.setData(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
