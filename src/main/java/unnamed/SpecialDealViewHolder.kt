/*
 * Binds a special-deal row: representative media with video, an optional deal component list,
 * selling-point text, cart button, price, delivery and benefit views. As an editable holder for
 * DealItemUnit, it reads data from the SellingPointItem kept in itemView.tag. onApplyEdition
 * rebuilds that item, stores it back in the tag and rebinds. Because the cart click reads the tag
 * when the click happens, it sees edits applied after binding.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.presentation.common.widget.component.button.CartButton

class SpecialDealViewHolder(parent: ViewGroup, property: HolderProperty) :
    ViewBindingHolder<SpecialDealBinding, SellingPointItem>(
        SpecialDealBinding.inflate(parent.getInflater(), parent, false),
        property
    ), EditableDataHolder<DealItemUnit> {
    private val priceView = PriceView(itemView)
    private val benefitView = BottomBenefitViewHolder(itemView)
    private val textBenefitView = BenefitMarkBinder(itemView)

    init {
        vBinding.pvRepMedia.initView(property.bridgeCallback, property.videoListener)
        // A click on the component frame is forwarded as a click on the whole row.
        vBinding.pvCmpt.setOnClickFrameListener { itemView.performClick() }
    }

    override fun getVideoView(): View = vBinding.pvRepMedia.autoVideoView

    override val classInfo: Class<DealItemUnit>
        get() = DealItemUnit::class.java

    override val data: DealItemUnit
        get() = (itemView.tag as SellingPointItem).itemUnit

    override fun onErrorVideo(videoEvent: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, videoEvent)
    }

    override fun onVideoCompleted(videoEvent: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, videoEvent)
    }

    override fun onApplyEdition(data: DealItemUnit) {
        // If the binder returns null for the edited unit, the tag and the views stay as they were.
        SellingPointBinder.getSpecialDealUnitData(data, property.bridgeCallback)?.let {
            itemView.tag = it
            onDataChanged(it, bindingAdapterPosition)
        }
    }

    override fun onDataDuplicated(data: SellingPointItem, position: Int) {
        // A duplicate of the bound item only refreshes the cart count, and the other views are not
        // rebound.
        updateCartCount(data, vBinding.btnCart)
    }

    override fun onDataChanged(data: SellingPointItem, position: Int) {
        // The superclass binding runs first, before the sections below.
        super.onDataChanged(data, position)
        vBinding.btnCart.setOnClickListener { view ->
            // 바인딩된 data 대신 홀더의 현재 tag 값을 참조한다.
            (itemView.tag as? SellingPointItem)?.let {
                onActionCart(it, iReacting, logData, property.bridgeCallback, view as CartButton)
            }
        }
        bindCmpt(data)
        bindSellingPoint(data)
        bindCart(data)
        priceView.setData(data.priceData)
        bindDelivery(data)
        bindBenefit(data)
        textBenefitView.setData(data.bottomTextBenefitList, iReacting, logData)
    }

    private fun bindBenefit(data: SellingPointItem) {
        benefitView.setData(data.bottomBenefit, iReacting, logData)
    }

    private fun bindCart(data: SellingPointItem) {
        // The enabled state comes from the item, and the count is refreshed in either case.
        vBinding.btnCart.isEnabled = data.isCartBtnEnable
        updateCartCount(data, vBinding.btnCart)
    }

    private fun bindDelivery(data: SellingPointItem) {
        vBinding.pvDeliveryInfo.setData(data, iReacting, logData, true)
    }

    private fun bindCmpt(data: SellingPointItem) {
        vBinding.pvRepMedia.setData(data, iReacting, logData, ComponentSize.L, PmTopRightItemVisibleOption(false, true))

        // A null deal list binds an empty list. A null or size-0 list gives GONE, and a list of 3
        // gives VISIBLE.
        vBinding.pvCmpt.setDataList(data.itemUnit.dealItemList ?: arrayListOf())
        vBinding.pvCmpt.visibility =
            if ((data.itemUnit.dealItemList?.size ?: 0) > 0) View.VISIBLE else View.GONE
    }

    private fun bindSellingPoint(data: SellingPointItem) {
        // Null or empty text hides the label, so it takes no layout space.
        if (!data.sellingPointTxt.isNullOrEmpty()) {
            vBinding.tvSellingPoint.visibility = View.VISIBLE
            vBinding.tvSellingPoint.text = data.sellingPointTxt
        } else {
            vBinding.tvSellingPoint.visibility = View.GONE
        }
    }

}
