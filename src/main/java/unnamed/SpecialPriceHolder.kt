/*
 * Binds a special-price deal row from a DealItemUiUnit: media, component list, selling point, cart
 * button, price, delivery info and bottom benefit. onDataChanged runs every bind step and sets the
 * cart listener again, while onDataDuplicated only refreshes the cart count. The row's UI unit is
 * kept in itemView.tag, and onCartClick and data read it from there. onApplyEdition builds a new
 * UI unit from an edited DealItemUnit, stores it in the tag and then binds it.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.presentation.common.widget.component.button.CartButton

// DealItemUnit 객체 사용
class SpecialPriceHolder(
    parent: ViewGroup, property: HolderProperty
) : ViewBindingHolder<SpecialPriceItemBinding, DealItemUiUnit>(
    SpecialPriceItemBinding.inflate(parent.getInflater(), parent, false), property
), EditableDataHolder<DealItemUnit> {

    /**
     * These price and benefit helpers are built once per holder over itemView and reused on every
     * bind.
     */
    private val priceView = PriceView(itemView)
    private val benefitView = BottomBenefitViewHolder(itemView)

    init {
        with(binding) {
            pvRepMedia.initView(property.bridgeCallback, property.videoListener)
            pvRepMedia.setRadius(8.toPx())
            // A tap on the component list frame is passed on to the row's own click handling.
            pvCmpt.setOnClickFrameListener { itemView.performClick() }
            /* 구성 아이템 리스트 너비 조정 */
            pvCmpt.run {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    // The width is set once, when the holder is created, and is not set again on
                    // later binds.
                    width = getSpecialPriceCmptViewWidth(context)
                }
            }
        }
    }

    fun onCartClick(view: View) {
        // Nothing happens when the tag is not a DealItemUiUnit, but the clicked view is cast to
        // CartButton without a check.
        itemView.tag.let { unit ->
            (unit as? DealItemUiUnit)?.let {
                onActionCart(it, iReacting, logData, property.bridgeCallback, view as CartButton)
            }
        }
    }

    override fun getVideoView(): View = binding.pvRepMedia.autoVideoView

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
    override val classInfo: Class<DealItemUnit> get() = DealItemUnit::class.java
    /**
     * The tag is cast without a check, so this throws if the tag holds anything other than a
     * DealItemUiUnit. onCartClick instead does nothing in that case.
     */
    override val data: DealItemUnit get() = itemView.tag.let { (it as DealItemUiUnit).itemUnit }

    private fun bindMedia(data: DealItemUiUnit) {
        binding.pvRepMedia.setData(data, iReacting, logData, ComponentSize.L, PmTopRightItemVisibleOption(false, true))
        // A null deal item list is passed on as an empty list.
        binding.pvCmpt.setDataList(data.itemUnit.dealItemList ?: arrayListOf())
    }

    private fun bindSellingPoint(data: DealItemUiUnit) {
        val pointTxt = data.sellingPointTxt
        // Null and empty text are treated the same way: both hide the view with GONE, so it takes
        // no space.
        if (pointTxt.isNullOrEmpty().not()) {
            binding.tvSellingPoint.visibility = View.VISIBLE
            binding.tvSellingPoint.text = pointTxt
        } else {
            binding.tvSellingPoint.visibility = View.GONE
        }
    }

    private fun bindCartButton(data: DealItemUiUnit) {
        binding.btnCart.isEnabled = data.isCartBtnEnable
        updateCartCount(data, binding.btnCart)
    }

    private fun bindDeliveryInfo(data: DealItemUiUnit) {
        binding.pvDeliveryInfo.setData(data, iReacting, logData, true)
    }

    private fun bindBenefit(data: DealItemUiUnit) {
        benefitView.setData(data.bottomBenefit, iReacting, logData)
    }

    override fun onDataChanged(data: DealItemUiUnit, position: Int) {
        super.onDataChanged(data, position)
        binding.btnCart.setOnClickListener(this::onCartClick)

        bindMedia(data)
        bindSellingPoint(data)
        bindCartButton(data)
        priceView.setData(data.priceData, data.dispPriceSpannable)
        bindDeliveryInfo(data)
        bindBenefit(data)
    }

    override fun onDataDuplicated(data: DealItemUiUnit, position: Int) {
        // When the same data is bound again, only the cart count is refreshed and the other views
        // are left as they are.
        updateCartCount(data, binding.btnCart)
    }

    override fun onApplyEdition(data: DealItemUnit) {
        val newUnit = DealUnitHelper.getSpecialPriceUnitData(data, property.bridgeCallback)
        newUnit?.run {
            // The tag is updated before binding so that data and onCartClick read the new unit. A
            // null result leaves the row unchanged.
            itemView.tag = this
            onDataChanged(this, bindingAdapterPosition)
        }
    }

}
