package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem

/**
 * Also receives keyboard show and hide events through KeyboardEventListener.
 */
interface OptionSelectionListener : KeyboardEventListener {

    /**
     * Reports a tap on the select box at selectBoxPos. It passes the current index, the initial
     * name, the raw data list and the callback to use.
     */
    fun onSelectBoxTab(
        selectBoxPos: Int,
        selectedIndex: Int,
        initName: String?,
        dataList: Any?,
        listener: SelectBoxListener?,
        optionType: Int
    )

    /** 옵션 선택 케이스, 한개의 선택 박스가 선택 되었을 경우에 호출  */
    fun onSelectedOptionItem(item: OptionItem2?)

    /**
     * A component item was chosen from the select box at selectBoxPos.
     */
    fun onSelectedCmptOptionItem(item: PDCmptItem, selectBoxPos: Int)

    /**
     * A store option was selected; item may be null.
     */
    fun onSelectedSalestrOptionItem(item: OptionItem2?)

    /** 계산 상품의 계산 입력값을 전달합니다.  */
    fun onSelectedOptionItemByInputCalc(
        uitemOptnCac: UitemOptnCac?,
        inputFirst: String?,
        inputSecond: String?,
        result: String?
    )
    
    /** 세트상품/풀세트 선택 되었을때의 호출  */
    fun onSelectedPackItem(isInitFirst: Boolean)

    /** 세트상품 개수 변경시 조정  */
    fun onSumPackItem(count: Int)

    /** 아무것도 하지 않는 경우 기본 셋팅 */
    open class NoOpOptionSelectionListener : OptionSelectionListener {
        // Every callback in this class does nothing. Subclass it and override only the events you
        // need.
        override fun onSelectBoxTab(
            selectBoxPos: Int,
            selectedIndex: Int,
            initName: String?,
            dataList: Any?,
            listener: SelectBoxListener?,
            optionType: Int
        ) = Unit

        /** 옵션 선택 케이스, 한개의 선택 박스가 선택 되었을 경우에 호출  */
        override fun onSelectedOptionItem(item: OptionItem2?) = Unit

        override fun onSelectedCmptOptionItem(item: PDCmptItem, selectBoxPos: Int) = Unit

        override fun onSelectedSalestrOptionItem(item: OptionItem2?) = Unit

        override fun onSelectedOptionItemByInputCalc(
            uitemOptnCac: UitemOptnCac?,
            inputFirst: String?,
            inputSecond: String?,
            result: String?
        ) = Unit

        // Keyboard callbacks from KeyboardEventListener also do nothing here.
        override fun onShowKeyboard(position: Int, keyHeight: Int, dealSelectedOptKey: String?) = Unit
        override fun onHideKeyboard() = Unit

        override fun onSelectedPackItem(isInitFirst: Boolean) = Unit

        override fun onSumPackItem(count: Int) = Unit

    }
}
