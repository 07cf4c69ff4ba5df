/*
 * Binds one ProductItemUiData to the product_unit_twin layout: media with its aspect ratio, an
 * optional expanding cart button, name, price, review stars, delivery info and two benefit areas.
 * It can inflate its own layout or wrap an existing view, and in both cases wires the media view
 * to the bridge callback and video listener. Besides full binding it takes part in editing,
 * reading the ItemUnit back from the view tag and converting and rebinding an applied edit. It
 * forwards video errors and completions to VideoEventHelper and passes pause and resume on to the
 * cart button.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.ItemUnit

open class ProductUnitTwinViewHolder : ViewBindingHolder<ProductUnitTwinBinding, ProductItemUiData>,
    BannerBindable, EditableDataHolder<ItemUnit> {

    /**
     * classInfo always reports ItemUnit itself, not the runtime class of the bound unit.
     */
    private val itemUnitClass: Class<ItemUnit> = ItemUnit::class.java

    override val classInfo: Class<ItemUnit>
        get() = itemUnitClass

    /**
     * Both constructors set up the media view the same way; by then the three property
     * initializers below have already run, since Kotlin runs them after the super call and before
     * a secondary constructor's body.
     */
    constructor(parent: ViewGroup, property: HolderProperty) : super(
        ProductUnitTwinBinding.inflate(parent.getInflater(), parent, false),
        property,
    ) {
        binding.pvRepMedia.initView(property.bridgeCallback, property.videoListener)
    }

    constructor(view: View, property: HolderProperty) : super(
        ProductUnitTwinBinding.bind(view),
        property,
    ) {
        binding.pvRepMedia.initView(property.bridgeCallback, property.videoListener)
    }

    /**
     * The video view comes from the media view, which the constructor wired to
     * property.videoListener.
     */
    override fun getVideoView(): View = binding.pvRepMedia.autoVideoView

    private val priceView = PriceView(itemView)
    private val benefitView = BottomBenefitViewHolder(itemView)
    private val textBenefitView = BenefitMarkBinder(itemView)

    /**
     * The pool is ignored; benefit views are not shared across holders.
     */
    fun setBenefitViewPool(pool: RecyclerView.RecycledViewPool?) {
    }

    /**
     * A hidden cart button gets no cart data, and onPauseView and onResumeView also skip it while
     * it is GONE.
     */
    private fun bindExpCart(data: ProductItemUiData) {
        if (data.isExpCartBtnVisible) {
            binding.vExpCart.visibility = View.VISIBLE
            binding.vExpCart.setCartData(data, iReacting, logData, property.bridgeCallback)
        } else {
            binding.vExpCart.visibility = View.GONE
        }
    }

    private fun bindDeliveryInfo(data: ProductItemUiData) {
        binding.pvDeliveryInfo.setData(data, iReacting, logData)
    }

    private fun bindRepMedia(data: ProductItemUiData) {
        // The ratio is set before the data so the media view is sized for this item before its
        // content binds.
        binding.pvRepMedia.setRatio(data.repMediaData.ratio)
        binding.pvRepMedia.setData(data, iReacting, logData)
    }

    private fun bindReviewInfo(data: ProductItemUiData) {
        val reviewInfo: CharSequence? = data.reviewInfo
        // A null or empty review string hides the star view entirely.
        if (reviewInfo.isNullOrEmpty()) {
            binding.pvStar.visibility = View.GONE
        } else {
            binding.pvStar.visibility = View.VISIBLE
            binding.pvStar.setText(reviewInfo)
        }
    }


    /**
     * Only a visible cart view receives pause and resume, so a hidden one never gets lifecycle
     * calls.
     */
    @CallSuper
    override fun onPauseView() {
        if (binding.vExpCart.visibility == View.VISIBLE) {
            binding.vExpCart.onPauseView()
        }
    }

    @CallSuper
    override fun onResumeView() {
        if (binding.vExpCart.visibility == View.VISIBLE) {
            binding.vExpCart.onResumeView()
        }
    }

    /** EditableDataHolder // **/
    override val data: ItemUnit
        // Throws if the tag is null or not ProductItemUiData, so the tag must be set before an
        // edit is read.
        get() = itemView.tag.let { it as ProductItemUiData }.itemUnit

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }

    override fun onApplyEdition(data: ItemUnit) {
        // When the conversion yields null, the tag and views stay unchanged.
        getProductUnitData(data, property.bridgeCallback)?.let {
            // The tag is replaced first so that getData and click handlers see the edited data
            // during the rebind.
            itemView.tag = it
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound
            // to an adapter, and that value is passed on unchanged.
            onDataChanged(it, bindingAdapterPosition)
        }
    }

    override fun onDataChanged(data: ProductItemUiData, position: Int) {
        // The base class runs first, so iReacting and logData are set before the child binders use
        // them.
        super.onDataChanged(data, position)
        bindRepMedia(data)
        bindExpCart(data)

        // The name is set directly, so a null productNm clears the text rather than hiding the
        // view as the container holder does.
        binding.tvProductNm.text = data.productNm
        this.priceView.setData(data.priceData)
        bindReviewInfo(data)
        bindDeliveryInfo(data)
        benefitView.setData(data.bottomBenefit, iReacting, logData)
        textBenefitView.setData(data.bottomTextBenefitList, iReacting, logData)
    }

    /**
     * On identical data only the cart count is refreshed: through the media view when sold out,
     * otherwise through the cart view.
     */
    override fun onDataDuplicated(data: ProductItemUiData, position: Int) {
        if (data.isSoldOut) {
            binding.pvRepMedia.updateCartCount()
        } else {
            binding.vExpCart.updateCartCount()
        }
    }
}
