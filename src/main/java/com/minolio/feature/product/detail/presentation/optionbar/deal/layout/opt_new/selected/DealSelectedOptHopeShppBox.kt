/*
 * Provides a hope-shipping-date select box for one deal component, built on BaseOptHopeShppBox and
 * fed from a DealItemOptionFrebieList. The data constructor binds the helper, listener, item data
 * and selected position and name, then calls refreshDisplay. A click on the option name sends a
 * reaction through the helper and asks the listener to open a CMPT_HOPE_SHPP list. The list's
 * title and data are read from tags on the clicked view.
 */
package com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.selected

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.minolio.feature.product.detail.data.entity.deal.DealItemOptionFrebieList
import com.minolio.feature.product.detail.data.entity.detail.base.PDHopeShppList
import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptHopeShppBox

import unnamed.DealOptionCallback
import unnamed.DealOptType
import unnamed.HopeShoppingSelectBoxItem
import unnamed.LiveOptionView
import unnamed.ViewIds2
import unnamed.getDefaultDtlInfo

class DealSelectedOptHopeShppBox : BaseOptHopeShppBox {

    /**
     * 공통 optbar listener, helper
     */
    lateinit var onDealOptListener: DealOptionCallback
    lateinit var optBarViewHelper: LiveOptionView

    /**
     * 딜상품존재시 세팅되는 값
     */
    lateinit var dealItemOptionFrebieList: DealItemOptionFrebieList
    /**
     * Stored as given by the caller; defaults to 0.
     */
    var dealSelectedPos: Int = 0
    /**
     * Nullable; getDealSelectedOptNm returns "" in place of null.
     */
    private var dealSelectedOptNm: String? = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)
    constructor(
        context: Context,
        optBarViewHelper: LiveOptionView,
        dealItemOptionFrebieList: DealItemOptionFrebieList,
        listener: DealOptionCallback,
        dealSelectedPos: Int = 0,
        dealSelectedOptNm: String? = ""
    ) : this(context) {

        // Binding runs before refreshDisplay so that the lateinit fields and hopeShppList are set
        // when the display is refreshed.
        bindDealOption(optBarViewHelper, dealItemOptionFrebieList, listener, dealSelectedPos, dealSelectedOptNm)
        refreshDisplay()
    }

    override fun clickOptionName(view: View) {

        val optNm1 = getDefaultDtlInfo(unitTextValue = "희망발송일_상세레이어")
        val optNm2 = String.format("%s_클릭", "희망발송일_상세레이어")
        // Uses fixed event codes, with optNm1 from getDefaultDtlInfo and optNm2 as the same label
        // plus "_클릭".
        optBarViewHelper.sendReacting("t00060", "00004_000000045", optNm1, null, optNm2)

        // The clicked view must carry a String tag under selectbox_init_name, or the cast throws;
        // the current selectedIdx is passed as the preselected row.
        onDealOptListener.onSelectBoxTab(
            false,
            false,
            selectedIdx,
            view.getTag(ViewIds2.selectbox_init_name) as String,
            DealOptType.CMPT_HOPE_SHPP,
            view.getTag(ViewIds2.selectbox_data),
            this
        )
    }

    override fun getHopeShppListItem(item: PDHopeShppList): HopeShoppingSelectBoxItem {
        // Each list row is built from the bound dealItemOptionFrebieList plus the given
        // PDHopeShppList entry, with null as its second argument.
        return HopeShoppingSelectBoxItem(context, null, dealItemOptionFrebieList, item)
    }

    fun bindDealOption(
        optBarViewHelper: LiveOptionView,
        dealItemOptionFrebieList: DealItemOptionFrebieList,
        listener: DealOptionCallback,
        dealSelectedPos: Int,
        dealSelectedOptNm: String?
    ) {

        this.optBarViewHelper = optBarViewHelper

        this.dealItemOptionFrebieList = dealItemOptionFrebieList
        // Copies the item's hopeShppList into the base class field, which feeds
        // getHopeShppListItem.
        hopeShppList = dealItemOptionFrebieList.hopeShppList
        this.onDealOptListener = listener
        this.dealSelectedPos = dealSelectedPos

        this.dealSelectedOptNm = dealSelectedOptNm

    }

    override fun getHopeShppStr(): String {
        // Returns the item's hopeShppStr, or "" when it is null.
        return this.dealItemOptionFrebieList?.hopeShppStr?:""
    }

    fun getDealSelectedOptNm(): String {
        return this.dealSelectedOptNm?:""
    }
}
