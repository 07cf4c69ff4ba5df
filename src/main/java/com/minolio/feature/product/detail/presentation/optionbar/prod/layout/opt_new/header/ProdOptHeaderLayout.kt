package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptList
import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebieItem
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItem
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.simple.img_chip.ProdOptHeaderSimpleImageBox
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.simple.text.ProdOptHeaderSimpleTextBox

import unnamed.IReacting
import unnamed.KeyboardDetector
import unnamed.OptionGroupData
import unnamed.OptionItem2
import unnamed.OptionSelectionListener
import unnamed.ProdOptBarController
import unnamed.ProdStockAction
import unnamed.ProdType
import unnamed.getOptionItemMap

/**
 * 상품 타입에 따라 각각 다른 형태로 컴포넌트를 배치 필요
 */
class ProdOptHeaderLayout : LinearLayout {

    /**
     * 옵션박스 조작 컨트롤러
     */
    internal lateinit var prodOptBarViewHelper: ProdOptBarController

    /**
     * 상품 재고 액션
     */
    internal lateinit var prodStockAction: ProdStockAction

    /**
     * 상품 타입
     */
    internal lateinit var prodType: ProdType

    /**
     * 이벤트 리스너
     */
    internal lateinit var onPdOptBarListener: OptionSelectionListener

    /**
     * 키보드 디텍터
     */
    internal lateinit var keyboardDetector: KeyboardDetector

    internal lateinit var iReacting: IReacting

    /**
     * 사은품 뷰 노출 여부
     */
    private var freebieShown: Boolean = false

    /**
     * 마지막으로 추가된 사은품 뷰 위치 (없으면 -1)
     */
    private var freebieCount = -1

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attrs: AttributeSet? = null
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    /**
     * 최초 생성시 생성자
     * @param context context
     * @param prodOptBarViewHelper 옵션 컨트롤러
     * @param pdStockAction 상품재고 액션
     * @param siteNo 사이트 번호
     * @param keyboardDetector 키보드 디텍터
     * @param iReacting 리액팅 인터페이스
     * @param listener 이벤트 리스너
     */
    constructor(
        context: Context,
        prodOptBarViewHelper: ProdOptBarController,
        pdStockAction: ProdStockAction,
        siteNo: String,
        keyboardDetector: KeyboardDetector,
        iReacting: IReacting,
        listener: OptionSelectionListener,
    ) : this(context) {
        // The secondary constructors leave the lateinit fields unset; only this constructor wires
        // them up and builds the views.
        orientation = VERTICAL

        // 컨트롤러 초기화
        initHelpers(prodOptBarViewHelper, pdStockAction, keyboardDetector, iReacting, listener)

        // 상품 타입 별로 각각 다른 처리 필요

        // 레이아웃 생성
        makeLayoutViews(siteNo)
    }

    // region 생성자
    /**
     * 컨트롤러 초기화
     */
    internal fun initHelpers(
        prodOptBarViewHelper: ProdOptBarController,
        pdStockAction: ProdStockAction,
        keyboardDetector: KeyboardDetector,
        iReacting: IReacting,
        listener: OptionSelectionListener,
    ) {
        this.prodOptBarViewHelper = prodOptBarViewHelper
        this.prodStockAction = pdStockAction
        // prodType is taken from the stock service, so makeLayoutViews must run only after this,
        // or the lateinit read throws.
        this.prodType = pdStockAction.stockService.prodType
        this.keyboardDetector = keyboardDetector
        this.iReacting = iReacting
        this.onPdOptBarListener = listener
    }

    /**
     * 상품 타입별에 따른 레이아웃 생성
     */
    internal fun makeLayoutViews(siteNo: String?) {
        when (prodType) {
            // 가상상품인 경우 처리
            ProdType.PACK_ITEM -> {
                makePackItemView()
            }

            // 일반적인 부분 처리
            else -> {
                // 사은품 뷰 처리
                makeFirstFreebieView()

                // 일반 혹은 텍스트옵션 박스 처리
                makeOptionSelectBoxes()

                // 칼질 옵션 박스 처리
                makeCalcBox(siteNo)

                /**
                 * 구성품 뷰 처리
                 */
                val testBrandName: String = prodStockAction.stockService.item.getSalestrNm()
                val testBrandId: String = prodStockAction.stockService.item.salestrNo
                val testPdCmptItemList: ArrayList<PDCmptList> =
                    prodStockAction.stockService.cmptList

                makeCmptSelectBox(testBrandName, testBrandId, testPdCmptItemList)
            }
        }
    }
    // endregion 생성자


    // region ItemSelected 관련
    /**
     * 상품 종류 및 옵션 정보에 따른 옵션 박스 갯수 및 타입 처리..
     */
    internal fun makeOptionSelectBoxes() {
        val service = prodStockAction.stockService
        var optionList = service.optionMap

        // 옵션박스 개수 구하기
        val optionSelectBoxCount: Int = service.optionSelectBoxCount

        // 옵션박스 만큼 처리
        for (i in 0 until optionSelectBoxCount) {
            // Assumes groupDataList holds at least optionSelectBoxCount entries; a shorter list
            // throws here.
            val data: OptionGroupData = service.groupDataList[i]

            // Choice type "20" groups are built as text or image chip boxes, with the option map
            // recomputed per depth; any other choice type uses the generic text select box.
            if (data.choiceType == "20") {
                // Depth 0 keeps the map from getOptionItemMap(); deeper boxes ask the factory for
                // the map of group i. The reassigned map also carries over to later non-"20"
                // boxes.
                if (i > 0) optionList = getOptionItemMap(service, i)

                val title = data.groupName
                val viewType = data.expsrType

                // 목록 등록
                when (viewType) {
                    "10" -> {
                        val optionBox = ProdOptHeaderSimpleTextBox(
                            context, prodOptBarViewHelper, prodStockAction, title, optionList, i, onPdOptBarListener
                        )

                        // 사은품 체크 확인 및 처리
                        if (freebieCount >= 0) {
                            // freebieCount holds the index of the last freebie view, so with N
                            // freebies shown it equals N-1 and this branch inserts at i + N,
                            // the same slot as the generic boxes below.
                            addView(optionBox, i + freebieCount + 1)
                        } else {
                            addView(optionBox, i)
                        }

                        prodStockAction.optionViewList.add(optionBox)
                    }

                    "30", "40" -> {
                        val optionBox = ProdOptHeaderSimpleImageBox(
                            context, prodOptBarViewHelper, prodStockAction, title, optionList, i, onPdOptBarListener, iReacting
                        )

                        // 사은품 체크 확인 및 처리
                        if (freebieCount >= 0) {
                            addView(optionBox, i + freebieCount + 1)
                        } else {
                            addView(optionBox, i)
                        }

                        prodStockAction.optionViewList.add(optionBox)
                    }
                }
            }

            // 일반 처리...
            else {
                val optionBox = ProdOptHeaderTextSelectBox(
                    context, prodOptBarViewHelper, prodStockAction, optionList, i, onPdOptBarListener, iReacting
                )

                // 첫 옵션박스는 사은품 노출 시에만 탑영역 표시
                if ((i == 0) && freebieShown) {
                    optionBox.spaceTop.visibility = VISIBLE
                } else {
                    optionBox.spaceTop.visibility = GONE
                }

                // 1 depth 이후 처리
                if (i > 0) {
                    optionBox.tvOptionName.setTextColor(Color.GRAY)

                    // 간격 미리 가져가기
                    val prevGroupData = service.groupDataList.getOrNull(i - 1)
                    // A box after a choice type "20" group always gets top space; this overrides
                    // the rule above for every box past the first.
                    if (prevGroupData?.choiceType == "20") {
                        optionBox.spaceTop.visibility = VISIBLE
                    } else {
                        optionBox.spaceTop.visibility = GONE
                    }
                }

                // 사은품 체크 확인 및 처리
                if (freebieCount >= 0) {
                    // With freebieCount at k the first k+1 children are freebie views, so option
                    // box i goes to index i + k + 1. Example: two freebies (freebieCount 1) put
                    // box 0 at index 2.
                    addView(optionBox, i + freebieCount + 1)
                } else {
                    addView(optionBox, i)
                }

                prodStockAction.optionViewList.add(optionBox)
            }
        }
    }

    /**
     * 세트 상품 처리
     */
    internal fun makePackItemView() {
        val optionList = prodStockAction.stockService.optionMap

        optionList?.let {
            val optionPackBox = ProdOptHeaderPackItem(
                context, prodStockAction, it, onPdOptBarListener
            )
            addView(optionPackBox)
            // Reports one pack item to the listener once the pack box is added; nothing is
            // reported when the option map is null.
            onPdOptBarListener.onSumPackItem(1)
        }
    }
    // endregion ItemSelected 관련


    // region 구성품 선택 관련
    /**
     * 자식이 이미 추가된 구성품인지 체크
     * @param salestrNo : 현재 체크할 가계약 브랜드 아이디
     * @return 이미 추가되었으면 true, 없으면 false
     */
    fun hasCmptSelectBox(salestrNo: String): Boolean {
        prodStockAction.cmptTitleViewList.forEach {
            // Sale store numbers are compared ignoring case here and in the remove and freebie
            // lookups.
            if (salestrNo.equals(it.salestrNo, true)) {
                return true
            }
        }

        return false
    }

    /**
     * 사은품 선택 뷰 추가 처리
     * @param item
     */
    fun makeFreebieView(item: PDFreebieItem) {
        // 품절 시 예외처리
        if ("Y".equals(item.soldOut, true)) {
            return
        }

        freebieShown = true
        // Incremented before addView so the new freebie goes right after the previous one;
        // starting from -1 the first freebie lands at index 0.
        freebieCount++

        val freebieBox = ProdOptHeaderFreebieBox(context, prodStockAction, item)
        addView(freebieBox, freebieCount)
        prodStockAction.freebieViewList.add(freebieBox)
    }

    /**
     * 사은품 Child 뷰에서 처리되었는지 체크
     * @param salestrNo
     */
    fun hasFreebieView(salestrNo: String): Boolean {
        prodStockAction.freebieViewList.forEach {
            if (salestrNo.equals(it.saleStrNo, true)) {
                return true
            }
        }

        return false
    }
    // endregion 구성품 선택 관련


    // region 기타
    /**
     * 구성 셀렉트 박스 생성
     * @param salestrNm : 가계약 브랜드 이름
     * @param salestrNo : 가계약 브랜드 아이디
     * @param cmptList : 구성품 정보
     */
    fun makeCmptSelectBox(
        salestrNm: String, salestrNo: String, cmptList: ArrayList<PDCmptList>
    ) {

        // 타이틀 추가
        if (cmptList.size > 0) {
            val frameLayout = ProdOptHeaderCmptTitleBox(context, prodStockAction, salestrNo, salestrNm)
            addView(frameLayout)
            prodStockAction.cmptTitleViewList.add(frameLayout)
        }

        // 셀렉션 박스 추가
        val size = cmptList.size
        for (i in 0 until size) {
            val itemData: PDCmptList = cmptList[i]

            // 일반 처리...
            val pdOptHeaderCmptTextSelectBox = ProdOptHeaderCmptTextSelectBox(
                context, prodOptBarViewHelper, prodStockAction, itemData, salestrNo, salestrNm, iReacting
            )

            // Position i is the index inside this store's component list, not inside cmptViewList.
            pdOptHeaderCmptTextSelectBox.setSelectBoxPosition(i)
            pdOptHeaderCmptTextSelectBox.setOnHeaderLayoutListener(onPdOptBarListener)
            addView(pdOptHeaderCmptTextSelectBox)
            prodStockAction.cmptViewList.add(pdOptHeaderCmptTextSelectBox)
        }
    }

    /**
     * 사은품 첫번째 처리
     */
    private fun makeFirstFreebieView() {
        prodStockAction.stockService.freebie?.let {
            if (it.isFreebie.equals("Y", true)) {
                // Only the first freebie item is shown up front; the sold-out check is repeated
                // inside makeFreebieView.
                if (prodStockAction.stockService.frebieItemList.size > 0) {
                    val freebieItemList = prodStockAction.stockService.frebieItemList[0]

                    if (!freebieItemList.soldOut.equals("Y", true)) {
                        makeFreebieView(freebieItemList)
                    }
                }
            }
        }
    }

    /**
     * 칼질 옵션 박스 생성
     * 
     * @param siteNo 사이트 번호
     */
    private fun makeCalcBox(siteNo: String?) {
        if (prodType == ProdType.CALCULATE_ITEM) {
            val calcLayout = ProdOptHeaderUserInputCalcBox(
                context, prodOptBarViewHelper, prodStockAction, siteNo ?: "", keyboardDetector, onPdOptBarListener, iReacting
            )

            addView(calcLayout)
            prodStockAction.calcBoxLayout = calcLayout
        }
    }
    // endregion 기타


    // region 구성상품추가/삭제
    fun removeCmptSelectBox(salestrNo: String) {
        val iteratorFrame = prodStockAction.cmptTitleViewList.iterator()
        while (iteratorFrame.hasNext()) {
            val view = iteratorFrame.next()
            val viewSalestrNo = view.salestrNo

            if (salestrNo.equals(viewSalestrNo, true)) {
                iteratorFrame.remove()
                removeView(view)
            }
        }

        // 리스트에서 지우기
        val iteratorCmptBox = prodStockAction.cmptViewList.iterator()
        while (iteratorCmptBox.hasNext()) {
            val view = iteratorCmptBox.next()
            val viewSalestrNo = view.salestrNo

            if (salestrNo.equals(viewSalestrNo, true)) {
                iteratorCmptBox.remove()
                removeView(view)
            }
        }
    }

    fun removeFrebieView(salestrNo: String) {
        val iteratorFrame = prodStockAction.freebieViewList.iterator()
        while (iteratorFrame.hasNext()) {
            val view = iteratorFrame.next()
            val viewSalestrNo = view.saleStrNo

            if (salestrNo.equals(viewSalestrNo, true)) {
                iteratorFrame.remove()
                removeView(view)
                // Keeps freebieCount equal to the index of the last remaining freebie so later
                // option boxes are still offset correctly; it drops once per removed view.
                freebieCount--
            }
        }
    }


    // endregion 구성상품추가/삭제


    fun resetCmptSelectBox() {
        prodStockAction.cmptViewList.forEach {
            // Passing -1 to onSelectedSelectBox is used as the reset value for every component
            // box.
            it.onSelectedSelectBox(-1)
        }
    }

    /**
     * 옵션박스 선택 초기화시 경로
     */
    fun resetOptionSelectBox() {
        when (prodType) {
            // 세트 상품 처리
            ProdType.PACK_ITEM -> {
                // For pack items every child view is removed, then the pack box is rebuilt, which
                // calls onSumPackItem(1) again.
                removeAllViews()
                prodStockAction.packChildItemViewList.clear()

                makePackItemView()
            }

            // 일반 처리
            else -> {
                // 옵션박스 초기화
                prodStockAction.optionViewList.forEach {
                    // Casts each stored option view to FrameLayout; a stored view of any other
                    // type throws here.
                    removeView(it as FrameLayout)
                }
                // The list is cleared before rebuilding, because makeOptionSelectBoxes appends new
                // boxes to it.
                prodStockAction.optionViewList.clear()

                makeOptionSelectBoxes()
            }
        }
    }

    /**
     * 선택 값변경 스탁 액션 처리
     *
     * @param selectBoxOptionItem 선택된 옵션 아이템.
     */
    fun requestCalcEdt(selectBoxOptionItem: OptionItem2?) {
        prodStockAction.setSelectedOptionItemByCalc(selectBoxOptionItem)
        // Assumes calcBoxLayout was set by makeCalcBox, which happens only for CALCULATE_ITEM
        // products.
        prodStockAction.calcBoxLayout.showUserInputView(0, true)
    }

    fun resetCalcEdt() {
        prodStockAction.calcBoxLayout.resetUserInputView()
    }

    fun resetCmptSelectBox(selectBoxPos: Int) {
        // Indexes cmptViewList directly, so selectBoxPos must be within the list across all
        // stores.
        prodStockAction.cmptViewList[selectBoxPos].onSelectedSelectBox(-1)
    }

}
