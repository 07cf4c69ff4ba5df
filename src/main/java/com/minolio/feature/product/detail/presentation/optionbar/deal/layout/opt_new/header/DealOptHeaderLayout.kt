/*
 * Builds a vertical header of text select boxes for choosing a deal's component and then that
 * component's option. The full constructor stores the four dependencies and then adds the
 * component box (CMPT). That box is appended to dealStockAction.optionViewList, so it sits at
 * index 0. makeCmptOptionSelectBox adds a CMPT_OPTION box at index 1 and asks the listener to open
 * it. The remove and reset methods depend on this index layout.
 */
package com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import unnamed.DealOptionCallback
import unnamed.DealOptType
import unnamed.DealOptionManager
import unnamed.KeyboardDetector
import unnamed.LiveOptionView
import unnamed.StringResourceIds

class DealOptHeaderLayout : LinearLayout {

    /**
     * These lateinit fields are assigned only in setDependencies, so reading any of them before it
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var onDealOptBarListener: DealOptionCallback
    lateinit var dealOptBarViewHelper: LiveOptionView
    lateinit var dealStockAction: DealOptionManager

    /**
     * ime높이 확인용 디텍터
     */
    lateinit var keyboardDetector: KeyboardDetector


    /**
     * The shorter constructors neither set dependencies nor add any select box.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)
    constructor(
        context: Context,
        helper: LiveOptionView,
        dealStockAction: DealOptionManager,
        keyboardDetector: KeyboardDetector,
        listener: DealOptionCallback
    ) : this(context) {
        orientation = VERTICAL

        // Dependencies must be set first, because initLayout reads the listener, helper and
        // dealStockAction.
        setDependencies(helper, dealStockAction, keyboardDetector, listener)
        initLayout()
    }

    /**
     * Appends the component box to both the view and optionViewList; on a fresh list this puts it
     * at index 0.
     */
    fun addTextSelectBox() {

        //구성품 선택정보
        val selectBox = DealOptHeaderTextSelectBox(
            context,
            dealStockAction,
            DealOptType.CMPT,
            this.onDealOptBarListener,
            this.dealOptBarViewHelper
        )
        addView(selectBox)
        this.dealStockAction.optionViewList.add(selectBox)
    }

    fun initLayout() {
        addTextSelectBox()
    }

    fun setDependencies(
        helper: LiveOptionView,
        dealStockAction: DealOptionManager,
        keyboardDetector: KeyboardDetector,
        listener: DealOptionCallback
    ) {
        dealOptBarViewHelper = helper
        this.dealStockAction = dealStockAction
        this.keyboardDetector = keyboardDetector
        this.onDealOptBarListener = listener
    }

    /**
     * Replaces any existing component-option box with one for the component keyed by itemId, then
     * opens its option list unselected.
     */
    fun makeCmptOptionSelectBox(itemId: String?) {

        //1. 구성품 옵션 뿌려야하는 상품 정보를 가져옴
        removeCmptOptionSelectBox()//선행 삭제부터 해주고

        val cmptMap = this.dealStockAction.stockService.dealCmptMap
        // If there is no map entry, no uitemList, or the list is empty, the method only removes
        // the old option box.
        cmptMap[itemId ?: ""]?.let { selectBoxItem ->
            selectBoxItem.dealItemOptionFrebieList?.uitemList?.let { uitemList ->
                if (uitemList.size > 0) {
                    val cmptOptionSelectBox = DealOptHeaderTextSelectBox(
                        context,
                        dealStockAction,
                        DealOptType.CMPT_OPTION,
                        this.onDealOptBarListener,
                        this.dealOptBarViewHelper,
                        selectBoxItem
                    )

                    // The top spacer is shown only on this box, which is always added after the
                    // component box.
                    cmptOptionSelectBox.getSpaceTop().visibility = View.VISIBLE //구성품 셀렉트 다음에 들어오는 것은 여기만 해줌
                    addView(cmptOptionSelectBox)
                    // Registered right after the removal above, so it lands at index 1 of
                    // optionViewList.
                    this.dealStockAction.optionViewList.add(cmptOptionSelectBox)

                    // Entries whose uitemId equals "00000" are dropped, so they get no select-box
                    // item.
                    val dataList = uitemList.filter {
                        "00000" != it.uitemId
                    }
                    val cmptOptionDataList =
                        dataList.map {
                            dealStockAction.getBaseDealSelectBoxItem(
                                context,
                                dealStockAction,
                                DealOptType.CMPT_OPTION,
                                selectBoxItem,
                                it
                            )
                        }.toCollection(ArrayList())
                    val optionNm = String.format("%s", context.getString(StringResourceIds.deal_option_select))
                    // Index -1 means no row is preselected; the listener receives the built items
                    // and this box as the owner.
                    this.onDealOptBarListener.onSelectBoxTab(
                        true,
                        false,
                        -1,
                        optionNm,
                        DealOptType.CMPT_OPTION,
                        cmptOptionDataList,
                        cmptOptionSelectBox
                    )
                }
            }
        }

    }

    /**
     * Assumes index 1 of optionViewList holds the component-option box; with fewer than two
     * entries nothing happens.
     */
    fun removeCmptOptionSelectBox() {
        //기존에 생성되었던 구성품 옵션을 삭제
        if (dealStockAction.optionViewList.size >= 2) {
            (dealStockAction.optionViewList[1] as DealOptHeaderTextSelectBox).let {
                this.dealStockAction.optionViewList.remove(it)
                removeView(it)
            }
        }
    }

    /**
     * Clears the option box's selection to -1 without removing it.
     */
    fun resetCmptOptionSelectBox() {
        //기존에 생성되었던 구성품 옵션의 선택을 초기화
        if (dealStockAction.optionViewList.size >= 2) {
            (dealStockAction.optionViewList[1] as DealOptHeaderTextSelectBox).onSelectedSelectBox(-1)
        }
    }

    /**
     * Defaults to position -1 and treats the change as not made by the user.
     */
    fun resetDealSelectBox() {
        resetDealSelectBox(-1)
    }

    fun resetDealSelectBox(pos: Int) {
        resetDealSelectBox(pos, false)
    }

    /**
     * Removes the option box first so that only the component box at index 0 remains;
     * optionViewList must be non-empty here.
     */
    fun resetDealSelectBox(pos: Int, bSelectedByUser: Boolean) {
        // 구성품 셀렉트옵션은 삭제
        removeCmptOptionSelectBox()
        (dealStockAction.optionViewList[0] as DealOptHeaderTextSelectBox).onSelectedSelectBox(
            pos,
            bSelectedByUser
        )//구성품 자동 선택 및 재고 가져오기
    }

}
