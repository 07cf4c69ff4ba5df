/*
 * Binds one product unit into a list row, with the wrapped item driving media, title, price,
 * expedited cart, delivery info and bottom benefit views in that order on every data change. The
 * data getter reads the itemView tag back as an ItemDataWrapper, and onApplyEdition stores a
 * rebuilt wrapper there before rebinding. Pause and resume reach the cart view only while it is
 * shown, and the universal configuration callback switches horizontal padding between values
 * captured at construction and a fixed tablet value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.minolio.base.data.entity.ItemUnit

open class ContentsProductViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : ViewBindingHolder<ItemUnitContentsBinding, ItemDataWrapper>(
    ItemUnitContentsBinding.inflate(parent.getInflater(), parent, false),
    property
), BannerBindable, EditableDataHolder<ItemUnit>, UniversalConfigurable {

    override fun getVideoView(): View = binding.pvRepMedia.autoVideoView

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }

    private val priceView = PriceView(itemView)
    private val benefitView = BottomBenefitViewHolder(itemView)

    /**
     * Media view listeners are wired once per holder, so each later bindMedia only has to call
     * setData.
     */
    init {
        binding.pvRepMedia.initView(property.bridgeCallback, property.videoListener)
    }

    /**
     * Captured from the inflated layout at construction so non-tablet mode can restore the
     * original side padding later.
     */
    private val defaultPaddingLeft = itemView.paddingLeft
    private val defaultPaddingRight = itemView.paddingRight
    /**
     * Tablet mode uses 5dp on both sides, converted to pixels for this context.
     */
    private val tabletPaddingLeft = DisplayUtils.dpToPx(itemView.context, 5)
    private val tabletPaddingRight = DisplayUtils.dpToPx(itemView.context, 5)

    private fun bindMedia(data: ItemDataWrapper) {
        binding.pvRepMedia.setData(
            data,
            iReacting,
            logData,
            ComponentSize.L,
            PmTopRightItemVisibleOption(rankingVisibleOnly = false, adIconVisibleOnly = true)
        )
    }

    private fun bindExpCart(data: ItemDataWrapper) {
        // The visibility set here is what onPauseView and onResumeView check before forwarding to
        // the cart view.
        if (data.isExpCartBtnVisible) {
            binding.vExpCart.isVisible = true
            binding.vExpCart.setCartData(data, iReacting, logData, property.bridgeCallback)
        } else {
            binding.vExpCart.isVisible = false
        }
    }

    private fun bindTitle(data: ItemDataWrapper) {
        val title = data.itemUnit.itemcTitle?.takeIf { it.isValid() }
        // Both branches set visibility, so a rebound row never keeps the previous item's title
        // when the new one is null or fails isValid.
        if (title != null) {
            binding.tvTitle.isVisible = true
            binding.tvTitle.setTextFuture(title)
        } else {
            binding.tvTitle.isVisible = false
        }
    }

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

    override fun onUniversalConfiguration(spanItem: SpanItemConfig) {
        if (isUniversalTabletMode(spanItem)) {
            // Tablet padding replaces only rows whose left and right padding are both non-zero;
            // top and bottom padding are kept.
            if (itemView.paddingLeft != 0 && itemView.paddingRight != 0) {
                itemView.setPadding(
                    tabletPaddingLeft, itemView.paddingTop, tabletPaddingRight, itemView.paddingBottom
                )
            }
        } else {
            // Defaults are restored only when both sides differ from them, e.g. after tablet mode
            // turned 16px sides into 5dp.
            if (itemView.paddingLeft != defaultPaddingLeft && itemView.paddingRight != defaultPaddingRight) {
                itemView.setPadding(
                    defaultPaddingLeft, itemView.paddingTop, defaultPaddingRight, itemView.paddingBottom
                )
            }
        }
    }

    override val classInfo: Class<ItemUnit>
        get() = ItemUnit::class.java

    override val data: ItemUnit
        get() = (itemView.tag as ItemDataWrapper).itemUnit

    override fun onApplyEdition(data: ItemUnit) {
        // A null result from getContentsUnitData leaves the tag and the bound views unchanged.
        getContentsUnitData(data, property.bridgeCallback)?.run {
            itemView.tag = this
            onDataChanged(this, bindingAdapterPosition)
        }
    }

    /**
     * Repeated data refreshes only a cart count: the media view's count when sold out, otherwise
     * the cart view's.
     */
    override fun onDataDuplicated(data: ItemDataWrapper, position: Int) {
        if (data.isSoldOut) {
            binding.pvRepMedia.updateCartCount()
        } else {
            binding.vExpCart.updateCartCount()
        }
    }

    override fun onDataChanged(data: ItemDataWrapper, position: Int) {
        // The superclass handler runs before any of this holder's own bindings.
        super.onDataChanged(data, position)

        bindMedia(data)
        bindTitle(data)

        priceView.setData(data.priceData)

        bindExpCart(data)

        binding.pvDeliveryInfo.setData(data, iReacting, logData)
        benefitView.setData(data.bottomBenefit, iReacting, logData)
    }
}
