/*
 * Builds and runs a deal product's option bar. It has a fixed row of first-level buttons (like,
 * gift, buy, cart) and a layer that a SwipeContainer slides up. The layer holds option select
 * boxes, the list of chosen options, a sum line and a keyboard spacer. Setup must run in order:
 * initWithHelper (or the helper constructor), then iReacting and the button callback, then
 * setDealStockAction, which builds the buttons, the ExpandableOptionBar, the header and the
 * adapter. Button clicks and swipes open or close the layer through ExpandableOptionBar. The
 * expand and collapse callbacks record the state in optBarStateType, which gates every resize.
 * Chosen options are kept in step by index between the adapter and
 * DealOptionManager.userOptionItems, and most select-box and request events are forwarded to
 * onDealHelperListener.
 */
package com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.appbar.view.AppBarViewBack
import com.minolio.base.presentation.appbar.view.AppBarViewTop
import com.minolio.base.presentation.appbar.view.TalkMessageChatHeaderView
import com.minolio.base.presentation.common.keyboard.SsgEditText
import com.minolio.feature.product.detail.data.entity.deal.DealFrebieList
import com.minolio.feature.product.detail.data.entity.deal.DealUItemList
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeBackLayout
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeContainer
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header.DealOptHeaderLayout
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header.DealOptHeaderTextSelectBox
import unnamed.CartActionListener
import unnamed.DealCmptOptionListener
import unnamed.DealOptBarBinding
import unnamed.DealOptType
import unnamed.DealOptViewListener
import unnamed.DealOptionAdapter
import unnamed.DealOptionCallback
import unnamed.DealOptionInfo
import unnamed.DealOptionManager
import unnamed.ExpandableOptionBar
import unnamed.FragmentState
import unnamed.FrebieListResponseListener
import unnamed.GiftGuideUiData
import unnamed.GiftGuideView
import unnamed.IReacting
import unnamed.InteractionEventListener
import unnamed.KeyboardDetector
import unnamed.LayoutIds
import unnamed.LiveOptionView
import unnamed.OptBtnData
import unnamed.OptionType
import unnamed.OptionItem2
import unnamed.SelectBoxListener
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.ViewUtils
import unnamed.getAppbarChatHeader
import unnamed.getAppbarSsgTalkGroup
import unnamed.DoubleClickGuard
import unnamed.dpToPx
import unnamed.getCommaFormat
import unnamed.getDefaultDtlInfo
import unnamed.getDisplayHeightWithBars
import unnamed.getOptionBarBtnByIntro
import unnamed.safeGet

/**
 * Implements the header, adapter, swipe and animator listener interfaces itself, so the child
 * views it creates call straight back into this layout.
 */
class DealOptBarLayout : RelativeLayout, InteractionEventListener, DealOptionCallback,
    DealCmptOptionListener, DealOptViewListener, SwipeBackLayout.SwipeBackListener {

    /**
     * Set only by initWithHelper; used for logging, for closing all option bars and as the helper
     * handed to buttons, header and adapter, so any use before initWithHelper throws.
     */
    private lateinit var dealOptBarViewHelper: LiveOptionView
    /**
     * Assigned in setDealStockAction; supplies deal info, userOptionItems, optionViewList and the
     * input view maps that this class reads and mutates.
     */
    private lateinit var dealStockAction: DealOptionManager
    /**
     * Must be assigned by the owner before any forwarded callback (select box taps, component
     * requests, close-all) arrives, or the lateinit access throws.
     */
    lateinit var onDealHelperListener: DealOptionCallback
    /**
     * Created in initHeaderAndSelectedList; its item order must mirror
     * dealStockAction.userOptionItems, because removals and inserts use the same index on both.
     */
    private lateinit var selectedOptItemAdapter: DealOptionAdapter
    /**
     * Read by setupDepth1Buttons and initHeaderAndSelectedList, so it has to be set before
     * setDealStockAction is called.
     */
    lateinit var iReacting: IReacting
    /**
     * Created in initClickListeners from swipeContainer, which only exists after
     * initSwipeContainer, so initWithHelper must precede setDealStockAction.
     */
    private lateinit var optBarAnimListener: ExpandableOptionBar
    private val binding: DealOptBarBinding
    /**
     * Handed to both button rows when setupDepth1Buttons runs, so a callback set after
     * setDealStockAction reaches only onBuyButtonClick's direct-purchase path.
     */
    private var depth1BtnCallback: CartActionListener? = null
    /**
     * Stays null until initHeaderAndSelectedList, so the many headerOptLayout?. calls are silently
     * skipped before that; each later call replaces it with a new instance.
     */
    var headerOptLayout: DealOptHeaderLayout? = null
        private set

    // 0: expanded, 1: collapsed
    var optBarStateType = 1
    /**
     * Created 1dp tall and bottom-aligned in initSwipeContainer, it wraps layoutOptnLayer and is
     * the view that ExpandableOptionBar receives.
     */
    private lateinit var swipeContainer: SwipeContainer
    private var giftGuide: GiftGuideView? = null
    private lateinit var keyboardDetector: KeyboardDetector

    /**
     * True between onShowKeyboard and onHideKeyboard; dispatchTouchEvent only checks for taps
     * outside the focused field while this is set.
     */
    private var isKeyboardShown = false

    /**
     * Stays -1 until onShowKeyboard stores the position it was given.
     */
    private var keyboardPosition: Int = -1
    /**
     * A null key from onShowKeyboard is stored as an empty string.
     */
    private var dealSelectedOptKey: String = ""

    /**
     * Turned on only by button type "7" in setupDepth1Buttons and never turned off here; it picks
     * the buy-click log label and, in addButtons, the preorder mode of the second row.
     */
    private var isPreorder = false

    /**
     * Delegates with a null AttributeSet so that binding inflation happens in the three-argument
     * constructor.
     */
    constructor(context: Context) : this(context = context, attrs = null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Only inflates layout_deal_opt_bar and attaches it to this view; nothing else is ready until
     * initWithHelper and setDealStockAction have run.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_deal_opt_bar,
            this,
            true
        )
    }

    /**
     * Convenience path that inflates and then does the swipe container and search setup in one
     * step.
     */
    constructor(context: Context, helper: LiveOptionView) : this(context) {
        initWithHelper(helper)
    }

    fun getTopAppbar(): AppBarViewTop = binding.layoutFloating.layoutAppbarTop

    fun getBackAppbar(): AppBarViewBack = binding.layoutFloating.layoutBack

    fun getDealAppBar(): DealOptBarBtnDepth1Layout = binding.btnDepth1

    fun getTalkHeaderGroup(): Group? = getAppbarSsgTalkGroup(binding.layoutFloating)

    /**
     * Returns measuredHeight, which reads 0 until the container has been through a measure pass.
     */
    fun getOptionBarLayerHeight(): Int = swipeContainer.measuredHeight

    /**
     * Opening (isCollapse false) first puts the second button row into buy mode, so the layer
     * shows the buy actions; collapsing only animates.
     */
    fun setOptionBarHandle(isCollapse: Boolean) {
        if (!isCollapse) {
            binding.btnDepth2.onClickedBuy()
        }
        optBarAnimListener.actionOptBarLayer(isCollapse)
    }

    /**
     * The cast throws ClassCastException for any other view type; the only caller,
     * dispatchTouchEvent, checks for SsgEditText before posting it.
     */
    private fun hideEditTextKeyboard(edtView: View) {
        edtView as SsgEditText
        edtView.hideKeyboard()
        edtView.isCursorVisible = false
    }

    private fun getTalkChatHeaderView(): TalkMessageChatHeaderView? = getAppbarChatHeader(binding.layoutFloating)

    /**
     * Shows the gift guide, switches the second row to gift mode and then opens the layer; the
     * view argument is unused.
     */
    private fun onGiftButtonClick(view: View) {
        sendUnitReacting("\uc6d0\ub381\uc2a4_\uc120\ubb3c\ud558\uae30")

        giftGuide?.showGiftGuide(true)

        binding.btnDepth2.onClickedGift()
        optBarAnimListener.actionOptBarLayer(false)
    }

    /**
     * When the deal allows the option bar handle, this opens the layer in buy mode; otherwise it
     * logs a different label and asks depth1BtnCallback for a direct purchase without opening
     * anything.
     */
    private fun onBuyButtonClick(view: View) {
        giftGuide?.showGiftGuide(false)

        // Hides the gift guide that a gift click may have left visible, before either branch runs.
        if (dealStockAction.stockService.dealInfo.itemBuyBtnInfo.isShowOptionBarHandle) {
            val unitTextValue = if (isPreorder) {
                "\uc6d0\ub381\uc2a4_\ud504\ub9ac\uc624\ub354\ucc38\uc5ec\ud558\uae30"
            } else {
                "\uc6d0\ub381\uc2a4_\uad6c\ub9e4\ud558\uae30"
            }
            // A non-empty second-button text wins over the preorder or buy label, with spaces
            // turned into underscores, so "A B" is logged as "A_B".
            val reactingBtn2ndText = dealStockAction.reactingDepth3By2ndBtnText
            if (!TextUtils.isEmpty(reactingBtn2ndText)) {
                val unitText = reactingBtn2ndText.replace(" ", "_")
                sendUnitReacting(unitText)
            } else {
                sendUnitReacting(unitTextValue)
            }
            binding.btnDepth2.onClickedBuy()
            optBarAnimListener.actionOptBarLayer(false)
        } else {
            sendUnitReacting("\uc6d0\ub381\uc2a4_\uc11c\ube44\uc2a4\uc608\uc57d\ud558\uae30")
            depth1BtnCallback?.onDirectPurchase()
        }
    }

    /**
     * Only hides the gift guide and opens the layer; no log is sent and the second row keeps
     * whatever mode it had.
     */
    private fun onCartButtonClick(view: View) {
        giftGuide?.showGiftGuide(false)
        optBarAnimListener.actionOptBarLayer(false)
    }

    private fun onCloseButtonClick(view: View) {
        sendUnitReacting("\ub2eb\uae30")
        optBarAnimListener.actionOptBarLayer(true)
    }

    /**
     * Toggles the sold-out label under the search row, then re-measures the layer because that
     * label changes its height.
     */
    override fun setMainOptionBarSoldOut(soldOut: Boolean) {
        if (soldOut) {
            binding.layoutDepth2Search.tvSoldout.visibility = View.VISIBLE
        } else {
            binding.layoutDepth2Search.tvSoldout.visibility = View.GONE
        }
        requestResizeOptionBarLayout()
    }

    /**
     * The tag set here is what onSearchClick reads to choose both the log label and the
     * DealOptType passed on; true means product search, false means option search.
     */
    private fun setSearchTextWithTag(isDealItem: Boolean) {
        with(binding.layoutDepth2Search) {
            if (isDealItem) {
                tvSearch.setText(StringResourceIds.optionbar_option_search_product_hint)
                tvSearch.tag = DealOptType.CMPT
            } else {
                tvSearch.setText(StringResourceIds.optionbar_option_search_option_hint)
                tvSearch.tag = DealOptType.CMPT_OPTION
            }
        }
    }

    /**
     * rootLayout is clickable only while expanded (onExpand/onCollapsed), so taps on the area
     * around the layer close every option bar; the guard drops a fast second tap.
     */
    private fun onRootLayoutClick(view: View) {
        if (DoubleClickGuard.checkDoubleClick()) return
        sendUnitReacting("\ub2eb\uae30")
        dealOptBarViewHelper.closeAllOptionBar()
    }

    /**
     * Opens the select box list for the box that unSelectedBoxObject finds, with the keyboard
     * requested; it does nothing if no box qualifies or the tag is not a DealOptType.
     */
    private fun onSearchClick(view: View) {
        val box = unSelectedBoxObject ?: return
        val selectIdx = box.selectedIdx
        (view.tag as? DealOptType)?.let {
            when (it) {
                DealOptType.CMPT -> sendUnitReacting("\uc0c1\ud488_\uac80\uc0c9")
                DealOptType.CMPT_OPTION -> sendUnitReacting("\uc635\uc158_\uac80\uc0c9")
                else -> {}
            }
            onSelectBoxTab(
                false,
                true,
                selectIdx,
                box.initName,
                it,
                box.selectBoxDataList,
                box
            )
        }
    }

    /**
     * With exactly one box, that box is returned even if it already has a selection; with several,
     * the first whose selectedIdx is -1, e.g. boxes with selectedIdx 3 and -1 yield the second;
     * null if all are selected or the list is empty.
     */
    private val unSelectedBoxObject: DealOptHeaderTextSelectBox?
        get() = when {
            dealStockAction.optionViewList.size == 1 -> {
                dealStockAction.optionViewList[0]
            }
            else -> {
                dealStockAction.optionViewList.find { it.selectedIdx == -1 }
            }
        }

    /**
     * Has no effect when the app bar has no chat header view.
     */
    fun setTalkChatHeaderAndCheckLastMessage(
        attachedFragment: Fragment,
        talkId: String?,
        onSellerModeCLickListener: TalkMessageChatHeaderView.SellerModeClickListener?
    ) {
        getTalkChatHeaderView()?.apply {
            this.attachedFragment = attachedFragment
            setSellerTalkId(talkId)
            setOnSellerModeClickListener(onSellerModeCLickListener)
            checkLastMessage()
        }
    }

    /**
     * Sets up the close-on-outside-tap listener but leaves it disabled until onExpand, then moves
     * layoutOptnLayer out of its parent into a new SwipeContainer added back to that parent.
     */
    private fun initSwipeContainer() {
        binding.rootLayout.setOnClickListener { onRootLayoutClick(it) }

        binding.rootLayout.isClickable = false

        val lp = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            context.dpToPx(1)
        )
        lp.addRule(ALIGN_PARENT_BOTTOM)

        // Starts 1dp high and bottom-aligned; dragging toward the top ends in onFinish, which
        // collapses the layer.
        swipeContainer = SwipeContainer(context, null, 0, true).apply {
            layoutParams = lp
            setUseType(100)
            setDragDirection(SwipeBackLayout.SwipeDragDirection.TOP)
            setOnSwipeBackListener(this@DealOptBarLayout)
        }

        (binding.layoutOptnLayer.parent as ViewGroup).apply {
            removeView(binding.layoutOptnLayer)
            swipeContainer.addChild(binding.layoutOptnLayer)
            addView(swipeContainer)
        }
    }

    /**
     * The height limit is the display height with system bars minus 39dp, e.g. 2400px at density 3
     * gives 2400 - 117 = 2283px; top padding is 0.
     */
    private fun initClickListeners() {
        val displayHeight = context.getDisplayHeightWithBars() - context.dpToPx(39)
        val paddingTop = context.dpToPx(0)
        // Passes this layout as the listener, so onExpand and onCollapsed here receive the
        // animator's state changes.
        optBarAnimListener =
            ExpandableOptionBar(swipeContainer, binding.btnDepth1.binding.btnBuy, displayHeight, paddingTop, this)
        binding.btnDepth1.setOptionBarViewHelper(dealOptBarViewHelper)
        binding.btnDepth2.setOptionBarViewHelper(dealOptBarViewHelper)

        // Gift, buy and cart clicks are bound here rather than in setupDepth1Buttons, and each
        // call rebinds them to this layout's handlers.
        binding.btnDepth1.binding.btnGift.setOnClickListener { view -> onGiftButtonClick(view) }
        binding.btnDepth1.binding.btnBuy.setOnClickListener { view -> onBuyButtonClick(view) }
        binding.btnDepth1.binding.btnCart.setOnClickListener { view -> onCartButtonClick(view) }
        binding.layoutCloseBtn.root.setOnClickListener { view -> onCloseButtonClick(view) }
    }

    /**
     * Stores the helper, builds the swipe container and starts the search row in product mode.
     */
    fun initWithHelper(helper: LiveOptionView) {
        dealOptBarViewHelper = helper
        initSwipeContainer()
        binding.layoutDepth2Search.tvSearch.setOnClickListener { view -> onSearchClick(view) }
        setSearchTextWithTag(true)
    }

    /**
     * Sets first-row buttons from an intro item; a null result leaves the buttons as they are, and
     * setupDepth1Buttons replaces them when it runs.
     */
    fun initBtnByIntro(itemUnit: ItemUnit) {
        getOptionBarBtnByIntro(context, itemUnit, true, true)?.apply { binding.btnDepth1.setDepth1BtnType(this) }
    }

    /**
     * Builds the first-row list in this order: like (clipBtnYn "Y"), gift (giftSendYn "Y"), one
     * buy-type button chosen by itemBuyBtnInfo.type, and a cart button only for type "9". Types
     * "1" and "3" add no buy button. For example, type "9" with clip "Y", gift not "Y" and empty
     * btnText gives like, a disabled temporary-out-of-stock button and cart.
     */
    private fun setupDepth1Buttons(fragmentState: FragmentState) {
        binding.btnDepth1.initDepth1Btn()
        binding.btnDepth1.setFragmentState(fragmentState)
        val arrDepth1Buttons = ArrayList<OptBtnData>()

        val likeBtn = OptBtnData("like", "", "")
        val btnText = dealStockAction.stockService.dealInfo.itemBuyBtnInfo.btnText

        if ("Y" == dealStockAction.stockService.dealInfo.itemBuyBtnInfo.clipBtnYn) {
            arrDepth1Buttons.add(likeBtn)
        }

        if ("Y" == dealStockAction.stockService.dealInfo.itemBuyBtnInfo.giftSendYn) {
            arrDepth1Buttons.add(OptBtnData("gift", context.getString(StringResourceIds.optionbar_btn_gift), ""))
        }

        // an empty btnText falls back to the default label of each type
        when (dealStockAction.stockService.dealInfo.itemBuyBtnInfo.type) {
            "0" -> {
                // Only types "0" and "2" touch the second-row cart state, enabling and disabling
                // it respectively; both keep the pay-mode check in addButtons.
                binding.btnDepth2.setCartBtnState(true)
                addButtons(
                    arrDepth1Buttons,
                    if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_buy) else btnText,
                    "true",
                    false
                )
            }
            "1" -> {
            }
            "2" -> {
                binding.btnDepth2.setCartBtnState(false)
                addButtons(
                    arrDepth1Buttons,
                    if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_buy) else btnText,
                    "true",
                    false
                )
            }
            "3" -> {
            }
            "4" -> addButtons(
                arrDepth1Buttons,
                if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_deal_soldout) else btnText,
                "false",
                false,
                false
            )
            "5" -> addButtons(
                arrDepth1Buttons,
                if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_temp_out_of_stock) else btnText,
                "false",
                false,
                false
            )
            /**
             * 6 = 프리오더 오픈 전 버튼
             */
            "6" -> addButtons(
                arrDepth1Buttons,
                if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_pre_order_comming_soon) else btnText,
                "false",
                false,
                false
            )
            /**
             * 7 = 프리오더 버튼
             */
            "7" -> {
                // Set before addButtons so that its preorder branch (isSsgPay false) applies to
                // this button.
                isPreorder = true
                addButtons(
                    arrDepth1Buttons,
                    if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_pre_order_join) else btnText,
                    "true",
                    false,
                    false
                )
            }
            /**
             * 8 = 프리오더 마감 버튼
             */
            "8" -> addButtons(
                arrDepth1Buttons,
                if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_pre_order_closed) else btnText,
                "false",
                false,
                false
            )
            /**
             * 9 = 단기품절 장바구니 노출 처리
             */
            "9" -> addButtons(
                arrDepth1Buttons,
                if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_temp_out_of_stock) else btnText,
                "false",
                true,
                false
            )
            else -> {
                /**
                 * 나머지는 전부 매진
                 */
                arrDepth1Buttons.clear()
                // Unknown types drop any like or gift entry already added, so only the disabled
                // sold-out button remains.
                addButtons(
                    arrDepth1Buttons,
                    if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_deal_soldout) else btnText,
                    "false",
                    false,
                    false
                )
            }
        }
        // The callback passed is the one present now; setDepth1BtnCallback must be called earlier
        // for both rows to get it.
        binding.btnDepth1.setDepth1BtnType(arrDepth1Buttons)
        binding.btnDepth1.setAppBarCallback(depth1BtnCallback)
        // The clip data uses iReacting, so iReacting has to be initialized before this runs.
        binding.btnDepth1.setDataForClip(dealStockAction, iReacting.reactingDepth1)
        binding.btnDepth2.setAppBarCallback(depth1BtnCallback)
    }

    /**
     * enable is passed as the text "true" or "false". With isSsgPay, ssgpayBuyYn "Y" switches the
     * second row's pay mode and marks the button; otherwise only an active preorder changes that
     * row's mode.
     */
    private fun addButtons(btnArray: ArrayList<OptBtnData>, title: String, enable: String, isCart: Boolean, isSsgPay: Boolean = true) {
        val optBtnData = OptBtnData("buy", "", "").apply {
            btnTitle = title
            this.enable = enable
            if (isSsgPay) {
                when (dealStockAction.stockService.dealInfo.itemBuyBtnInfo.ssgpayBuyYn) {
                    "Y" -> {
                        binding.btnDepth2.setSSGPAYMode()
                        ssgPayMode = "true"
                    }
                    else -> ssgPayMode = "false"
                }
            } else {
                if (isPreorder) {
                    binding.btnDepth2.setPreorder()
                }
            }
            // Runs on every addButtons call, so the second row always takes btn2ndText from the
            // current deal info.
            binding.btnDepth2.setBtn2ndText(dealStockAction.stockService.dealInfo.itemBuyBtnInfo.btn2ndText)
        }
        btnArray.add(optBtnData)
        // The cart entry is appended after the buy entry, keeping buy ahead of cart in the row.
        if (isCart) {
            btnArray.add(OptBtnData("cart", context.getString(StringResourceIds.optionbar_btn_cart), ""))
        }
    }

    fun notifyDataSetChangedListView() {
        requestResizeOptionBarLayout()
    }

    /**
     * For a non-negative pos, after 500ms accessibility focus moves to the first attached row of
     * the list, which is child 0 rather than the row at pos; the sum and header are refreshed
     * right away.
     */
    fun updateSelectedItemPosition(pos: Int) {
        selectedOptItemAdapter.updateCurrentItemPosition(pos)
        if (pos > -1) {
            Handler(Looper.getMainLooper()).postDelayed({
                val firstChild = binding.rvOptSelected.getChildAt(0)
                firstChild?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }, 500)
        }
        resetAndRefresh()
    }

    /**
     * Sum first, then resize, so the measured height includes the new sum text.
     */
    fun updateSumAndResize() {
        onUpdateSumView()
        requestResizeOptionBarLayout()
    }

    /**
     * Removes index 0 as many times as the manager has items, taking the same item from adapter
     * and manager on each pass; the sum is written as a plain "0".
     */
    fun clearSelectedOption() {
        val sz = dealStockAction.userOptionItems.size
        for (i in 0 until sz) {
            selectedOptItemAdapter.removeData(0)
            dealStockAction.userOptionItems.removeAt(0)
        }
        selectedOptItemAdapter.notifyDataSetChanged()
        binding.layoutDepth2Sum.tvSum.text = "0"
    }

    /**
     * Every log from this layout uses the same two fixed codes, and the unit text goes both into
     * the detail info and as the last argument.
     */
    fun sendUnitReacting(unitTextValue: String) {
        dealOptBarViewHelper.sendReacting(
            "t00060",
            "00004_000000045",
            getDefaultDtlInfo(unitTextValue = unitTextValue),
            null,
            unitTextValue
        )
    }

    fun setDepth1BtnCallback(callback: CartActionListener) {
        this.depth1BtnCallback = callback
    }

    /**
     * Runs the main setup in order: store the manager and detector, build the gift guide from the
     * deal's gift info, build buttons, create the animator and click handlers (needs
     * swipeContainer) and build header and list (needs iReacting).
     */
    fun setDealStockAction(
        data: DealOptionManager,
        fragmentState: FragmentState,
        keyboardDetector: KeyboardDetector
    ) {
        dealStockAction = data
        this.keyboardDetector = keyboardDetector

        // 선물 안내 데이터 셋팅
        val giftGuideData = GiftGuideUiData(
            dealStockAction.stockService.dealInfo?.itemBuyBtnInfo?.giftInfoTitle,
            dealStockAction.stockService.dealInfo?.itemBuyBtnInfo?.giftInfoTxt,
            dealStockAction.stockService.dealInfo?.itemBuyBtnInfo?.giftInfoUrl
        )
        // The gift guide fields are read with safe calls, so a missing deal info or button info
        // gives null title, text and URL.
        giftGuide = GiftGuideView(giftGuideData, binding.layoutDepth2GiftGuide)

        // setup depth1 buttons
        setupDepth1Buttons(fragmentState)

        initClickListeners()
        initHeaderAndSelectedList()
        giftGuide?.initGiftGuide(dealOptBarViewHelper, "00004_000000045")
    }

    /**
     * Each call creates a new header and a new adapter and replaces the old ones in the view tree.
     */
    fun initHeaderAndSelectedList() {
        headerOptLayout = DealOptHeaderLayout(context, dealOptBarViewHelper, dealStockAction, keyboardDetector, this)
        binding.layoutOptHeader.removeAllViews()
        binding.layoutOptHeader.addView(headerOptLayout)
        selectedOptItemAdapter = DealOptionAdapter(dealOptBarViewHelper, dealStockAction, keyboardDetector, iReacting, this, this)
        binding.rvOptSelected.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = selectedOptItemAdapter
        }
    }

    /**
     * Removes the item at the same index from adapter and manager, then rebuilds its key: itemId
     * plus "_" plus uitemId for OPTION items, or itemId plus "_00000" otherwise, e.g. "100" and
     * "7" give "100_7". An exception at any step ends the method quietly, so later steps are
     * skipped.
     */
    fun removeOptionItemAt(removeIdx: Int) {
        try {
            val tempItem = selectedOptItemAdapter.removeData(removeIdx)
            dealStockAction.userOptionItems.removeAt(removeIdx)

            var optKey = tempItem.dealSelectBoxOptionItem?.dealCmptItemList?.itemId ?: ""
            if (tempItem.dealProdType == OptionType.OPTION) {
                tempItem.dealUItemList?.let { optKey = "${optKey}_${it.uitemId}" }
            } else {
                optKey = "${optKey}_00000"
            }

            // Walks a reversed copy of the entries, so removing from the map inside the loop is
            // allowed; the key is removed only when removeIdx is below the entry count, e.g. 3
            // entries and removeIdx 1 removes it, removeIdx 5 removes nothing.
            dealStockAction.userInputViewMap.entries.reversed().forEachIndexed { index, _ ->
                if (removeIdx == index) {
                    dealStockAction.userInputViewMap.remove(optKey)
                }
            }

            dealStockAction.hopeShppDayViewMap.entries.reversed().forEachIndexed { index, _ ->
                if (removeIdx == index) {
                    dealStockAction.hopeShppDayViewMap.remove(optKey)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Builds the candidate item and inserts it only if no identical option exists and the quantity
     * limits hold; it returns false after any rejection, and the select box is reset in those
     * cases.
     */
    fun addOptionItem(
        insertIdx: Int,
        prodType: OptionType,
        dealSelectBoxOptionItem: DealOptionInfo?,
        dealUItemList: DealUItemList?,
        dealFrebieList: DealFrebieList?,
        prodQty: Int
    ): Boolean {
        var ret = true

        dealStockAction.getDealOptionListItem(prodType, dealSelectBoxOptionItem, dealUItemList, dealFrebieList, prodQty)
            .apply {
                // A duplicate is never added: a toast is shown and the select boxes return to
                // their unselected state.
                if (dealStockAction.existSameOptionInUserOptionList(context, dealStockAction, this)) {
                    ViewUtils.showPDToastNormal(context.getString(StringResourceIds.option_toast_same_option))
                    ret = false
                    resetSelectBox() // 선택된 값이 있다면 다시 원래대로
                } else {
                    // The item goes into the manager first so that the following count includes
                    // its quantity.
                    dealStockAction.addUserOptionItem(insertIdx, this)
                    val cmptTotalCountInUserOptionItem = dealStockAction.getCmptTotalCountInUserOptionItem(
                        dealSelectBoxOptionItem?.dealCmptItemList?.itemId.orEmpty()
                    )
                    // The limit is the smaller of the daily and one-time maximums, with 1 passed
                    // as the fallback for empty values; e.g. "5" and "3" give 3, so an existing 2
                    // plus a new 2 (4) is rejected.
                    val min = minOf(
                        ViewUtils.getStringToInt(dealSelectBoxOptionItem?.dealCmptItemList?.max1dyOrdPsblQty.orEmpty(), 1),
                        ViewUtils.getStringToInt(dealSelectBoxOptionItem?.dealCmptItemList?.maxOnetOrdPsblQty.orEmpty(), 1)
                    )
                    // 최대 주문 수 초과시
                    if (cmptTotalCountInUserOptionItem > min) {
                        val format = context.getString(StringResourceIds.deal_option_toast_limit_max_count_option)
                        ViewUtils.showPDToastNormal(String.format(format, min))
                        // Undoes the manager insert at the same index; the adapter was never
                        // touched on this path.
                        dealStockAction.userOptionItems.removeAt(insertIdx) // 하나 빼주고
                        resetSelectBox()
                        ret = false
                        // 남은수량 초과시
                    } else if (cmptTotalCountInUserOptionItem > ViewUtils.getStringToInt(
                            dealSelectBoxOptionItem?.dealCmptItemList?.usablInvQty.orEmpty(), 1
                        )
                    ) {
                        // Second check: the same total against usable inventory, again with 1 as
                        // the fallback, and the toast shows that inventory figure.
                        val format = context.getString(StringResourceIds.deal_option_toast_limit_usablinvqty)
                        ViewUtils.showPDToastNormal(
                            String.format(
                                format,
                                ViewUtils.getStringToInt(
                                    dealSelectBoxOptionItem?.dealCmptItemList?.usablInvQty.orEmpty(), 1
                                )
                            )
                        )
                        dealStockAction.userOptionItems.removeAt(insertIdx) // 하나 빼주고
                        resetSelectBox()
                        ret = false
                    } else {
                        // Only here, after both checks pass, does the adapter get the item,
                        // keeping it in step with the manager.
                        selectedOptItemAdapter.addData(insertIdx, this)
                    }
                }
            }

        return ret
    }

    /**
     * With zero or one box the deal box is reset; with more, the search row switches to option
     * mode and the component option box is reset.
     */
    fun resetSelectBox() {
        if (dealStockAction.optionViewList.size <= 1) {
            headerOptLayout?.resetDealSelectBox()
        } else {
            onResetCmptOptionSelectBox()
        }
    }

    /**
     * Recomputes the sum, resizes, then clears the header's deal select box.
     */
    fun resetAndRefresh() {
        updateSumAndResize()
        headerOptLayout?.resetDealSelectBox()
    }

    /**
     * Scrolls relative to the current position, so a positive dy moves the content up by that many
     * pixels.
     */
    private fun scrollContentsBy(dy: Int) {
        binding.svOptContents.smoothScrollTo(0, binding.svOptContents.scrollY + dy)
    }

    /**
     * Shows the manager's running total formatted with getCommaFormat.
     */
    override fun onUpdateSumView() {
        binding.layoutDepth2Sum.tvSum.text = dealStockAction.totalSumInUserOptionItem.getCommaFormat()
    }

    /**
     * sellType is ignored; each selection sends the same log.
     */
    override fun onSelectItem(sellType: String?) {
        sendUnitReacting("\uc0c1\ud488_\uc120\ud0dd")
    }

    override fun onCloseCmptOptionSelectBox() {
        onDealHelperListener.onCloseCmptOptionSelectBox()
    }

    /**
     * After the component option box is removed, the search row returns to product mode and the
     * list and layer are refreshed.
     */
    override fun onRemoveCmptOptionSelectBox() {
        headerOptLayout?.removeCmptOptionSelectBox()
        setSearchTextWithTag(true)
        selectedOptItemAdapter.notifyDataSetChanged()
        requestResizeOptionBarLayout()
    }

    override fun onResetCmptOptionSelectBox() {
        setSearchTextWithTag(false)
        headerOptLayout?.resetCmptOptionSelectBox()
    }

    /**
     * Resets the deal box only when the chosen position differs from the first box's current
     * selection, so a repeat pick of the same item does nothing.
     */
    override fun onCmptItemSelected(pos: Int, bSelectedByUser: Boolean) {
        dealStockAction.optionViewList?.get(0)?.let { selectBox ->
            if (selectBox.selectedIdx != pos) {
                headerOptLayout?.resetDealSelectBox(pos, bSelectedByUser)
            }
        }
    }

    /**
     * With bRequest true the request is forwarded to onDealHelperListener; with false the header
     * builds the component option box from the item id and the layer is re-measured.
     */
    override fun onRequestDealCmptOption(
        bRequest: Boolean,
        itemId: String?,
        siteNo: String?,
        salestrNo: String?,
        frebieInclYn: String?,
        dispSiteNo: String?,
        listener: FrebieListResponseListener?
    ) {
        if (bRequest) {
            onDealHelperListener.onRequestDealCmptOption(
                bRequest,
                itemId,
                siteNo,
                salestrNo,
                frebieInclYn,
                dispSiteNo,
                listener
            )
        } else {
            headerOptLayout?.makeCmptOptionSelectBox(itemId)
            requestResizeOptionBarLayout()
        }
    }

    /**
     * With bRequest false the cached component entry from dealCmptMap supplies its gift list
     * straight to the listener; nothing is sent when either the entry or the listener is missing.
     */
    override fun onRequestDealCmptOptionToFrebie(
        bRequest: Boolean,
        itemId: String?,
        siteNo: String?,
        salestrNo: String?,
        frebieInclYn: String?,
        dispSiteNo: String?,
        listener: FrebieListResponseListener?
    ) {
        if (bRequest) {
            onDealHelperListener.onRequestDealCmptOptionToFrebie(
                bRequest,
                itemId,
                siteNo,
                salestrNo,
                frebieInclYn,
                dispSiteNo,
                listener
            )
        } else {
            val dealOptionInfo =
                dealStockAction.stockService.dealCmptMap[itemId] as DealOptionInfo?
            if (dealOptionInfo != null && listener != null) {
                listener.onResponseFrebieList(dealOptionInfo.dealItemOptionFrebieList)
            }
            requestResizeOptionBarLayout()
        }
    }

    /**
     * Returns early when there are no select boxes; otherwise it resets the deal box and asks the
     * owner to close all option bars.
     */
    override fun onResetDealCmpt() {
        if (dealStockAction.optionViewList.size == 0) {
            return
        }
        headerOptLayout?.resetDealSelectBox()
        onDealHelperListener.onCloseAllOptionBar()
    }

    override fun onClearAllUItemList() {
        setSearchTextWithTag(true)
    }

    override fun onUpdateCmptSelectBox(selectedIndex: Int) {
        onDealHelperListener.onUpdateCmptSelectBox(selectedIndex)
    }

    override fun onSelectBoxTab(
        bOnlyUpdateOptionList: Boolean,
        bShowKeyboard: Boolean,
        selectedIndex: Int,
        initName: String?,
        dealOptType: DealOptType?,
        dataList: Any?,
        listener: SelectBoxListener?
    ) {
        onDealHelperListener.onSelectBoxTab(
            bOnlyUpdateOptionList,
            bShowKeyboard,
            selectedIndex,
            initName,
            dealOptType,
            dataList,
            listener
        )
    }

    /**
     * The state is set to 0 before resizing because requestResizeOptionBarLayout does nothing
     * unless the bar is expanded. Focus goes to the first box's root view, or to the first list
     * row when the box or its root view is missing; rootLayout then starts catching outside taps.
     */
    override fun onExpand() {
        optBarStateType = 0
        requestResizeOptionBarLayout()
        val box: DealOptHeaderTextSelectBox? = dealStockAction.optionViewList.safeGet(0)
        if (box?.findViewById<View>(ViewIds.rootView)?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) == null) {
            val firstChild = binding.rvOptSelected.getChildAt(0)
            firstChild?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
        binding.rootLayout.isClickable = true
    }

    /**
     * State 1 stops further resizes; focus returns to the buy button and outside taps are no
     * longer caught.
     */
    override fun onCollapsed() {
        optBarStateType = 1
        binding.btnDepth1.binding.btnBuy.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        binding.rootLayout.isClickable = false
    }

    /**
     * Only while expanded, the animator gets the layer's current height from
     * ViewUtils.getViewHeight, so content changes made while collapsed are picked up by onExpand.
     */
    fun requestResizeOptionBarLayout() {
        if (optBarStateType == 0) {
            optBarAnimListener.setAnimation(ViewUtils.getViewHeight(binding.layoutOptnLayer, true))
        }
    }

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
    }

    /**
     * Called when a swipe finishes; logs a close and collapses the layer with a second argument of
     * false.
     */
    override fun onFinish() {
        sendUnitReacting("\ub2eb\uae30")
        optBarAnimListener.actionOptBarLayer(true, false)
    }

    /**
     * Ignores positions at or beyond the manager's item count. When the last item is deleted, the
     * adapter gets -1 as the position; the sum is written as "0" once the list is empty.
     */
    override fun onDeleteItem(position: Int, isDelLastItem: Boolean) {
        if (dealStockAction.userOptionItems.size <= position) return
        removeOptionItemAt(position)
        if (isDelLastItem) {
            selectedOptItemAdapter.delItemPosition(-1)
        } else {
            selectedOptItemAdapter.delItemPosition(position)
        }
        updateSumAndResize()

        if (dealStockAction.userOptionItems.size == 0) {
            binding.layoutDepth2Sum.tvSum.text = "0"
        }
    }

    override fun onAddOtherSalestrOptionItem(otherSalestrItem: OptionItem2) {
    }

    /**
     * Option picks are inserted at index 0 with the option's qtyMin (1 as fallback); the log and
     * focus update happen only when addOptionItem accepts the item.
     */
    override fun onSelectedOptionItem(
        dealSelectBoxOptionItem: DealOptionInfo?,
        dealUItemList: DealUItemList?,
        dealFrebieList: DealFrebieList?
    ) {
        if (addOptionItem(0, OptionType.OPTION, dealSelectBoxOptionItem, dealUItemList, dealFrebieList, ViewUtils.getStringToInt(dealUItemList?.qtyMin.orEmpty(), 1))) {
            sendUnitReacting("\uc635\uc158_\uc120\ud0dd")
            updateSelectedItemPosition(0)
        }
    }

    /**
     * Before the network result, a unit item is added at index 0 with the component's qtyMin.
     * After it, only the gifts of adapter item 0 are updated, which assumes the item added earlier
     * is still first.
     */
    override fun onSelectedUItem(
        dealSelectBoxOptionItem: DealOptionInfo?,
        dealFrebieList: DealFrebieList?,
        isNetworkComplete: Boolean
    ) {
        if (!isNetworkComplete) {
            if (addOptionItem(0, OptionType.UNIT, dealSelectBoxOptionItem, null, dealFrebieList, ViewUtils.getStringToInt(dealSelectBoxOptionItem?.dealCmptItemList?.qtyMin.orEmpty(), 1))) {
                updateSelectedItemPosition(0)
            }
        } else {
            // 사은품 갱신을 위한 구문
            val optionItem = selectedOptItemAdapter.getData(0)
            optionItem.dealSelectBoxOptionItem?.dealItemOptionFrebieList = dealSelectBoxOptionItem?.dealItemOptionFrebieList
            optionItem.dealFrebieList = dealFrebieList
            selectedOptItemAdapter.notifyItemChanged(0)
        }
    }

    /**
     * Removes every spacer view and the touch detector, then re-measures the layer without the
     * keyboard space.
     */
    override fun onHideKeyboard() {
        isKeyboardShown = false
        binding.vTouchDetector.visibility = View.GONE
        binding.layoutKeyboardArea.removeAllViews()
        requestResizeOptionBarLayout()
    }

    /**
     * Adds a spacer as tall as the keyboard so the contents can scroll above it, then scrolls by
     * that height after 300ms, once layout has taken the spacer. Each call adds another spacer
     * until onHideKeyboard clears them.
     */
    override fun onShowKeyboard(position: Int, keyHeight: Int, dealSelectedOptKey: String?) {
        isKeyboardShown = true
        this.keyboardPosition = position
        this.dealSelectedOptKey = dealSelectedOptKey ?: ""

        binding.vTouchDetector.visibility = View.VISIBLE

        val tempView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, keyHeight)
        }
        binding.layoutKeyboardArea.addView(tempView)
        requestResizeOptionBarLayout()
        binding.svOptContents.postDelayed({ scrollContentsBy(keyHeight) }, 300)
    }

    override fun onCloseAllOptionBar() {
        onDealHelperListener.onCloseAllOptionBar()
    }

    override fun onCloseBtnClick() {
    }

    override fun onCollapse() {
    }

    override fun onExpanded() {
    }

    /**
     * On ACTION_UP while the keyboard is shown, a tap outside the focused SsgEditText hides its
     * keyboard after 250ms. Raw screen coordinates are used to match the global visible rect. The
     * event is always passed to super, so children still receive it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if (isKeyboardShown) {
                        // The focused view is taken from the application-wide activity context,
                        // not from this view's own window.
                        val focusedView = SsgApplication.sActivityContext.currentFocus
                        if (focusedView != null) {
                            val frame = Rect()
                            focusedView.getGlobalVisibleRect(frame)
                            val eventX = event.rawX.toInt()
                            val eventY = event.rawY.toInt()
                            if (!frame.contains(eventX, eventY) && focusedView is SsgEditText) {
                                Handler().postDelayed({ hideEditTextKeyboard(focusedView) }, 250)
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
