/*
 * Shows a horizontal brand row whose root view is itself the RecyclerView, fed by one BrandAdapter
 * made per holder. On detach the layout manager's state is saved into the ui data held in the item
 * view's tag; on attach it is restored from there, or the row scrolls to the start when nothing
 * was saved. onDataChanged only replaces the adapter's list and leaves scrolling to the attach and
 * detach steps.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 브랜드 리스트 ui (category BRAND_LIST_SIMPLE, getBrandListSimpleUiData): a horizontal row of
 * brands (BrandAdapter); the row's scroll position is kept in the ui data across rebinds, as
 * FilterViewHolder5 keeps its filter row's.
 */
class BrandListSimpleViewHolder(parent: ViewGroup, property: ViewProperty)
    : BaseDataViewHolder<ItemCategoryBrandListSimpleBinding, BrandListSimpleUiData>(ItemCategoryBrandListSimpleBinding.inflate(parent.getInflater(), parent, false), property) {

    private val brandAdapter = BrandAdapter(property.bridgeCallback)

    init {
        with(binding.root) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = brandAdapter
        }
    }

    /**
     * Without the fallback to position 0, a recycled row would keep the scroll of whatever list it
     * showed last.
     */
    override fun onAttachedToWindow() {
        (itemView.tag as? BrandListSimpleUiData)?.let { uiData ->
            uiData.scrollState?.let { scrollState ->
                binding.root.layoutManager?.onRestoreInstanceState(scrollState)
            } ?: binding.root.scrollToPosition(0)
        }
    }

    /**
     * Saving needs the tag to still hold this row's ui data at detach; with a tag of any other
     * type nothing is saved.
     */
    override fun onDetachedFromWindow() {
        (itemView.tag as? BrandListSimpleUiData)?.let { uiData ->
            uiData.scrollState = binding.root.layoutManager?.onSaveInstanceState()
        }
    }

    override fun onDataChanged(data: BrandListSimpleUiData, position: Int) {
        brandAdapter.setData(data.dataList)
    }
}
