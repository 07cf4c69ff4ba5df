/*
 * Shows a list of BaseProductItem entries in a RecyclerView. Each row is a
 * SimpleImageBoxViewHolder built from list_item_simple_image_box, and every holder gets the same
 * listener, helpers, selectBoxPos and IReacting from the constructor.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProductOptionAdapter(
    val listener: SelectBoxView,
    val prodOptBarViewHelper: ProdOptBarController,
    val prodStockAction: ProdStockAction,
    val selectBoxPos: Int,
    val iReacting: IReacting?
) : RecyclerView.Adapter<SimpleImageBoxViewHolder>() {

    private val dataList = arrayListOf<BaseProductItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleImageBoxViewHolder {
        return SimpleImageBoxViewHolder(
            R.layout.list_item_simple_image_box, parent, listener, prodOptBarViewHelper, prodStockAction, selectBoxPos
        ).apply {
            setIReacting(iReacting)
        }
    }

    override fun onBindViewHolder(holder: SimpleImageBoxViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Replaces the whole list and redraws every row. The adapter keeps its own list, so later adds
     * or removes on itemList do not reach it.
     */
    fun setData(itemList: ArrayList<BaseProductItem>) {
        dataList.clear()
        dataList.addAll(itemList)
        notifyDataSetChanged()
    }
}
