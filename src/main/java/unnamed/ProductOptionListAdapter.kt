/*
 * Shows the user's chosen product options in a RecyclerView, one ProductOptionViewHolder per item,
 * with one position marked as selected. addData and removeData change only the backing list, so
 * callers then call updateCurrentItemPosition or delItemPosition, which move the selection and
 * rebind every row. Bound holders are kept in a list so a holder can be found by its layout
 * position and counts can be cleared across all of them.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProductOptionListAdapter(
    val prodOptBarViewHelper: ProdOptBarController,
    val prodStockAction: ProdStockAction,
    val recyclerViewEventListener: DealOptViewListener,
) : RecyclerView.Adapter<ProductOptionViewHolder>() {
    /**
     * Filled once from userOptionItems at construction; after that the adapter changes only
     * through addData, removeData or setData.
     */
    private val itemList: ArrayList<OptionItem> = ArrayList<OptionItem>(prodStockAction.userOptionItems)
    private val itemHolderList: ArrayList<ProductOptionViewHolder> = ArrayList<ProductOptionViewHolder>()
    /**
     * -1 means no option is selected.
     */
    private var selectedPosition: Int = -1

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ProductOptionViewHolder(
        LayoutIds.list_item_selected_option_new,
        parent,
        prodOptBarViewHelper,
        recyclerViewEventListener,
    )

    override fun onBindViewHolder(
        holder: ProductOptionViewHolder,
        position: Int,
    ) {
        val isSalestr: Boolean = prodStockAction.stockService.isSalestr()
        val item: OptionItem = itemList[position]

        var isCurrent = false
        if (position == selectedPosition) {
            isCurrent = true
        }

        holder.bindData(item, position, isCurrent, isSalestr)

        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets a 20dp top margin and only the last a 15dp bottom margin: with
        // three items the rows get 20/0, 0/0 and 0/15, and a single item gets 20/15.
        if (position == 0) {
            layoutParams.topMargin = DisplayUtils.dpToPx(holder.itemView.context, 20)
            if (itemList.size == 1) {
                layoutParams.bottomMargin = DisplayUtils.dpToPx(holder.itemView.context, 15)
            } else {
                layoutParams.bottomMargin = DisplayUtils.dpToPx(holder.itemView.context, 0)
            }
        } else if (position == itemList.size - 1) {
            layoutParams.topMargin = DisplayUtils.dpToPx(holder.itemView.context, 0)
            layoutParams.bottomMargin = DisplayUtils.dpToPx(holder.itemView.context, 15)
        } else {
            layoutParams.topMargin = DisplayUtils.dpToPx(holder.itemView.context, 0)
            layoutParams.bottomMargin = DisplayUtils.dpToPx(holder.itemView.context, 0)
        }
        holder.itemView.layoutParams = layoutParams

        // Each holder is kept once; getItemHolder looks it up by the position it is laid out at.
        if (!itemHolderList.contains(holder)) {
            itemHolderList.add(holder)
        }
    }

    fun updateCurrentItemPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun addData(
        idx: Int,
        addItem: OptionItem,
    ) {
        itemList.add(idx, addItem)
    }

    fun removeData(idx: Int) {
        itemList.removeAt(idx)
        // The holder laid out at idx leaves the list; it is added again when it is rebound.
        itemHolderList.removeAll { it.layoutPosition == idx }
    }

    /**
     * Throws NoSuchElementException when no tracked holder is laid out at idx.
     */
    fun getItemHolder(idx: Int): ProductOptionViewHolder = itemHolderList.first { it.layoutPosition == idx }

    fun delItemPosition(position: Int) {
        // -1 clears the selection; otherwise a selection at or after the removed position moves
        // back by one, so with 3 selected, removing 1 or removing 3 both leave 2 selected.
        if (position == -1) {
            selectedPosition = position
        } else {
            if (selectedPosition >= position) {
                selectedPosition--
            }
        }

        notifyDataSetChanged()
    }

    fun clearItemCount() {
        for (holder: ProductOptionViewHolder in itemHolderList) {
            holder.clearCount()
        }
    }

    /**
     * selectedPosition is kept as it was, even when the new list is shorter.
     */
    fun setData(dataList: ArrayList<OptionItem>) {
        itemList.clear()
        itemList.addAll(dataList)
        notifyDataSetChanged()
    }
}
