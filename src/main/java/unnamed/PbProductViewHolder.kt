/*
 * Shows one product of the floating delivery progress bar and opens its detail page on click. The
 * bound item travels through the row's tag from onDataChanged to the click handler. The adult
 * filter is made on demand and reused for every adult item this holder shows.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

class PbProductViewHolder(parent: ViewGroup) :
    BaseBindingViewHolder2<ProductItemBinding, PbProductUiData>(
        ProductItemBinding.inflate(parent.getInflater(), parent, false)
    ) {

    init {
        // Applied once when the holder is made, so every image bound later has it.
        binding.sdImage.setProductDimFilter()

        itemView.setOnClickListener(::onItemClicked)
    }

    override fun onDataChanged(data: PbProductUiData, position: Int) {
        // onItemClicked reads the bound item back from the row's tag.
        itemView.tag = data
        // Non-adult items pass a null filter so a recycled view does not keep the adult filter
        // from an earlier item.
        binding.sdImage.setProductImage(data.imgUrl, filter = if (data.isAdult) filter else null)
        binding.tvSoldOut.isVisible = data.isSoldOut

        binding.tvItemNm.setTextWithVisibility(data.itemNm)
        binding.tvOptionNm.setTextWithVisibility(data.optnNm)
        binding.tvCount.setTextWithVisibility(data.ordQty)
    }

    /**
     * Built lazily so the adult image filter is created only once, the first time an adult item is
     * bound.
     */
    private val filter by lazy {
        ImageFilter(itemView.context, binding.sdImage.hierarchy.roundingParams, ImageFilter.AdultDrawableType.Default)
    }

    private fun onItemClicked(view: View) {
        // The click relies on the row's tag holding the bound item; any other tag makes the click
        // do nothing.
        if (view.tag !is PbProductUiData) return
        val item = view.tag as PbProductUiData

        // The click is logged before the detail page is opened.
        ReactingLogger.sendReacting("t00001", data = this.logData)
        WebLauncher.get().loadUrl(item.origin.itemDtlUrl)
    }
}
