/*
 * Binds a product row: a horizontal grid of product cards whose adapter is created once per holder
 * from the property's bridge callback. The adapter is refilled on each data change, and the grid
 * is hidden when the data has no items.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductListViewHolder(parent: ViewGroup, property: HolderProperty) : BaseVideoItemHolder<ItemProductListBinding, TStackSwipeUiData>(
    ItemProductListBinding.inflate(parent.getInflater(), parent, false), property) {

    private val adapter = ProductCardAdapter(property.bridgeCallback)

    init {
        vBinding.rvProduct.run {
            // With HORIZONTAL orientation, span count 3 means three rows, and items fill columns
            // that scroll sideways.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
            addItemDecoration(getNLDecoration(context, 5, 1))
            addItemDecoration(GridItemDecoration(context, 30, 15))
            adapter = this@ProductListViewHolder.adapter
        }
    }

    override fun onDataChanged(data: TStackSwipeUiData, position: Int) {
        if (data.itemList.isNullOrEmpty()) {
            vBinding.rvProduct.visibility = View.GONE
        } else {
            vBinding.rvProduct.visibility = View.VISIBLE
            adapter.setData(data)
            // Returns to the start so a recycled holder does not keep the scroll offset from
            // earlier data.
            vBinding.rvProduct.scrollToPosition(0)
        }
    }
}
