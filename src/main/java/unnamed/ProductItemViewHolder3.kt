package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

class ProductItemViewHolder3(parent: ViewGroup) :
    BaseBindingViewHolder<ProductItemBinding, PbProductUiData>(
        ProductItemBinding.inflate(parent.getInflater(), parent, false)
    ) {

    init {
        vBinding.sdImage.setProductDimFilter()

        itemView.setOnClickListener(::onItemClicked)
    }

    override fun onDataChanged(data: PbProductUiData, position: Int) {
        // Non-adult items pass a null filter so a recycled view does not keep the adult filter
        // from an earlier item.
        vBinding.sdImage.setProductImage(data.imgUrl, filter = if (data.isAdult) filter else null)
        vBinding.tvSoldOut.isVisible = data.isSoldOut

        vBinding.tvItemNm.setTextWithVisibility(data.itemNm)
        vBinding.tvOptionNm.setTextWithVisibility(data.optnNm)
        vBinding.tvCount.setTextWithVisibility(data.ordQty)
    }

    /**
     * Built lazily so the adult image filter is created only once, the first time an adult item is
     * bound.
     */
    private val filter by lazy {
        ImageFilter(itemView.context, vBinding.sdImage.hierarchy.roundingParams, ImageFilter.AdultDrawableType.Default)
    }

    private fun onItemClicked(view: View) {
        // The click relies on the row's tag holding the bound item; any other tag makes the click
        // do nothing.
        if (view.tag !is PbProductUiData) return
        val item = view.tag as PbProductUiData

        ReactingLogger.sendReacting("t00001", logData = this.logData)
        WebLauncher.get().loadUrl(item.origin.itemDtlUrl)
    }
}
