/*
 * Vertical footer container that stacks one free-input box per order option and then, when the
 * item allows it, one hoped shipping date box. The five-argument constructor stores its
 * dependencies and then builds the boxes. Each box it creates is also registered in either
 * userInputViewList or hopeShppDayViewList on ProdStockAction, so the stock action can reach it.
 * resetOptionSelectBox removes the child views and clears both lists before building again, so the
 * registrations keep matching the children.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.KeyboardDetector
import unnamed.OptionSelectionListener
import unnamed.ProdOptBarController
import unnamed.ProdStockAction

/**
 * 발주옵션 자유입력 및 옵션 선택|달력 상자를 포함하는 영역
 */
class ProdOptFooterLayout: LinearLayout {
    /**
     * Set only by setup; with the inflation constructor alone, addAllBoxes or resetOptionSelectBox
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var prodOptBarViewHelper: ProdOptBarController
    private lateinit var prodStockAction: ProdStockAction
    private lateinit var keyboardDetector: KeyboardDetector
    private lateinit var onPdOptFooterListener: OptionSelectionListener


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    constructor(
        context: Context,
        prodOptBarViewHelper: ProdOptBarController,
        pdStockAction: ProdStockAction,
        keyboardDetector: KeyboardDetector,
        listener: OptionSelectionListener
    ): this(context) {
        // The orientation is set before any child is added, so the boxes stack from top to bottom.
        orientation = VERTICAL
        setup(
            prodOptBarViewHelper,
            pdStockAction,
            keyboardDetector,
            listener
        )

        addAllBoxes()
    }

    /**
     * The free-input boxes are added first, which keeps the hoped shipping box at the bottom.
     */
    private fun addAllBoxes() {
        // 자유입력 옵션
        addUserInputBoxes()

        // 희망배송 영역
        addHopeShppBox()
    }


    private fun addHopeShppBox() {
        // The check ignores case, so "y" also enables the box; a null or any other value adds
        // nothing.
        if ("Y".equals(prodStockAction.stockService.item.hopeShppSetupPsblYn, true)) {
            // 희망배송 가능 화면요소일때만
            val footerHopeShppBox = ProdOptFooterHopeShppBox(
                context,
                prodOptBarViewHelper,
                prodStockAction,
                onPdOptFooterListener
            )
            addView(footerHopeShppBox)
            prodStockAction.hopeShppDayViewList.add(footerHopeShppBox)
        }

    }

    private fun addUserInputBoxes() {
        if (prodStockAction.stockService.item.itemOrdOptnList != null) {
            // Each box gets its index, so three order options produce boxes 0, 1 and 2 in list
            // order.
            for (i in 0 until prodStockAction.stockService.item.itemOrdOptnList.size) {
                val pdItemOrdOptnList = prodStockAction.stockService.item.itemOrdOptnList[i]
                val footerOptionBox = ProdOptFooterUserInputBox(
                    context,
                    i,
                    prodOptBarViewHelper,
                    pdItemOrdOptnList,
                    keyboardDetector,
                    onPdOptFooterListener
                )
                footerOptionBox.setSpaceBottom(true)
                addView(footerOptionBox)
                // Registration follows addView, so the list order matches the order of the
                // children.
                prodStockAction.userInputViewList.add(footerOptionBox)
            }
        }
    }

    private fun setup(
        prodOptBarViewHelper: ProdOptBarController,
        pdStockAction: ProdStockAction,
        keyboardDetector: KeyboardDetector,
        listener: OptionSelectionListener
    ) {
        this.prodOptBarViewHelper = prodOptBarViewHelper
        this.prodStockAction = pdStockAction
        this.keyboardDetector = keyboardDetector
        this.onPdOptFooterListener = listener
    }

    /**
     * 자유입력 옵션과 희망배송 영역을 새로 생성한다.
     */
    fun resetOptionSelectBox() {
        // Both lists are cleared before rebuilding; otherwise each reset would leave registrations
        // for views that have been removed and add duplicates.
        removeAllViews()
        prodStockAction.userInputViewList.clear()
        prodStockAction.hopeShppDayViewList.clear()
        addAllBoxes()
    }
}
