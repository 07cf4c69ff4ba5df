/*
 * Binds a swipeable product card and sizes its back panel from a height an aligner reports. The
 * init block wires the media view's callbacks and hands the name, price and delivery views to a
 * ViewGroupAligner. That aligner's callback writes the reported height into the back panel's
 * layout params. onDataChanged rebinds media, delivery, name, price and cart. onApplyEdition
 * converts an edited ItemUnit with getProductUnitData and rebinds through the same path, while the
 * window and pause/resume hooks forward to the cart view only while it is visible.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.minolio.base.data.entity.ItemUnit

class AdSwipeProductUnitViewHolder(
    vBinding: ItemUnitAdSwipeBinding,
    property: HolderProperty
) : ViewBindingHolder<ItemUnitAdSwipeBinding, ProductItemUiData>(vBinding, property), BannerBindable,
    EditableDataHolder<ItemUnit> {

    /**
     * Inflates without attaching to the parent, since RecyclerView adds holder views itself.
     */
    constructor(parent: ViewGroup, property: HolderProperty) : this(
        ItemUnitAdSwipeBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ), property
    )

    /**
     * Declared without a value, so the init block below must assign it before any bind uses it.
     */
    private val priceView: PriceView

    init {

        priceView = PriceView(itemView)

        binding.apply {

            // The media view gets its callbacks once here, so rebinding only passes data.
            pvRepMedia.initView(this@AdSwipeProductUnitViewHolder.property.bridgeCallback, this@AdSwipeProductUnitViewHolder.property.videoListener)

            // keeps the back panel as tall as the aligned views
            val group = ViewGroupAligner {
                // Only the height changes; the width and the other params of the panel stay as
                // they were.
                sBackPanel.run {
                    val layoutParam = layoutParams
                    // The params are reassigned so the new height triggers a layout pass.
                    layoutParam.height = it
                    layoutParams = layoutParam
                }
            }

            // Runs once per holder, so the panel height follows these three views for every bound
            // item.
            group.calculate(
                tvProductNm,
                tvDisplayPrice,
                pvDeliveryInfo
            )
        }
    }

    override val classInfo: Class<ItemUnit>
        get() = ItemUnit::class.java
    /**
     * The holder's video view is the media view's autoVideoView.
     */
    override fun getVideoView(): View = binding.pvRepMedia.autoVideoView

    private fun bindExpCart(data: ProductItemUiData) {
        if (data.isExpCartBtnVisible) {
            binding.vExpCart.apply{
                visibility = View.VISIBLE
                setCartData(data, iReacting, logData, property.bridgeCallback)
            }
        } else {
            // GONE removes the cart from layout, and the lifecycle overrides then skip it.
            binding.vExpCart.visibility = View.GONE
        }
    }

    private fun bindDeliveryInfo(data: ProductItemUiData) {

        // Unlike the single-card holder, this passes true as a fourth argument to setData.
        binding.pvDeliveryInfo.setData(data, iReacting, logData, true)
    }

    private fun bindRepMedia(data: ProductItemUiData) {
        // The ratio is set before the data so the media is sized before it loads.
        binding.pvRepMedia.setRatio(data.repMediaData.ratio)
        binding.pvRepMedia.setData(data, iReacting, logData, pmTopRightItemVisibleOption = PmTopRightItemVisibleOption(false, true))
    }


    /*Overrides*/

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onAttachedToWindow() {
        // Only a visible cart view is resumed, since a GONE cart was never bound for this item.
        if (binding.vExpCart.visibility == View.VISIBLE){
            binding.vExpCart.onResumeView()
        }
    }

    /**
     * Mirrors onAttachedToWindow: leaving the window pauses a visible cart.
     */
    override fun onDetachedFromWindow() {
        if (binding.vExpCart.visibility == View.VISIBLE){
            binding.vExpCart.onPauseView()
        }
    }

    /**
     * Same visibility check as the window hooks, so no path pauses or resumes a hidden cart.
     */
    override fun onPauseView() {
        if (binding.vExpCart.visibility == View.VISIBLE){
            binding.vExpCart.onPauseView()
        }
    }

    override fun onResumeView() {
        if (binding.vExpCart.visibility == View.VISIBLE){
            binding.vExpCart.onResumeView()
        }
    }

    /**
     * Returns the ItemUnit inside whatever ProductItemUiData was last stored as the tag, for
     * instance by onApplyEdition below; any other tag makes the cast throw.
     */
    override val data: ItemUnit
        get() = (itemView.getTag() as ProductItemUiData).itemUnit

    override fun onApplyEdition(data: ItemUnit) {
        // A null conversion leaves the tag and the views unchanged.
        val newData: ProductItemUiData? =
            getProductUnitData(data, property.bridgeCallback)
        if (newData != null) {
            // The tag is set first because the data getter reads the current item back from it.
            itemView.setTag(newData)
            // May pass RecyclerView.NO_POSITION when the holder is not bound to an adapter
            // position.
            onDataChanged(newData, bindingAdapterPosition)
        }
    }

    override fun onDataChanged(data: ProductItemUiData, position: Int) {
        super.onDataChanged(data, position)
        bindRepMedia(data)
        bindDeliveryInfo(data)

        binding.tvProductNm.text = data.productNm
        priceView.setData(data.priceData)
        bindExpCart(data)
    }

    /**
     * Sold-out items refresh the count on the media view, other items on the cart view.
     */
    override fun onDataDuplicated(data: ProductItemUiData, position: Int) {
        if (data.isSoldOut) {
            binding.pvRepMedia.updateCartCount()
        } else {
            binding.vExpCart.updateCartCount()
        }
    }
}
