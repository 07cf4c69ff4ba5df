/*
 * Shows a searchable select box of deal options and handles the user's pick. setOptionList copies
 * the SelectBoxItem entries into selectBoxItems, feeds the adapter and chooses a search hint by
 * option type. After layout, it scrolls the chosen entry to the middle of the list. selectOption
 * turns a non-working day into "no selection", always tells the listener, and otherwise closes the
 * box and notifies AdditionalCallback. After closing, onCloseFinished moves accessibility focus to
 * a header view 500 ms later. getSelectBoxAdapter must have created the adapter, and setCallback
 * should run before setOptionList, or the adapter calls there are skipped or get no callback.
 */
package com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptSelectLayout
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header.DealOptHeaderTextSelectBox
import unnamed.DealOptSelectBoxAdapter
import unnamed.DealOptType
import unnamed.DealOptionManager
import unnamed.HopeShoppingSelectBoxItem
import unnamed.SelectBoxAdapter
import unnamed.SelectBoxListener
import unnamed.SelectBoxItem
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.ViewUtils
import unnamed.getDefaultDtlInfo
import unnamed.safeGet

class DealOptSelectLayout : BaseOptSelectLayout {
    var dealOptType: DealOptType? = null
        private set
    /**
     * Only read by focusOptionView, so focus is not moved until setDealStockAction has been
     * called.
     */
    private var dealStockAction: DealOptionManager? = null
    private var optionAdapter: DealOptSelectBoxAdapter? = null
    private var callback: AdditionalCallback? = null
    /**
     * Positions given to selectOption index this list, which holds only the SelectBoxItem entries
     * of the last list passed in.
     */
    private val selectBoxItems = ArrayList<SelectBoxItem>()

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Created once on first request; later calls return the same adapter.
     */
    override fun getSelectBoxAdapter(): SelectBoxAdapter<*>? {
        if (optionAdapter == null) {
            optionAdapter = DealOptSelectBoxAdapter(context, this)
        }
        return optionAdapter
    }

    override fun onCloseFinished(isSelected: Boolean) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable { focusOptionView(isSelected) }, 500)
    }

    private fun focusOptionView(isSelected: Boolean) {
        // After a selection the second header view gets focus, otherwise the first.
        val headerItemView = dealStockAction?.getOptionViewList().safeGet(if (isSelected) 1 else 0) as DealOptHeaderTextSelectBox?
        headerItemView?.findViewById<View?>(ViewIds.rootView)?.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            null,
        )
    }

    fun openSelectBoxLayoutWithKeyboard(height: Int) {
        openSelectBoxLayout(height)

        // The keyboard request is posted so it runs after openSelectBoxLayout has been handled on
        // the view's queue.
        binding.rootLayout.post {
            showSearchKeyboard()
        }
    }

    private fun showSearchKeyboard() {
        binding.etSearch.showKeyboard()
    }

    fun setCallback(additionalCallback: AdditionalCallback) {
        callback = additionalCallback
    }

    fun setDealStockAction(dealStockAction: DealOptionManager) {
        this.dealStockAction = dealStockAction
    }

    fun setOptionList(
        selectedIndex: Int,
        initName: String?,
        dealOptType: DealOptType?,
        dataList: Any?,
        selectBoxEventListener: SelectBoxListener?,
    ) {
        // Null or any other type leaves the current items, listener and type unchanged.
        if (dataList !is java.util.ArrayList<*>) {
            return
        }

        selectBoxItems.clear()
        // Entries that are not SelectBoxItem are dropped, not kept as blanks.
        for (o in dataList) {
            if (o is SelectBoxItem) {
                selectBoxItems.add(o)
            }
        }

        onSelectBoxEventListener = selectBoxEventListener
        this.dealOptType = dealOptType
        binding.initName.text = initName ?: ""
        // CMPT gets the product hint; every other type, null included, gets the option hint.
        binding.etSearch.setHint(
            if (dealOptType == DealOptType.CMPT) {
                StringResourceIds.optionbar_option_search_product_hint
            } else {
                StringResourceIds.optionbar_option_search_option_hint
            },
        )
        optionAdapter?.setCallback(callback)
        optionAdapter?.initData(selectBoxItems, -1, selectedIndex)
        optionAdapter?.notifyDataSetChanged()

        val layoutManager = binding.rvOption.layoutManager as LinearLayoutManager

        // Posted so the list has laid out its children, whose height scrollToSelectedOption reads.
        binding.rvOption.post { scrollToSelectedOption(selectedIndex, layoutManager) }

        binding.etSearch.clearFocus()
    }

    fun updateSelectedIndex(selectedIndex: Int) {
        optionAdapter?.setSelectedItemIndex(selectedIndex)
        optionAdapter?.notifyDataSetChanged()
        // -1 means no selection, so the list keeps its current scroll.
        if (selectedIndex > -1) {
            binding.rvOption.scrollToPosition(selectedIndex)
        }
    }

    override fun onSearchFocused() {
        // Only these two types send a search event; any other type sends nothing.
        if (dealOptType == DealOptType.CMPT) {
            sendSearchTracking("상품_검색")
        } else if (dealOptType == DealOptType.CMPT_OPTION) {
            sendSearchTracking("옵션_검색")
        }
    }

    override fun selectOption(position: Int) {
        // Copied into a var so a rejected day can be reported to the listener as -1.
        var position = position
        var needToClose = true
        // A negative position or an empty list skips the working-day check. Example: position 2 on
        // a non-working day shows a toast, the listener gets -1, and the box stays open without
        // onItemSelected.
        if (position >= 0 && selectBoxItems.size > 0) {
            val option = selectBoxItems.get(position)
            // A non-working day can't be chosen: the selection is cleared and the box stays open
            if (option is HopeShoppingSelectBoxItem) {
                if (!option.isWorkingDay) {
                    ViewUtils.showPDToastNormal(getContext().getString(StringResourceIds.option_toast_select_no_holiday))
                    needToClose = false
                    position = -1
                }
            }
        }

        // Called in every case, with -1 when the day was rejected.
        onSelectBoxEventListener?.onSelectedSelectBox(position)

        if (needToClose) {
            closeSelectBoxLayout(true)
            callback?.onItemSelected()
        }

        // Sent even when the chosen day was rejected and the box stays open.
        if (dealOptType == DealOptType.CMPT_HOPE_SHPP) {
            sendSearchTracking("희망발송일_선택")
        }
    }

    private fun scrollToSelectedOption(index: Int, layoutManager: LinearLayoutManager) {
        if (index != -1) {
            var itemHeight = 0
            val view = binding.rvOption.getChildAt(0)
            if (view != null) {
                itemHeight = view.getHeight()
            }
            // Centers the selected item in the list
            val status = binding.rvOption.getHeight() / 2 - itemHeight / 2
            layoutManager.scrollToPositionWithOffset(index, status)
        } else {
            // No selection scrolls back to the first item.
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun sendSearchTracking(unitTextValue: String) {
        // The same label is used as the detail info's unit text and as the reacting unit text.
        val dtlInfo = getDefaultDtlInfo(unitTextValue = unitTextValue)
        optionBarViewHelper.sendReacting(
            "t00060",
            "00004_000000045", dtlInfo, null, unitTextValue,
        )
    }

    /**
     * onItemSelected fires from selectOption only after the box is closed; the callback is also
     * handed to the adapter in setOptionList.
     */
    interface AdditionalCallback {
        fun onItemSelected()

        fun onApplyAlarm(itemId: String?, alarmUrl: String?)
    }
}
