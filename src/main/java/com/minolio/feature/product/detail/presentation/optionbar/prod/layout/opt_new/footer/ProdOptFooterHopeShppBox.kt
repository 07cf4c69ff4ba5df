/*
 * Builds the hoped shipping date box of the option footer by feeding BaseOptHopeShppBox with data
 * from a ProdStockAction. The four-argument constructor runs setup, which stores the controller,
 * stock action and listener and hands hopeShppList to the base class, and only then calls
 * refreshDisplay. Tapping the option name sends an analytics reaction and opens the select box
 * through the listener, passing this box as the select box listener with option type 1.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.minolio.feature.product.detail.data.entity.detail.base.PDHopeShppList
import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptHopeShppBox
import unnamed.BaseProductItem
import unnamed.OptionSelectionListener
import unnamed.ProdOptBarController
import unnamed.ProdStockAction
import unnamed.ViewIds2
import unnamed.getDefaultDtlInfo

/**
 * 희망배송 관련 영역
 */
class ProdOptFooterHopeShppBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOptHopeShppBox(context, attrs, defStyle) {

    /**
     * Set only by setup, so a box made with the inflation constructor throws
     * UninitializedPropertyAccessException as soon as any override reads these fields.
     */
    private lateinit var prodOptBarViewHelper: ProdOptBarController
    private lateinit var prodStockAction: ProdStockAction
    private lateinit var onPdOptFooterListener: OptionSelectionListener

    constructor(
        context: Context,
        prodOptBarViewHelper: ProdOptBarController,
        prodStockAction: ProdStockAction,
        listener: OptionSelectionListener
    ) : this(context) {
        setup(
            prodOptBarViewHelper,
            prodStockAction,
            listener
        )
        refreshDisplay()
    }

    override fun getHopeShppStr(): String {
        // Returns an empty string when stockService, item or hopeShppStr is null.
        return prodStockAction.stockService?.item?.hopeShppStr.orEmpty()
    }

    override fun getHopeShppListItem(item: PDHopeShppList): BaseProductItem {
        // Passes its own stock action as an argument as well as calling through it.
        return prodStockAction.getBaseStockItem(context, prodStockAction, item)
    }

    /**
     * The view must carry a String tag under selectbox_init_name, or the cast throws. selectedIdx
     * comes from the base class, and 0 is sent as the select box position.
     */
    override fun clickOptionName(view: View) {
        // 애널리틱스
        prodOptBarViewHelper.sendReacting(
            "t00060",
            "00006_000000013",
            getDefaultDtlInfo(unitTextValue = "희망발송일_상세레이어"),
            null,
            "희망발송일_상세레이어"
        )

        // 셀렉트박스 직접 띄우기
        this.onPdOptFooterListener.onSelectBoxTab(
            0,
            selectedIdx,
            view.getTag(ViewIds2.selectbox_init_name) as String,
            view.getTag(ViewIds2.selectbox_data),
            this,
            1
        )
    }

    private fun setup(
        prodOptBarViewHelper: ProdOptBarController,
        prodStockAction: ProdStockAction,
        listener: OptionSelectionListener
    ) {
        this.prodOptBarViewHelper = prodOptBarViewHelper
        this.prodStockAction = prodStockAction

        val item = prodStockAction.stockService
        // Stored on the base class so that refreshDisplay, which runs after setup, has the list to
        // show.
        val hopeShppList = item.item.hopeShppList
        this.hopeShppList = hopeShppList

        this.onPdOptFooterListener = listener
    }


}
