/*
 * Binds one ItemSummary into the review swipe card: representative media with video, star rating,
 * express cart, name, price, delivery info and action buttons. Construction wires up the media
 * view and sizes the back panel once; onDataChanged then hands the item to one bind step per view.
 * As an editable holder, it re-derives its item from an edited ItemUnit in onApplyEdition, storing
 * the result in itemView.tag for the data getter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.minolio.base.data.entity.ItemUnit

class SwipeReviewUnitViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : ViewBindingHolder<ItemUnitReviewSwipeBinding, ItemSummary>(
    vBinding = ItemUnitReviewSwipeBinding.inflate(parent.getInflater(), parent, false),
    property = property
), BannerBindable,
    EditableDataHolder<ItemUnit> {

    /**
     * The price and action helpers wrap views inside itemView and are reused for every item this
     * holder binds.
     */
    private val priceView = PriceView(itemView)
    private val actionView = ProductActionHolder(
        parent = itemView,
        bridgeCallback = property.bridgeCallback
    )

    override fun getVideoView(): View = binding.pvRepMedia.autoVideoView

    init {
        // The media view receives the bridge callback and the video listener once here, before any
        // item is bound to it.
        binding.pvRepMedia.initView(property.bridgeCallback, property.videoListener)

        // Sizes the back panel to the height the aligner computes from the listed views.
        val aligner = ViewGroupAligner { baseWidth ->
            binding.sBackPanel.updateLayoutParams { height = baseWidth }
        }
        // Runs once per holder at creation, so the back panel height does not change per bound
        // item.
        aligner.calculate(
            *arrayOf(
                binding.pvDeliveryInfo,
                binding.tvProductNm,
                binding.sMiddle,
                binding.tvDisplayPrice,
                binding.rvReviewNewEmThumbnail,
                binding.tvReviewTitle
            )
        )
    }

    override val classInfo: Class<ItemUnit>
        get() = ItemUnit::class.java

    /**
     * Reads the unit back from the tag set in onApplyEdition, so the tag must hold a
     * ProductItemUiData before this is read.
     */
    override val data: ItemUnit
        get() = (itemView.tag as ProductItemUiData).itemUnit

    /**
     * Re-derives the bound item from the edited unit; when getReviewUnitData returns null, the tag
     * and the bound views are left unchanged.
     */
    override fun onApplyEdition(data: ItemUnit) {
        // The tag is written before the rebind, so the data getter already reads the new tag while
        // onDataChanged runs. bindingAdapterPosition is passed as is, and it is
        // RecyclerView.NO_POSITION (-1) when the holder has no adapter position.
        data.getReviewUnitData(property.bridgeCallback)
            ?.also { itemView.tag = it }
            ?.let { onDataChanged(it, bindingAdapterPosition) }
    }

    /**
     * When the same item is bound again, only the cart count is refreshed: sold-out items show it
     * on the media view, others on the express cart button.
     */
    override fun onDataDuplicated(data: ItemSummary, position: Int) {
        if (data.isSoldOut) {
            binding.pvRepMedia.updateCartCount()
        } else {
            binding.vExpCart.updateCartCount()
        }
    }

    override fun onDataChanged(data: ItemSummary, position: Int) {
        super.onDataChanged(data, position)
        bindRepMedia(data)
        bindReviewStar(data)
        bindExpCart(data)
        binding.tvProductNm.text = data.productNm
        priceView.setData(data.priceData)
        bindDeliveryInfo(data)
        // The action view receives the same item, iReacting and logData as the media and delivery
        // views.
        actionView.setData(data, iReacting, logData)
    }

    private fun bindDeliveryInfo(data: ItemSummary) {
        binding.pvDeliveryInfo.setData(data, iReacting, logData)
    }

    private fun bindRepMedia(data: ItemSummary) {
        binding.pvRepMedia.setData(data, iReacting, logData)
    }

    /**
     * Null and empty review text both hide the star view, so a recycled holder never keeps the
     * previous item's rating.
     */
    private fun bindReviewStar(data: ItemSummary) {
        data.reviewInfo
            ?.takeIf { it.isNotEmpty() }
            ?.let { reviewInfo ->
                binding.pvStar.isVisible = true
                binding.pvStar.text = reviewInfo
            } ?: run {
            // The elvis branch would also run if let returned null, but let's block ends in an
            // assignment and so returns Unit. Only a null or empty reviewInfo reaches this branch.
            binding.pvStar.isVisible = false
        }
    }

    /**
     * Cart data is set only while the button is shown; a hidden button keeps whatever it last
     * held.
     */
    private fun bindExpCart(data: ItemSummary) {
        if (data.isExpCartBtnVisible) {
            binding.vExpCart.isVisible = true
            // setCartData is the only bind step here that also receives the bridge callback.
            binding.vExpCart.setCartData(data, iReacting, logData, property.bridgeCallback)
        } else {
            binding.vExpCart.isVisible = false
        }
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        // Error and completion handling both live in VideoEventHelper; this holder only forwards
        // itself and the config.
        VideoEventHelper.onError(this, videoConfig)
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, videoConfig)
    }

    /**
     * Pause and resume reach the express cart only while it is visible, matching the items that
     * received cart data.
     */
    override fun onPauseView() {
        if (binding.vExpCart.isVisible) {
            binding.vExpCart.onPauseView()
        }
    }

    override fun onResumeView() {
        if (binding.vExpCart.isVisible) {
            binding.vExpCart.onResumeView()
        }
    }
}
