/*
 * Binds a ProductItemUiData to a product card made of a media view, an expandable cart view, the
 * name, price, review stars, delivery info and two benefit areas. Every part is bound in
 * onDataChanged, which setData and onApplyEdition both call. The data getter reads the ItemUnit
 * back out of itemView.tag, and onApplyEdition stores the converted value there before it rebinds.
 * Attach, detach, pause and resume reach the cart view only while that view is visible.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.minolio.base.data.entity.ItemUnit

class ProductUnitViewHolder(
    vBinding: ProductUnitBinding,
    property: HolderProperty,
) : ViewBindingHolder<ProductUnitBinding, ProductItemUiData>(vBinding, property), BannerBindable,
    EditableDataHolder<ItemUnit> {

    /**
     * Inflates with attachToParent false, so the parent supplies layout params but the view is not
     * added to it here.
     */
    constructor(parent: ViewGroup, property: HolderProperty) : this(
        ProductUnitBinding.inflate(parent.getInflater(), parent, false),
        property,
    )

    private val priceView = PriceView(itemView)
    private val bottomBenefitView = BottomBenefitViewHolder(itemView)
    private val bottomTextBenefitView = BenefitMarkBinder(itemView)

    override fun getVideoView(): View = vBinding.pvRepMedia.autoVideoView

    init {
        with(vBinding) {
            // The listed views are passed to ViewGroupAligner, and its callback sets sBackPanel to
            // the height it reports.
            pvRepMedia.initView(property.bridgeCallback, property.videoListener)
            // 하단 배경 패널 높이
            ViewGroupAligner { height ->
                sBackPanel.updateLayoutParams { this.height = height }
            }.calculate(
                pvDeliveryInfo,
                tvProductNm,
                sMiddle,
                tvStrikeOutPrice,
                tvDisplayPrice,
                tvBottomTextMark,
                pvStar,
                rvBottomMark,
            )
        }
    }

    /**
     * When the flag is false, the cart view is gone and gets no new data, and the lifecycle
     * methods below then skip it because they check isVisible.
     */
    private fun bindExpCart(data: ProductItemUiData) {
        if (data.isExpCartBtnVisible) {
            vBinding.vExpCart.isVisible = true
            vBinding.vExpCart.setCartData(
                data,
                iReacting,
                logData,
                property.bridgeCallback
            )
        } else {
            vBinding.vExpCart.isGone = true
        }
    }

    private fun bindDeliveryInfo(data: ProductItemUiData) {
        vBinding.pvDeliveryInfo.setData(data, iReacting, logData)
    }

    private fun bindRepMedia(data: ProductItemUiData) {
        vBinding.pvRepMedia.apply {
            setRatio(data.repMediaData.ratio)
            setData(data, iReacting, logData)
        }
    }

    private fun bindReviewInfo(data: ProductItemUiData) {
        val reviewInfo = data.reviewInfo
        // A null or empty review text hides the star view instead of showing it blank.
        if (reviewInfo.isNullOrEmpty()) {
            vBinding.pvStar.isGone = true
        } else {
            vBinding.pvStar.apply {
                isVisible = true
                setText(reviewInfo)
            }
        }
    }

    /**
     * Each lifecycle method checks isVisible first, so a hidden cart view never receives resume or
     * pause calls.
     */
    override fun onAttachedToWindow() {
        if (vBinding.vExpCart.isVisible) {
            vBinding.vExpCart.onResumeView()
        }
    }

    override fun onDetachedFromWindow() {
        if (vBinding.vExpCart.isVisible) {
            vBinding.vExpCart.onPauseView()
        }
    }

    override fun onPauseView() {
        if (vBinding.vExpCart.isVisible) {
            vBinding.vExpCart.onPauseView()
        }
    }

    override fun onResumeView() {
        if (vBinding.vExpCart.isVisible) {
            vBinding.vExpCart.onResumeView()
        }
    }

    fun setData(data: ProductItemUiData, position: Int) {
        onDataChanged(data, position)
    }

    fun setWidthMatchParent() {
        itemView.updateLayoutParams {
            width = MATCH_PARENT
        }
    }

    override val classInfo: Class<ItemUnit>
        get() = ItemUnit::class.java

    override val data: ItemUnit
        get() = (itemView.tag as ProductItemUiData).itemUnit

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onApplyEdition(data: ItemUnit) {
        // A null conversion result leaves both the tag and the view unchanged. Otherwise the tag
        // is updated first, so the data getter returns the edit, and then the view rebinds at its
        // current adapter position.
        getProductUnitData(data, property.bridgeCallback)?.also {
            itemView.tag = it
            onDataChanged(it, bindingAdapterPosition)
        }
    }

    override fun onDataChanged(data: ProductItemUiData, position: Int) {
        // The base class binds first, and then each part is rebound from the same data.
        super.onDataChanged(data, position)
        bindRepMedia(data)
        bindExpCart(data)
        vBinding.tvProductNm.text = data.productNm
        priceView.setData(data.priceData)
        bindReviewInfo(data)
        bindDeliveryInfo(data)
        bottomBenefitView.setData(data.bottomBenefit, iReacting, logData)
        bottomTextBenefitView.setData(data.bottomTextBenefitList, iReacting, logData)
    }

    override fun onDataDuplicated(data: ProductItemUiData, position: Int) {
        // Duplicated data rebinds nothing and only refreshes a cart count: sold-out items refresh
        // the media view, and all others refresh the cart view.
        if (data.isSoldOut) {
            vBinding.pvRepMedia.updateCartCount()
        } else {
            vBinding.vExpCart.updateCartCount()
        }
    }
}
