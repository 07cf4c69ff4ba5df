/*
 * Shows product option items as simple text boxes. setData replaces the whole list and redraws
 * every row. Each row gets the item's option name, item id and sold-out flag, and every holder is
 * built with the same listener, helper, action and selected position.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class StockBoxAdapter(val listener: SelectBoxView, val helper: LiveOptionView, val prodStockAction: ProdStockAction, val selectedBoxPos: Int) : RecyclerView.Adapter<ProdOptSimpleTextBoxHolder>() {
    private val items = arrayListOf<BaseProductItem>()

    override fun getItemCount() = items.count()

    /**
     * The items are copied into the adapter's own list, so later edits to the caller's list do not
     * show until setData is called again.
     */
    fun setData(itemList: ArrayList<BaseProductItem>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ProdOptSimpleTextBoxHolder, position: Int) {
        val stockUItem = items[position]
        holder.bindData(stockUItem.onlyOptionName, stockUItem.itemId, stockUItem.isSoldOut)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProdOptSimpleTextBoxHolder {
        return ProdOptSimpleTextBoxHolder(LayoutIds.list_item_simple_text_box, parent, helper, listener, prodStockAction, selectedBoxPos)
    }
}
