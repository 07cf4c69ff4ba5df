/*
 * Shows an option select box that switches between a scrollable list of product items and a
 * calendar picker, depending on the option type given to setOptionList. setOptionList must run
 * before a pick: it records the type, then either fills pdBaseStockUItemList and the adapter for
 * list mode or builds an OptionCalendarBinder and wires it to the select button for calendar mode.
 * A pick flows through selectOption or onCalendarSelect to the select box listener, closes the
 * layout and notifies the OptionSelectCallback. onCloseFinished then moves accessibility focus to
 * an option view held by prodStockAction, and each interaction sends an analytics reaction through
 * optionBarViewHelper.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptSelectLayout
import unnamed.BaseProductItem
import unnamed.SelectBoxAdapter
import unnamed.OptionCalendarBinder
import unnamed.OptionSelectAdapter
import unnamed.ProdStockAction
import unnamed.SelectBoxListener
import unnamed.StringResourceIds
import unnamed.ViewIds2
import unnamed.ViewUtils
import unnamed.HopeShipDateSelectBoxItem
import unnamed.getDefaultDtlInfo
import unnamed.safeGet

class ProdOptSelectLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : BaseOptSelectLayout(context, attrs, defStyle) {
    private var callback: OptionSelectCallback? = null
    /**
     * Created on the first getSelectBoxAdapter call and reused after that; until then the safe
     * calls in setCallback, setShowAlarmBtn and setOptionList do nothing.
     */
    private var optionSelectAdapter: OptionSelectAdapter? = null

    private var prodStockAction: ProdStockAction? = null

    /**
     * Last type given to setOptionList: 2 selects calendar mode there, and selectOption maps 1 and
     * 3 to their own analytics prefixes and every other value to the dropdown prefix.
     */
    private var optionType = 0
    /**
     * Refilled by setOptionList with only the BaseProductItem entries, so selectOption can read an
     * item by the same position it receives.
     */
    private val pdBaseStockUItemList = ArrayList<BaseProductItem>()

    /**
     * Kept across setOptionList calls so the calendar reopens on the previous date; it is cleared
     * only when selectedIndex is -1.
     */
    var selectedDate = ""      // 달력에서 선택한 배송일.

    override fun onSearchFocused() {
        sendOptionReacting("옵션_검색")
    }

    /**
     * A null result from completeSelected ends the call with no effect, and a holiday returns
     * before closing so the user stays in the calendar.
     */
    private fun onCalendarSelect(calendarViewHelper: OptionCalendarBinder, selectBoxEventListener:SelectBoxListener?, view: View) {
        val (date, isHoliday, selectBoxPos) = calendarViewHelper.completeSelected() ?: return

        if (isHoliday) {
            return
        }

        sendOptionReacting("달력형_선택")
        selectedDate = date
        //선택버튼 클릭 상품 정보 제공
        selectBoxEventListener?.onSelectedSelectBox(selectBoxPos)
        closeSelectBoxLayout()
        callback?.onItemSelected()
    }

    /**
     * Example: position 2 on a HopeShipDateSelectBoxItem that is not a working day shows a toast,
     * reports -1 to the listener, leaves the box open and skips the callback. The analytics
     * reaction is still sent. A negative position is passed to the listener unchanged.
     */
    override fun selectOption(position: Int) {
        var idx = position
        var isProdSelected = true
        if (position >= 0 && pdBaseStockUItemList.size > 0) {
            val item = pdBaseStockUItemList[idx]
            if (item is HopeShipDateSelectBoxItem) {
                if (!item.isWorkingDay) {
                    ViewUtils.showPDToastNormal(context.getString(StringResourceIds.option_toast_select_no_holiday))
                    idx = -1
                    isProdSelected = false
                }
            }
        }

        onSelectBoxEventListener?.onSelectedSelectBox(idx)
        if (isProdSelected) {
            closeSelectBoxLayout(true)
            callback?.onItemSelected()
        }

        val actionPrefix = when (optionType) {
            1 -> "희망발송일"
            3 -> "추가구성상품"
            else -> "드롭다운"
        }
        sendOptionReacting(actionPrefix + "_선택")
    }

    override fun getSelectBoxAdapter(): SelectBoxAdapter<*>? {
        return optionSelectAdapter ?: OptionSelectAdapter(context, this).also {
            optionSelectAdapter = it
        }
    }

    override fun onCloseFinished(isSelected: Boolean) {
        // 셀렉트 박스 닫힘 시 처리
        // - 옵션이 선택되었다면, 다음 옵션에 포커스 줌
        // - 닫힘버튼 누른 경우, 포커스 다시 셀렉트 박스에

        val selectPos = getSelectBoxAdapter()?.getSelectedBoxPosition() ?: 0
        // Example: if selectPos is 1, closing after a selection focuses option view 2 and closing
        // without one refocuses view 1; a null adapter result counts as 0.
        val targetPos = if (isSelected) selectPos + 1 else selectPos

        val optionView = prodStockAction?.optionViewList.safeGet(targetPos)
        // Only a View result receives focus, so any other value for targetPos is ignored.
        if (optionView is View) {
            optionView.findViewById<View>(ViewIds2.rootView)
                    ?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    /**
     * Also pushes the callback into an adapter that already exists; an adapter created after this
     * call is not assigned it here.
     */
    fun setCallback(additionalCallback: OptionSelectCallback) {
        this.callback = additionalCallback
        optionSelectAdapter?.callback = additionalCallback
    }

    @Suppress("UNCHECKED_CAST")
    fun setOptionList(selectBoxPos: Int, selectedIndex: Int, initName: String?, dataList: Any?, selectBoxEventListener:SelectBoxListener?, optionType: Int) {
        this.optionType = optionType
        if (optionType == 2) {
            // 달력형
            binding.btnClose.isVisible = false
            binding.btnCloseCalendar.isVisible = true

            binding.selectionLayout.isVisible = false
            binding.layoutCalendar.isVisible = true

            isCalendarType = true

            // -1 means nothing is selected, so the calendar starts with no date.
            if (selectedIndex == -1) {
                selectedDate = ""
            }

            // A new binder is built on every call; calendarMaxdate is read by selectBoxPos and
            // falls back to an empty string.
            val calendarViewHelper = OptionCalendarBinder(binding.viewCalendar,
                    binding.tvBuyTitle,
                    binding.layoutOptionPrice,
                    binding.tvOptionPrice,
                    dataList,
                    prodStockAction?.stockService?.holidayDataList,
                    prodStockAction?.stockService?.calendarMaxdate?.get(selectBoxPos) ?: "",
                    selectedDate,
                    selectBoxPos)

            // Replacing the click listener makes the select button act only on the newest binder.
            binding.btnSelect.setOnClickListener {
                onCalendarSelect(calendarViewHelper,selectBoxEventListener, it)
            }
        } else {
            // 기존형
            binding.btnClose.isVisible = true
            binding.btnCloseCalendar.isVisible = false

            binding.selectionLayout.isVisible = true
            binding.layoutCalendar.isVisible = false

            isCalendarType = false

            // A dataList that is not an ArrayList leaves the previous items, listener and title in
            // place even though the list view is shown.
            if (dataList is ArrayList<*>) {

                // Only list mode stores the listener in the field; calendar mode hands it to
                // onCalendarSelect through the click lambda.
                onSelectBoxEventListener = selectBoxEventListener

                pdBaseStockUItemList.clear()
                dataList.forEach { item ->
                    if (item is BaseProductItem) {
                        pdBaseStockUItemList.add(item)
                    }
                }
                binding.initName.text =initName ?: ""
                optionSelectAdapter?.initData(pdBaseStockUItemList, selectBoxPos, selectedIndex)
                optionSelectAdapter?.notifyDataSetChanged()

                val layoutManager = binding.rvOption.layoutManager as LinearLayoutManager
                // Posting waits until the RecyclerView has been laid out, so its height and first
                // child can be measured for the offset.
                binding.rvOption.post {
                    scrollToSelectedOption(selectedIndex, layoutManager)
                }

                binding.etSearch.clearFocus()
            }
        }
    }

    private fun scrollToSelectedOption(selectedIdx: Int, layoutManager: LinearLayoutManager) {
        if (selectedIdx != -1) {
            // 스크롤 할 offset 계산
            val offset = binding.rvOption.height / 2 - (binding.rvOption.getChildAt(0)?.height ?: 0) / 2
            layoutManager.scrollToPositionWithOffset(selectedIdx, offset)
        } else {
            // 스크롤 맨 위로.
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    fun setPDStockAction(data: ProdStockAction) {
        this.prodStockAction = data
    }

    fun setShowAlarmBtn(showAlarmBtn: Boolean) {
        optionSelectAdapter?.setShowAlarmBtn(showAlarmBtn)
    }

    /**
     * Uses the same two fixed codes for every reaction and sends the unit text both inside the
     * detail info and as its own argument.
     */
    private fun sendOptionReacting(unitTextValue: String) {
        optionBarViewHelper.sendReacting(
                "t00060",
                "00006_000000013",
                getDefaultDtlInfo(unitTextValue = unitTextValue),
                null,
                unitTextValue
        )
    }

    interface OptionSelectCallback {
        // 알림 신청 처리 콜백
        fun onApplyAlarm(itemId: String?, uItemId: String?, siteNo: String?, salestrNo: String?)

        // 옵션 선택 처리 콜백
        fun onItemSelected()
    }
}
