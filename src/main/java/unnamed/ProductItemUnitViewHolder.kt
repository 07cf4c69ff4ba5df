/*
 * Shows one product row. The holder inflates ProductItemUnitBinding once, then setData pushes a
 * ProductItemUnitData into it on every bind. setData sets the image's adult overlay and starts the
 * image load, gives the delivery info and cart views the data along with the holder's reacting
 * callback and log data, and sends five text fields through setTextOrHide, which hides any field
 * without text. Row clicks go to a companion handler.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The binding is inflated against parent with attachToParent false, because RecyclerView adds
 * holder views itself and rejects a view that already has a parent.
 */
class ProductItemUnitViewHolder(
    parent: ViewGroup,
    holderProperty: HolderProperty
) : BaseVideoItemHolder<ProductItemUnitBinding, ProductItemUnitData>(
    ProductItemUnitBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ), holderProperty
) {

    init {
        // Clicks are routed to the companion handler, which acts only when the view tag is an
        // AdItemSource.
        itemView.setOnClickListener { view: View -> ProductItemUnitViewHolder.handleItemClick(this, view) }
        // This runs once per holder, and setData later changes only this view's text and
        // visibility.
        binding.tvStrikeOutPrice.setStrikeThrough()
    }

    /**
     * Every data change goes through setData, which rewrites every view from data alone.
     */
    override fun onDataChanged(data: ProductItemUnitData, position: Int) {
        setData(data)
    }

    fun setData(data: ProductItemUnitData) {
        // The overlay is set before the image load so it covers the new image from the start.
        val hierarchy = binding.sdItemImg.hierarchy
        // Read from the item's representative media data and handed to getAdultDrawable together
        // with the item view's context.
        val drawableType = data.repMediaData.adultDrawableType
        val context = itemView.context

        // The adult overlay is set on every bind, so recycled holders do not keep the previous
        // item's overlay.
        hierarchy.setOverlayImage(getAdultDrawable(context, drawableType))

        // 상품 이미지
        FrescoImageLoader.loadImage(
            ImageLoadTag(ProductItemUnitBinding::class.java, "TEmContentsListItemUnitHolder"),
            101,
            binding.sdItemImg,
            data.itemUnit.itemImgUrl,
            null
        )

        // 배송정보
        binding.pvDeliveryInfo.setData(data, iReacting, logData)
        // 장바구니
        binding.vExpCart.setCartData(data, iReacting, logData, property.bridgeCallback)

        // 타이틀
        setTextOrHide(binding.tvProductTitle, data.productTitle)
        // 상품명
        setTextOrHide(binding.tvProductNm, data.productDesc)
        // 할인전금액
        setTextOrHide(binding.tvStrikeOutPrice, data.priceData.strikeOutPrice)
        // 할인율
        setTextOrHide(binding.tvDcRate, data.priceData.dcRate)
        // 판매가
        setTextOrHide(binding.tvDisplayPrice, data.priceData.dispPrice)
    }

    override fun onErrorVideo(videoItem: VideoItemConfig) {
        super.onErrorVideo(videoItem)
    }

    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        super.onVideoCompleted(videoItem)
    }

    /*
    * 공백이나 NULL일 경우 숨김처리
    * */
    fun <T : CharSequence?> setTextOrHide(view: TextView, data: T) {
        // TextUtils.isEmpty treats both null and "" as empty. A text of only spaces is still
        // shown.
        val isValid = !TextUtils.isEmpty(data)

        // Visibility is reset on every call because holders are reused and an earlier bind may
        // have hidden the view.
        if (isValid) {
            view.visibility = View.VISIBLE
            // T is bounded by CharSequence, so spanned text such as productDesc keeps its styling
            // in setText.
            view.setText(data)
        } else {
            // GONE rather than INVISIBLE, so the hidden field takes no layout space and its
            // neighbours shift up.
            view.visibility = android.view.View.GONE
        }
    }

    companion object {
        /*
         * 클릭 이벤트 처리
         * */
        private fun handleItemClick(holder: ProductItemUnitViewHolder, view: View) {
            val tag = view.tag

            // Views with any other tag, or no tag, are ignored.
            if (tag is AdItemSource) {
                // iReacting and logData are read from the holder when the click happens, not when
                // the listener was set.
                onActionClick(tag, holder.iReacting, holder.logData)
                return
            }
        }
    }
}
