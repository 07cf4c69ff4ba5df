/*
 * Binds one product card: onDataChanged fills the media, delivery, name, price, cart and review
 * views in turn from a ProductItemUiData. onApplyEdition turns an edited ItemUnit into new card
 * data with onJsonChanged, stores it as the view tag and rebinds, after which the data getter
 * returns the edited item. onDataDuplicated only refreshes a cart count instead of rebinding. The
 * pause and resume hooks touch the cart view only while it is shown.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.base.data.entity.ItemUnit

/**
 * Product card with media, delivery info, price, cart and review rows, rebuilt from the
 * ProductItemUiData kept in itemView.tag.
 */
class AdSingleProductUnitViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
        ViewBindingHolder<UnitAdSingleBinding, ProductItemUiData>(parent.run {
            UnitAdSingleBinding.inflate(getInflater(), this, false)
        }, property), EditableDataHolder<ItemUnit>, BannerBindable {

    // Built once per holder over itemView's price views and given new price data on each bind.
    private val priceView = PriceView(itemView)

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }

    init {
        // The media view receives the holder property's bridge callback and video listener before
        // any data is bound.
        binding.pvRepMedia.initView(property.bridgeCallback, property.videoListener)
    }

    override val classInfo: Class<ItemUnit>
        get() = ItemUnit::class.java

    override val data: ItemUnit
        // Throws if the tag is not a ProductItemUiData, so it relies on the tag being set during
        // binding.
        get() = (itemView.tag as ProductItemUiData).itemUnit

    override fun onApplyEdition(data: ItemUnit) {
        // A null result means nothing changed, so the tag is left as it is and no rebind happens.
        val changed = onJsonChanged(data, property.bridgeCallback)
        if (changed != null) {
            itemView.tag = changed
            // bindingAdapterPosition is RecyclerView.NO_POSITION if the holder has left its
            // adapter; it is passed on as is.
            onDataChanged(changed, bindingAdapterPosition)
        }
    }

    override fun onDataChanged(data: ProductItemUiData, position: Int) {
        super.onDataChanged(data, position)

        bindMedia(data)
        bindDeliveryInfo(data)

        with(binding) {
            tvProductNm.text = data.productNm
            priceView.setData(data.priceData)
            bindCart(data)
            bindReview(data)
        }
    }

    override fun onDataDuplicated(data: ProductItemUiData, position: Int) {
        // A sold-out item refreshes the cart count on the media view, other items on the cart
        // button.
        if (data.isSoldOut) binding.pvRepMedia.updateCartCount()
        else binding.vExpCart.updateCartCount()
    }

    fun bindMedia(data: ProductItemUiData) = with(binding) {
        // The same top-right option is passed for every item, so it does not vary with the data.
        pvRepMedia.setData(data, iReacting, logData, pmTopRightItemVisibleOption = PmTopRightItemVisibleOption(false, true))
    }

    fun bindCart(data: ProductItemUiData) {
        if (data.isExpCartBtnVisible) {
            binding.vExpCart.visibility = View.VISIBLE
            binding.vExpCart.setCartData(data, iReacting, logData, property.bridgeCallback)
        } else {
            // GONE collapses the cart's space, and the pause and resume hooks below then skip it.
            binding.vExpCart.visibility = View.GONE
        }
    }

    fun bindDeliveryInfo(data: ProductItemUiData) {
        binding.pvDeliveryInfo.setData(data, iReacting, logData)
    }

    fun bindReview(data: ProductItemUiData) {
        // A null or empty review string hides the star row.
        data.reviewInfo?.let { reviewInfo ->
            if (reviewInfo.isNotEmpty()) {
                binding.pvStar.visibility = View.VISIBLE
                binding.pvStar.text = reviewInfo
            } else {
                binding.pvStar.visibility = View.GONE
            }
        } ?: run {
            binding.pvStar.visibility = View.GONE
        }
    }

    override fun onPauseView() = with(binding) {
        // Only a visible cart button is paused or resumed.
        if (vExpCart.visibility == View.VISIBLE) vExpCart.onPauseView()
        // The labelled return makes the with block, and so the function, end in Unit whichever
        // branch the if takes.
        return@with
    }

    override fun onResumeView() = with(binding) {
        if (vExpCart.visibility == View.VISIBLE) vExpCart.onResumeView()
        return@with
    }
}
