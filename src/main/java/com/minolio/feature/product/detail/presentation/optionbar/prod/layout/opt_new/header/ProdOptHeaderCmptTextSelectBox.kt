package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptList
import unnamed.IReacting
import unnamed.LayoutIds
import unnamed.OptionSelectionListener
import unnamed.ProdOptBarController
import unnamed.ProdStockAction
import unnamed.SelectBoxListener
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.LayoutPdOptHeaderCmptTextSelectBoxBinding

/**
 * 구성상품 선택 박스: one select box over the component items (cmptItemList) of one sale store.
 * A pick is reported through onSelectedCmptOptionItem; ProdOptHeaderLayout resets the box with
 * onSelectedSelectBox(-1).
 */
class ProdOptHeaderCmptTextSelectBox : FrameLayout, SelectBoxListener {

    private val binding: LayoutPdOptHeaderCmptTextSelectBoxBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.layout_pd_opt_header_cmpt_text_select_box, this, true
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var prodOptBarViewHelper: ProdOptBarController
        private set
    lateinit var prodStockAction: ProdStockAction
        private set
    private var onPdOptHeaderListener: OptionSelectionListener? = null
    private var reacting: IReacting? = null
    private var itemData: PDCmptList? = null
    private var selectBoxPos = 0

    var salestrNo: String = ""
        private set
    var salestrNm: String = ""
        private set
    var selectedIdx = -1
        private set
    var initName: String = ""
        private set

    constructor(
        context: Context,
        prodOptBarViewHelper: ProdOptBarController,
        prodStockAction: ProdStockAction,
        itemData: PDCmptList,
        salestrNo: String,
        salestrNm: String,
        iReacting: IReacting?
    ) : this(context) {
        binding.setVm(this)
        this.prodOptBarViewHelper = prodOptBarViewHelper
        this.prodStockAction = prodStockAction
        this.itemData = itemData
        this.salestrNo = salestrNo
        this.salestrNm = salestrNm
        this.reacting = iReacting
        initName = String.format("%s(%s)", context.getString(StringResourceIds.select), itemData.optGrpNm.orEmpty())
        // Starts with no selection (-1), which shows initName.
        initData(-1)
    }

    val tvCmptName: TextView
        get() = binding.name

    val selectBoxPosition: Int
        get() = selectBoxPos

    fun setSelectBoxPosition(position: Int) {
        selectBoxPos = position
    }

    fun setOnHeaderLayoutListener(listener: OptionSelectionListener) {
        onPdOptHeaderListener = listener
    }

    private val selectedCmptItem: PDCmptItem?
        get() = if (selectedIdx < 0) null else itemData?.cmptItemList?.getOrNull(selectedIdx)

    private fun initData(idx: Int) {
        selectedIdx = idx
        val optionTxt = selectedCmptItem?.itemNm ?: initName

        binding.root.contentDescription = optionTxt
        binding.name.text = optionTxt
        // Read back in clickOptionName and handed to onSelectBoxTab, as in ProdOptHeaderTextSelectBox.
        binding.name.setTag(ViewIds.selectbox_init_name, initName)
        val optionDataList = mutableListOf<Any?>()
        itemData?.cmptItemList?.forEach {
            optionDataList.add(prodStockAction.getBaseStockItem(context, prodStockAction, it))
        }
        binding.name.setTag(ViewIds.selectbox_data, optionDataList)
    }

    /**
     * -1 resets the box to initName; any other index picks that component item and reports it.
     */
    override fun onSelectedSelectBox(index: Int) {
        initData(index)
        selectedCmptItem?.let {
            it.selectBoxPosition = selectBoxPos
            onPdOptHeaderListener?.onSelectedCmptOptionItem(it, selectBoxPos)
        }
    }

    /**
     * 상세레이어 클릭: the view is the bound name view, which carries the init name and data tags.
     */
    fun clickOptionName(view: View) {
        onPdOptHeaderListener?.onSelectBoxTab(
            selectBoxPos,
            selectedIdx,
            view.getTag(ViewIds.selectbox_init_name) as String?,
            view.getTag(ViewIds.selectbox_data),
            this,
            0
        )
    }
}
