/*
 * A select box for one step in a chain of product option selectors. setupSelectBox reads this
 * step's group data from the stock service, and initData fills the name view's text and tags.
 * onSelectedSelectBox then resets every later box from the texts of the earlier ones, and on the
 * last box it passes the chosen item to the listener. updateView and clickOptionName both keep a
 * box locked while the box before it has no selection. setupSelectBox must run before initData,
 * because initData reads prodStockAction, selectBoxPos and initName.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.library.baseAdapters.BR

import unnamed.ViewUtils
import unnamed.StringResourceIds
import unnamed.SelectBoxView
import unnamed.OptionItem2
import unnamed.DrawableIds
import unnamed.IReacting
import unnamed.ProdOptBarController
import unnamed.ProdStockAction
import unnamed.ProdType
import unnamed.OptionSelectionListener
import unnamed.ProdOptHeaderTextSelectBoxBinding
import unnamed.getDefaultDtlInfo
import unnamed.ViewIds
import unnamed.ColorRes
import unnamed.LayoutIds

class ProdOptHeaderTextSelectBox : FrameLayout, SelectBoxView {

    /**
     * Inflated in a field initializer and attached to this, so the binding exists before any
     * constructor body runs.
     */
    private val binding: ProdOptHeaderTextSelectBoxBinding =
        DataBindingUtil.inflate<ProdOptHeaderTextSelectBoxBinding>(
            LayoutInflater.from(context),
            LayoutIds.layout_pd_opt_header_text_select_box, this, true
        )

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(
        context,
        attrs,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    lateinit var prodOptBarViewHelper: ProdOptBarController
    lateinit var prodStockAction: ProdStockAction
    lateinit var onPdOptHeaderListener: OptionSelectionListener

    /**
     * -1 means nothing is chosen; the next box reads this through SelectBoxView to decide whether
     * it is locked.
     */
    override var selectedIdx = -1
        private set
    override lateinit var optionTxt: String
        private set
    private lateinit var optionType: String
    private lateinit var groupTxt: String
    lateinit var initName: String
        private set
    lateinit var optionMap: LinkedHashMap<String, OptionItem2>
        private set
    private var prevSelectBox: SelectBoxView? = null
    private var selectBoxPos = 0
    private var reacting: IReacting? = null

    /**
     * Binds vm to this so the layout can reach clickOptionName, then starts the box unselected
     * with index -1.
     */
    constructor(
        context: Context, prodOptBarViewHelper: ProdOptBarController,
        prodStockAction: ProdStockAction,
        optionMap: LinkedHashMap<String, OptionItem2>,
        selectBoxPos: Int,
        listener: OptionSelectionListener,
        iReacting: IReacting?
    ) : this(context) {

        binding.setVariable(BR.vm, this)
        setupSelectBox(prodOptBarViewHelper, prodStockAction, selectBoxPos, listener, iReacting)
        initData(optionMap, -1)
    }

    fun setupSelectBox(
        prodOptBarViewHelper: ProdOptBarController,
        pdStockAction: ProdStockAction,
        selectBoxPos: Int,
        listener: OptionSelectionListener,
        iReacting: IReacting?
    ) {
        this.prodOptBarViewHelper = prodOptBarViewHelper
        this.prodStockAction = pdStockAction

        this.selectBoxPos = selectBoxPos
        this.onPdOptHeaderListener = listener

        this.reacting = iReacting

        // When no group exists at selectBoxPos, optionType and groupTxt keep their earlier values;
        // groupTxt must already be set here, because it is read just below.
        val groupDatas = pdStockAction.stockService.groupDataList
        groupDatas.getOrNull(selectBoxPos)?.let {
            optionType = it.choiceType
            groupTxt = it.groupName.orEmpty()
        }

        // With resource text S and group name Color this gives "S(Color)", which is shown until
        // something is chosen.
        initName = String.format(
            "%s(%s)",
            context.getString(StringResourceIds.select),
            groupTxt
        )
    }

    private fun findPrevSelectBox() {
        // Position 0 gives no previous box and position 3 gives the view at index 2; the cast
        // needs optionViewList entries to implement SelectBoxView.
        val idx = if (selectBoxPos - 1 < 0) -1 else selectBoxPos - 1
        prevSelectBox =
            if (idx == -1) null else prodStockAction.optionViewList[idx] as SelectBoxView
    }

    val spaceTop: View
        get() {
            return binding.spaceTop
        }

    val tvOptionName: TextView
        get() {
            return binding.name
        }

    val selectBoxPosition: Int
        get() = selectBoxPos

    override fun initData(optionMap: LinkedHashMap<String, OptionItem2>, idx: Int) {
        this.selectedIdx = idx
        this.optionMap = optionMap

        selectedIdx.let {
            if (it < 0) {
                optionTxt = initName
            } else {
                optionTxt = prodStockAction.getOptionNameUsingIndex(optionMap, selectedIdx)
                // Only the last box, for example position 2 when optionSelectBoxCount is 3, swaps
                // the plain option name for selectBoxLastItemName, and only when the product is
                // not CALCULATE_ITEM.
                if (prodStockAction.stockService.prodType != ProdType.CALCULATE_ITEM) {
                    if (prodStockAction.stockService.optionSelectBoxCount == selectBoxPos + 1) {
                        prodStockAction.getOptionItemUsingIndex(optionMap, selectedIdx)?.let {
                            with(
                                prodStockAction.getBaseStockItem(context, prodStockAction, it)
                            ) {
                                optionTxt = selectBoxLastItemName
                            }
                        }
                    }
                }
            }
        }

        // Screen readers announce the same text that is shown.
        binding.root.contentDescription = optionTxt

        binding.name.text = optionTxt
        // These tags are read back in clickOptionName from the view it is given, so they must stay
        // on the name view.
        binding.name.setTag(ViewIds.selectbox_init_name, initName)

        //데이터 넣는 부분
        val optionDataList = mutableListOf<Any?>()
        // One base stock item is built per map entry, in the map's insertion order.
        for (key in optionMap.keys) {
            optionDataList.add(
                prodStockAction.getBaseStockItem(
                    context,
                    prodStockAction,
                    optionMap.get(key)
                )
            )
        }
        binding.name.setTag(
            ViewIds.selectbox_data,
            optionDataList
        )

        binding.name.setTag(
            ViewIds.selectbox_optnbar_info,
            prodStockAction.stockService.optnBarInfo
        )

        // Restyles after every data change, so a reset box right away shows as locked or
        // unselected.
        updateView()
    }


    fun isCalendarType(): Boolean {
        // True only when the group's choiceType is "30"; this sets the label and step used in
        // clickOptionName.
        return optionType == "30"
    }

    /**
     * Re-initializes this box first, so its optionTxt already holds the new choice before it is
     * collected below.
     */
    override fun onSelectedSelectBox(index: Int) {
        initData(optionMap, index)


        //그 다음 selectbox 초기화 해주는 부분
        val selectedOptionList = arrayOfNulls<String>(selectBoxPos + 1)

        // Example with 3 boxes and a selection in box 0: the list becomes [text of box 0], and
        // boxes 1 and 2 are rebuilt from getOptionItemMap of that list with index -1. They are
        // handled in ascending order, so box 2 sees box 1 already cleared and shows as locked.
        for (i in 0 until prodStockAction.stockService.optionSelectBoxCount) {
            val selectBox = prodStockAction.optionViewList[i] as SelectBoxView

            if (i <= selectBoxPos) {
                selectedOptionList[i] = selectBox.optionTxt
                continue
            }

            selectBox.initData(prodStockAction.stockService.getOptionItemMap(selectedOptionList), -1)
        }

        // Only a real selection in the last box reaches the listener; isSalestr picks which
        // callback gets the item.
        if (selectBoxPos + 1 == prodStockAction.stockService.optionSelectBoxCount && selectedIdx >= 0) {
            if (prodStockAction.stockService.isSalestr) {
                onPdOptHeaderListener.onSelectedSalestrOptionItem(
                    prodStockAction.getOptionItemUsingIndex(
                        optionMap,
                        selectedIdx
                    )
                )
            } else {
                onPdOptHeaderListener.onSelectedOptionItem(
                    prodStockAction.getOptionItemUsingIndex(
                        optionMap,
                        selectedIdx
                    )
                )
            }
        }
    }

    override fun updateView() {

        //이전 selectbox 가 인덱스 처리가 안되었으면 현재 selectbox 는 활성화 x
        findPrevSelectBox()
        // A locked box gets grey text and the plain background, and returns early, so the calc box
        // reset below is skipped.
        if (prevSelectBox != null && selectBoxPos != 0 && prevSelectBox!!.selectedIdx == -1) {
            binding.name.setBackgroundResource(DrawableIds.shape_pd_search_box)
            binding.name.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.color_969696
                )
            )
            return
        } else {
            binding.name.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.color_222222
                )
            )
        }

        // An unselected box clears the calc box input unless isInputBlock says input is blocked,
        // and uses the _pd background variant. A selected box uses the plain background.
        if (selectedIdx == -1) {
            prodStockAction.calcBoxLayout?.run {
                if (!isInputBlock()) {
                    resetUserInputView()
                }
            }
            binding.name.setBackgroundResource(DrawableIds.shape_pd_search_box_pd)
        } else {
            binding.name.setBackgroundResource(DrawableIds.shape_pd_search_box)
        }

    }

    /**
     * 상세레이어 클릭
     */
    fun clickOptionName(view: View) {

        // Same lock check as updateView, but the user gets a toast telling them to choose the
        // options in order.
        findPrevSelectBox()
        if (prevSelectBox != null && selectBoxPos != 0 && prevSelectBox!!.selectedIdx == -1) {
            ViewUtils.showPDToastNormal(context.getString(StringResourceIds.option_toast_select_step_by_step_option))
        } else {

            val camelCaseName: String
            val step: Int

            // The label and step differ for the "30" choice type. The step goes to onSelectBoxTab,
            // and the label feeds the reacting event and its "_클릭" text.
            if (isCalendarType()) {
                camelCaseName = "달력형_상세레이어"
                step = 2
            } else {
                camelCaseName = "드롭다운_상세레이어"
                step = 0
            }

            prodOptBarViewHelper.sendReacting(
                "t00060",
                "00006_000000013",
                getDefaultDtlInfo(unitTextValue = camelCaseName),
                null,
                String.format("%s_클릭", camelCaseName)
            )

            // The tags come from the view argument, so it must be the name view tagged in
            // initData; the init name tag is cast to String.
            onPdOptHeaderListener.onSelectBoxTab(
                selectBoxPos,
                selectedIdx,
                view.getTag(ViewIds.selectbox_init_name) as String,
                view.getTag(ViewIds.selectbox_data),
                this,
                step
            )
        }
    }


}
