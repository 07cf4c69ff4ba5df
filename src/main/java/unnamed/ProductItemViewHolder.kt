/*
 * Shows one product in a list. onDataChanged loads the item image, builds a title from the bold
 * brand name followed by the item name, and fills in the discount rate and price text. Clicks are
 * forwarded to onActionClick with tracking info built from the item id and the current adapter
 * position.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import com.minolio.base.data.entity.ItemUnit

class ProductItemViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseViewHolder<ProductItemBinding, ProductItemUiData, VideoEventListener2, ReviewStateProvider>(
        ProductItemBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ), property
    ) {
    init {
        // The click acts only when the view's tag holds a ProductItemUiData; a null tag or any
        // other type is ignored.
        itemView.setOnClickListener { v ->
            (v.tag as? ProductItemUiData)?.let {
                // The position is sent as a string, e.g. adapter position 3 becomes "3".
                onActionClick(
                    it,
                    iReacting,
                    logData,
                    TrackingParams(
                        TrackingParams.UnitInfo(
                            "item",
                            it.itemId,
                            "" + bindingAdapterPosition
                        )
                    )
                )
            }
        }
    }

    // 브랜드명 + 상품명 만들기
    private fun buildBrandTitle(itemUnit: ItemUnit) : SpannableStringBuilder {
        val brandNm: String = itemUnit.brandNm
        val builder : SpannableStringBuilder = SpannableStringBuilder()
        // An empty brand is skipped so the title gets no leading space; e.g. brand "A", item "B"
        // gives bold "A", then " B".
        if(brandNm.isNotEmpty()) {
            builder.append(getBoldString(brandNm))
            builder.append(" ")
        }
        builder.append(itemUnit.itemNm)
        return builder
    }

    override fun onDataChanged(data: ProductItemUiData, position: Int) {
        FrescoImageLoader.loadImage(ImageLoadTag(ProductItemViewHolder::class.java, ""), 102, binding.sdItemImg, data.itemUnit.itemImgUrl, null)
        binding.tvItemNm.text = buildBrandTitle(data.itemUnit)
        binding.tvDiscountRate.text = data.priceData.dcRate
        binding.tvItemPrice.text = data.priceData.rawDispPrice
        binding.tvItemPriceUnit.text = data.priceData.rawDispPriceUnit

    }
}
