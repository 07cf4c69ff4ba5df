/*
 * Binds an ItemSummary into a product unit row: media, optional expanded cart, name, price,
 * delivery info and cart actions, in that order. Video error and completion callbacks are
 * forwarded to VideoEventHelper with this holder. Edits arrive as ItemUnit objects, get turned
 * into review unit data and rebind the row. Pause and resume reach the expanded cart view only
 * while it is visible.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView

open class ProductUnitViewHolder3(parent: ViewGroup, property: HolderProperty) :
    ViewBindingHolder<ProductUnit2Binding, ItemSummary>(
        ProductUnit2Binding.inflate(parent.getInflater(), parent, false), property
    ), BannerBindable, EditableDataHolder<ItemUnit> {

    override fun getVideoView(): View = binding.pvRepMedia.autoVideoView

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }

    private val priceView = PriceView(itemView)
    private val cartView = ProductActionHolder(itemView, property.bridgeCallback)

    init {
        binding.pvRepMedia.initView(
            property.bridgeCallback, property.videoListener
        )
    }

    override val classInfo: Class<ItemUnit>
        get() = ItemUnit::class.java

    /**
     * The `as` cast throws unless the view tag holds a ProductItemUiData, so this getter works
     * only after such a value has been stored there.
     */
    override val data: ItemUnit
        get() = (itemView.tag as ProductItemUiData).itemUnit

    override fun onApplyEdition(data: ItemUnit) {
        val unitData = data.getReviewUnitData(property.bridgeCallback)
        // The tag is replaced and the row rebound at its current adapter position only when the
        // edited unit yields review unit data; otherwise the row keeps its old tag and content.
        if (unitData != null) {
            itemView.tag = unitData
            onDataChanged(unitData, bindingAdapterPosition)
        }
    }

    /**
     * A duplicate bind refreshes only the cart count, without a full rebind. Sold-out items
     * refresh it on the media view, all others on the expanded cart view.
     */
    override fun onDataDuplicated(data: ItemSummary, position: Int) {
        when {
            data.isSoldOut -> binding.pvRepMedia.updateCartCount()
            else -> binding.vExpCart.updateCartCount()
        }
    }

    override fun onDataChanged(data: ItemSummary, position: Int) {
        super.onDataChanged(data, position)
        bindMedia(data)
        bindExpCart(data)
        binding.tvProductNm.text = data.productNm
        priceView.setData(data.priceData)
        bindDeliveryInfo(data)
        cartView.setData(data, iReacting, logData)
    }

    private fun bindExpCart(data: ItemSummary) {
        // When the flag is off, the cart view is set to GONE so it takes no layout space and
        // receives no cart data.
        if (data.isExpCartBtnVisible) {
            binding.vExpCart.apply {
                visibility = View.VISIBLE
                setCartData(data, iReacting, logData, property.bridgeCallback)
            }
        } else {
            binding.vExpCart.visibility = View.GONE
        }
    }

    private fun bindDeliveryInfo(data: ItemSummary) {
        binding.pvDeliveryInfo.setData(data, iReacting, logData)
    }

    private fun bindMedia(data: ItemSummary) {
        binding.pvRepMedia.setData(data, iReacting, logData)
    }

    override fun onPauseView() {
        // A hidden expanded cart view gets neither pause nor resume, so the two calls stay paired
        // only if visibility does not change between them.
        if (binding.vExpCart.visibility == View.VISIBLE) {
            binding.vExpCart.onPauseView()
        }
    }

    override fun onResumeView() {
        if (binding.vExpCart.visibility == View.VISIBLE) {
            binding.vExpCart.onResumeView()
        }
    }
}
