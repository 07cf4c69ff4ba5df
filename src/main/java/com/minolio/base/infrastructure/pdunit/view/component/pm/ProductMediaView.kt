/*
 * A product card that shows one item's main media in an auto-playing video view, with a festa
 * badge image, an adult overlay and a sold-out dim with action buttons on top. initView must run
 * first, since it supplies the bridge callback, video listener and helper. setData then stores the
 * product in the view's tag, along with the reacting and log objects, and sets each overlay's
 * visibility. The click listeners wired in init read the tag only when tapped, so they do nothing
 * until setData has run.
 */
package com.minolio.base.infrastructure.pdunit.view.component.pm

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import com.minolio.base.presentation.common.widget.ConstraintCardLayout
import com.video.view.AutoVideoView
import unnamed.BackgroundShade
import unnamed.BridgeCallback
import unnamed.DoubleClickGuard
import unnamed.FrescoImageLoader
import unnamed.IProductMediaView
import unnamed.IReacting
import unnamed.ImageLoadTag
import unnamed.ImageRatioType
import unnamed.ItemProductMediaBinding
import unnamed.ComponentSize
import unnamed.PmTopRightItemVisibleOption
import unnamed.ProductItemUiData
import unnamed.ProductMediaHelper
import unnamed.ReactingLogData
import unnamed.VideoEventListener
import unnamed.getAdultDrawable
import unnamed.getInflater
import unnamed.onActionCart
import unnamed.onActionClick
import unnamed.onActionInStockAlarm
import unnamed.onActionReplaceProduct

/**
 * 단품 영상 처리 뷰 */
open class ProductMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintCardLayout(context, attrs, defStyleAttr), IProductMediaView {

    /**
     * Passing this as the parent attaches the inflated layout directly under the card.
     */
    private val vBinding = ItemProductMediaBinding.inflate(getInflater(), this)

    val autoVideoView: AutoVideoView get() = vBinding.avvRepMedia

    /**
     * Stays null until initView runs, so any applyItemData call before then does nothing.
     */
    private var pmHelper: ProductMediaHelper? = null
    var iReacting: IReacting? = null
    var logData: ReactingLogData? = null
    var bridgeCallback: BridgeCallback? = null

    init {
        // With clipping off, child views can draw past the card's padding and bounds.
        clipToPadding = false
        clipChildren = false

        vBinding.avvRepMedia.setShowMuteButton(false)
        vBinding.avvRepMedia.setShowZoomButton(false)

        // A tap on the video goes to onActionClick only when the tag holds ProductItemUiData,
        // which means only after setData.
        vBinding.avvRepMedia.setClickCallback { view ->
            (tag as? ProductItemUiData)?.let { unitData ->
                onActionClick(unitData, iReacting, logData)
            }
        }

        vBinding.btnInStockAlarm.setOnClickListener {
            // A tap is dropped when DoubleClickGuard.checkDoubleClick() returns true. Otherwise
            // the action runs only if both the tag data and bridgeCallback are present.
            if (DoubleClickGuard.checkDoubleClick())
                return@setOnClickListener

            (tag as? ProductItemUiData)?.let { unitData ->
                bridgeCallback?.let { callback ->
                    onActionInStockAlarm(
                        unitData, iReacting, requireNotNull(callback), logData)
                }
            }
        }

        // Follows the same guard and tag/callback checks as the in-stock alarm button, but starts
        // product replacement.
        vBinding.btnReplaceItem.setOnClickListener {
            if (DoubleClickGuard.checkDoubleClick())
                return@setOnClickListener

            (tag as? ProductItemUiData)?.let { unitData ->
                bridgeCallback?.let { callback ->
                    onActionReplaceProduct(
                        unitData, iReacting, requireNotNull(callback), logData)
                }
            }
        }

        // The cart action also receives the button itself, which updateCartCount later passes on
        // together with the product.
        vBinding.btnSoldOutCart.setOnClickListener {
            if (DoubleClickGuard.checkDoubleClick())
                return@setOnClickListener

            (tag as? ProductItemUiData)?.let { unitData ->
                bridgeCallback?.let { callback ->
                    onActionCart(
                        unitData, iReacting, logData, requireNotNull(callback), vBinding.btnSoldOutCart)
                }
            }
        }
    }

    /**
     * Call this before setData so the sold-out buttons have a callback and applyItemData has a
     * helper.
     */
    fun initView(bridgeCallback: BridgeCallback, videoEventListener: VideoEventListener?) {
        this.bridgeCallback = bridgeCallback
        vBinding.avvRepMedia.setVideoListener(videoEventListener)
        pmHelper = ProductMediaHelper(this)
    }

    fun applyItemData(productUnit: ProductItemUiData, pmItemSize: ComponentSize?, pmTopRightItemVisibleOption: PmTopRightItemVisibleOption?) {
        pmHelper?.setData(productUnit, pmItemSize, pmTopRightItemVisibleOption)
    }

    @CallSuper
    open fun setData(
        productUnit: ProductItemUiData,
        iReacting: IReacting?,
        logData: ReactingLogData?,
        pmItemSize: ComponentSize? = null,
        pmTopRightItemVisibleOption: PmTopRightItemVisibleOption? = null
    ) {
        // The tag is the shared store read by every click handler and by updateCartCount.
        this.tag = productUnit
        this.iReacting = iReacting
        this.logData = logData

        val repMediaData = productUnit.repMediaData
        val binding = vBinding

        // 상단 우측 아이템 처리
        applyItemData(productUnit, pmItemSize, pmTopRightItemVisibleOption)

        // AVV 데이터 설정
        binding.avvRepMedia.setData(repMediaData.avvData, iReacting, logData)

        // 성인 오버레이 처리
        binding.vAdultOverlay.background = getAdultDrawable(context, repMediaData.adultDrawableType)

        // Festa 이미지 처리
        if (repMediaData.isFestaPossible) {
            binding.sdFesta.visibility = View.VISIBLE

            // The loader is passed a festa badge URL, falling back to an empty string when it is
            // null. FestaImageLoadCallback then fixes the width to festaImgWidthDp of pmItemSize,
            // or of M when that is null. It sets the aspect ratio from the loaded image, so a
            // 300x100 image gives 3.0 and the height follows from the fixed width.
            val imgLoadTag = ImageLoadTag(ProductMediaView::class.java, "setData")
            FrescoImageLoader.loadImage(imgLoadTag, 700, binding.sdFesta, repMediaData.festaBadgeUrl ?: "", null, FestaImageLoadCallback(binding, this, pmItemSize))
        } else {
            // Hiding the badge here keeps a badge from an earlier setData from staying on screen.
            binding.sdFesta.visibility = View.GONE
        }

        // 품절 관련 처리
        if(repMediaData.isSoldOut) {
            binding.vSoldOutDim.visibility =  View.VISIBLE
            binding.tvSoldOut.visibility = View.VISIBLE
            binding.tvSoldOut.text = repMediaData.soldOutTxt

            binding.btnInStockAlarm.visibility = if(repMediaData.isInStockBtnDisplayable) View.VISIBLE else View.GONE
            binding.btnReplaceItem.visibility = if(repMediaData.isRplcBtnDisplayable) View.VISIBLE else View.GONE
            binding.gpBtnCart.visibility = if(repMediaData.isCartBtnDisplayable) View.VISIBLE else View.GONE

            // The shared button area shows only if at least one button is visible. If only the
            // cart is displayable, it shows. If none of the three are, it is hidden.
            binding.vSoldOutBtn.visibility = if(binding.btnInStockAlarm.isVisible || binding.btnReplaceItem.isVisible || binding.gpBtnCart.isVisible) View.VISIBLE else View.GONE

            // The cart count is refreshed only in the sold-out branch, where the cart button can
            // appear.
            updateCartCount()
        } else {
            // Every sold-out view is reset in this branch, so each setData fully decides what
            // shows regardless of the earlier state.
            binding.vSoldOutDim.visibility =  View.GONE
            binding.tvSoldOut.visibility = View.GONE
            binding.vSoldOutBtn.visibility = View.GONE

            binding.btnInStockAlarm.visibility = View.GONE
            binding.btnReplaceItem.visibility = View.GONE
            binding.gpBtnCart.visibility = View.GONE
        }

        // 광고 아이콘 처리
        with(binding.vAdIcon) {
            setButtonPadding(true)
            setBgColor(BackgroundShade.SOFT_BLACK)
            isClickable = !repMediaData.isSoldOut // 품절되었을 때는 광고 아이콘 터치 막음
        }

        // Accessibility setting
        contentDescription = repMediaData.viewRplcTxt
    }

    /**
     * Only the video view's aspect ratio changes. The overlays keep their own layout.
     */
    fun setRatio(ratio: ImageRatioType) {
        vBinding.avvRepMedia.setAspectRatio(ratio.ratioValue)
    }

    /**
     * The count is read from the tag, so calling this before setData does nothing.
     */
    fun updateCartCount() {
        (tag as? ProductItemUiData)?.let { unitData ->
            unnamed.updateCartCount(unitData, vBinding.btnSoldOutCart)
        }
    }
}
