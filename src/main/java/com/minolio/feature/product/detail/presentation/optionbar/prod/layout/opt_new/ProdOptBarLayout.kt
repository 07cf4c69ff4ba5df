/*
 * Hosts the product option bar: a collapsed row of buy, gift, cart and alarm buttons that expands
 * into a layer where the user picks options, components, calculated options or package counts and
 * sees the running sum. The binding is inflated at construction, but nothing is wired until
 * setPDStockAction runs, and that call needs prodOptBarViewHelper, iReacting and siteNo to be
 * assigned first. Every pick from the header, select boxes or input boxes comes back through the
 * listener overrides. It is checked for duplicates and order limits, then written at the same
 * index into prodStockAction.userOptionItems and the selected-item adapter, and deletions remove
 * from both. Expansion state (optBarStateType), the alternative-item panel state
 * (alternativeState) and the keyboard fields decide what root clicks, touches and layout updates
 * do.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new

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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.presentation.appbar.view.AppBarViewBack
import com.minolio.base.presentation.appbar.view.AppBarViewTop
import com.minolio.base.presentation.appbar.view.TalkMessageChatHeaderView
import com.minolio.base.presentation.common.keyboard.SsgEditText
import com.minolio.feature.product.detail.data.entity.cmm.AlternativeItem
import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebieItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrList
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeBackLayout
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterLayout
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderLayout

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ViewUtils
import unnamed.DealOptViewListener
import unnamed.OptBtnData
import unnamed.StringResourceIds
import unnamed.SelectBoxView
import unnamed.GiftGuideView
import unnamed.GiftGuideUiData
import unnamed.LogBuilders
import unnamed.LogBuilders.ItemUnitBuilders.getDtlInfo
import unnamed.CartActionListener
import unnamed.OptionItem2
import unnamed.ProdType
import unnamed.LayoutIds
import unnamed.LayoutPdOptBarBinding
import unnamed.ProductOptionListAdapter
import unnamed.AccessibilityUtils
import unnamed.ReactingDepths
import unnamed.SwipeProductUnitProvider
import unnamed.VideoEventListener
import unnamed.SelectBoxListener
import unnamed.ProductItemUiData
import unnamed.ColorRes2
import unnamed.ShopLinkType
import unnamed.HolderInfo
import unnamed.KeyboardDetector
import unnamed.StringUtils4
import unnamed.DoubleClickGuard
import unnamed.ProdStockAction
import unnamed.DisplayUtils
import unnamed.IReacting
import unnamed.ReactBuilderFactory5
import unnamed.ProdOptBarController
import unnamed.ViewIds2
import unnamed.OptionSelectionListener
import unnamed.ExpandableOptionBar
import unnamed.FragmentState
import unnamed.isSoldOut
import unnamed.Depth1AlternativeInfoBinding
import unnamed.WebLauncher
import unnamed.InteractionEventListener
import unnamed.getDefaultDtlInfo
import unnamed.getOptionBarBtnByIntro
import unnamed.getAppbarChatHeader
import unnamed.getAppbarSsgTalkGroup
import unnamed.safeGet
import unnamed.HtmlUtils2

/**
 * 상품 옵션바 레이아웃
 */
class ProdOptBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), InteractionEventListener, OptionSelectionListener, DealOptViewListener, SwipeBackLayout.SwipeBackListener {

    // 0: 펼침, 1: 접힘
    var optBarStateType: Int = 1
    /**
     * Assigned only for buy type "10", from btnLinkUrl. onBuyClick opens this URL instead of
     * purchasing when the option-bar handle is not shown and the value is non-empty.
     */
    private var linkUrl: String? = ""

    // 대체상품 상태 컨트롤 값
    private var alternativeState: Int = 0
    // 옵션 별 카운트 컨트롤하는 Provider
    private lateinit var prodStockAction: ProdStockAction
    // 프레그먼트 state
    private lateinit var fragmentState: FragmentState
    // 옵션 바 타입
    private lateinit var prodType: ProdType
    // 키보드 감지
    private lateinit var keyboardDetector: KeyboardDetector
    /**
     * Created in initButtonListeners during setPDStockAction. Any button click, swipe finish or
     * expand before that throws an uninitialized-property error.
     */
    private lateinit var optBarAnimListener: ExpandableOptionBar
    /**
     * Must be assigned before setPDStockAction, because initBuyButtons and the header read
     * reactingDepth1 during setup and setAlternativeItem reads it when building item logs.
     */
    lateinit var iReacting: IReacting
    /**
     * Holds the same rows as prodStockAction.userOptionItems in the same order. Every add and
     * remove in this class touches both so that their indices stay aligned.
     */
    private lateinit var selectedOptItemAdapter: ProductOptionListAdapter
    /**
     * Rebuilt from the fragment state on each setPDStockAction call.
     */
    private var stateHelper: ReactBuilderFactory5? = null
    /**
     * Receives every onSelectBoxTab call unchanged, so it must be assigned before any select box
     * can be tapped.
     */
    lateinit var onPdHelperListener: OptionSelectionListener
    /**
     * Shared with both button groups, the header, the footer, the adapter and the gift guide, and
     * used for all logs. Assign it before setPDStockAction.
     */
    lateinit var prodOptBarViewHelper: ProdOptBarController
    /**
     * Passed only to the header, when initHeaderAndFooter runs inside setPDStockAction.
     */
    lateinit var siteNo: String

    /**
     * Set by onShowKeyboard and cleared by onHideKeyboard. When false, dispatchTouchEvent does no
     * keyboard handling.
     */
    private var keyboardShown = false
    /**
     * Becomes true only for buy type "7". addButtons then switches the second-depth buttons to
     * preorder mode, and onBuyClick picks the preorder log label.
     */
    private var preorder = false
    /**
     * True when autoSelectDefault chose an option by itself. clearSelectedOption then leaves the
     * sum in place instead of zeroing it.
     */
    private var autoSelected = false
    /**
     * True only while autoSelectDefault runs. addSelectBoxOption passes it to
     * validateOtherSalestrOptionItem so that validation can tell an automatic pick from a user
     * pick.
     */
    private var initializing = false
    /**
     * -1 means the keyboard was not opened for a row in the selected list. In that case
     * dispatchTouchEvent measures the calc box instead of the focused view, and onShowKeyboard
     * skips the scroll.
     */
    private var keyboardPosition = -1
    /**
     * Set only when bindOptBarInfo actually shows a promotion, and read through isPromotionInfo.
     */
    private var promotionInfoShown = false

    /**
     * Null until initHeaderAndFooter runs, so every header call in this class uses a safe call and
     * does nothing before setup.
     */
    private var headerLayout: ProdOptHeaderLayout? = null
    private var footerLayout: ProdOptFooterLayout? = null
    private var giftGuide: GiftGuideView? = null
    /**
     * Read at click time by the cart and direct-purchase paths. initBuyButtons hands the value
     * current at that moment to both button groups, so call setDepth1BtnCallback before
     * setPDStockAction.
     */
    private var depth1BtnCallback: CartActionListener? = null

    /**
     * Attached to this layout at construction, so child views exist before any data is bound.
     */
    internal val binding: LayoutPdOptBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_pd_opt_bar, this, true)

    /**
     * Left empty; expanded and collapsed state is tracked in onExpand and onCollapsed instead.
     */
    override fun onExpanded() {}

    override fun onCollapse() {}

    override fun onCloseBtnClick() {}

    /**
     * Shows the gift guide and, when its text is non-empty, the gift notice. It then puts the
     * second-depth buttons in gift mode and requests the layer with false, which is the opposite
     * of the true that the close paths pass.
     */
    private fun onGiftClick(view: View) {
        // 선물하기 버튼 클릭
        sendReactingLog("\uc6d0\ub381\uc2a4_\uc120\ubb3c\ud558\uae30")
        giftGuide?.showGiftGuide(true)
        updateGiftNotice(true)
        // The gift-cart flag is passed as true only when giftCartYn is exactly "Y". A null
        // anywhere in the chain also gives false.
        binding.btnDepth2.onClickedGift(true, prodStockAction.stockService?.item?.itemBuyInfo?.giftCartYn == "Y")

        optBarAnimListener.actionOptBarLayer(false)
    }

    /**
     * Hides the gift guide and notice, then takes one of three routes: an in-layer purchase when
     * the option-bar handle is shown, an external link when linkUrl is set, and otherwise either
     * opening the layer or a direct purchase.
     */
    private fun onBuyClick(view: View) {
        // 구매 버튼 클릭
        giftGuide?.showGiftGuide(false)
        updateGiftNotice(false)

        // The log label defaults to the preorder or buy text. A non-empty
        // reactingDepth3By2ndBtnText replaces it with spaces turned into underscores, so "Buy now"
        // is logged as "Buy_now".
        if (prodStockAction.stockService.item.itemBuyInfo.isShowOptionBarHandle) {
            var deptButton3 = if (preorder) "\uc6d0\ub381\uc2a4_\ud504\ub9ac\uc624\ub354\ucc38\uc5ec\ud558\uae30" else "\uc6d0\ub381\uc2a4_\uad6c\ub9e4\ud558\uae30"
            if (!TextUtils.isEmpty(prodStockAction.reactingDepth3By2ndBtnText)) {
                deptButton3 = prodStockAction.reactingDepth3By2ndBtnText.replace(" ", "_")
            }
            sendReactingLog(deptButton3)
            binding.btnDepth2.onClickedBuy()
            optBarAnimListener.actionOptBarLayer(false)
        } else {
            // With no link, an OPTION product whose bar is collapsed (state 1) first opens the
            // layer so that an option can be chosen. Every other case goes straight to
            // onDirectPurchase.
            if (TextUtils.isEmpty(linkUrl)) {
                sendReactingLog("\uc6d0\ub381\uc2a4_\uc11c\ube44\uc2a4\uc608\uc57d\ud558\uae30")
                if (prodType == ProdType.OPTION && optBarStateType == 1) {
                    optBarAnimListener.actionOptBarLayer(false)
                } else {
                    depth1BtnCallback?.onDirectPurchase()
                }
            } else {
                // Reached only for buy type "10", the only place linkUrl is assigned.
                WebLauncher.get().loadUrl(linkUrl)
            }
        }
    }

    /**
     * Hides the gift guide and notice so that a cart action never leaves gift mode visible, then
     * delegates to the cart callback if one is set.
     */
    private fun onCartClick(view: View) {
        giftGuide?.showGiftGuide(false)
        updateGiftNotice(false)
        depth1BtnCallback?.onCartSave()
    }

    /**
     * Logs the close label and requests the layer with true, the same argument used by the swipe
     * finish path.
     */
    private fun onCloseClick(view: View) {
        sendReactingLog("\ub2eb\uae30")
        optBarAnimListener.actionOptBarLayer(true)
    }

    /**
     * Handles taps on the area outside the layer, which is clickable only while the layer is
     * expanded or the alternative panel is up. The guard drops rapid repeat taps.
     */
    private fun onRootLayoutClick(view: View) {
        if (DoubleClickGuard.checkDoubleClick())
            return

        // 대체상품 상태면 대체상품부터 닫도록 처리
        if (binding.layoutDepth1AlternativeInfo.root.visibility == View.VISIBLE) {
            // If the alternative panel is present, the first tap only toggles it. A second tap,
            // once the panel is hidden, closes the whole option bar.
            toggleAlternativeInfo()
            binding.layoutDepth1AlternativeInfo.root.draggingState = 1
        } else {
            sendReactingLog("\ub2eb\uae30")
            prodOptBarViewHelper.closeAllOptionBar()
        }
    }

    /**
     * Scrolls the content down by the keyboard height from the current position. For example,
     * scrollY 120 and a keyboard of 800 px target 920, which the scroll view clamps to its range.
     */
    private fun scrollToKeyboardPosition(keyboardHeight: Int) {
        binding.svOptContents.smoothScrollTo(0, binding.svOptContents.scrollY + keyboardHeight)
    }

    /**
     * @return 기본 appbar
     */
    fun getBackAppbar(): AppBarViewBack {
        // The back app bar from the floating layout.
        return binding.layoutFloating.layoutBack
    }

    /**
     * @return 옵션바 높이
     */
    fun getOptionBarLayerHeight(): Int {
        // Returns the measured height, which stays 0 until the swipe container has gone through a
        // measure pass.
        return binding.swipeContainer.measuredHeight
    }

    /**
     * @return 옵션바 depth1 버튼 그룹
     */
    val pDAppBar: PDOptBarBtnDepth1Layout
        get() = binding.btnDepth1

    /**
     * 각 옵션 바 타입에 따른 하단 버튼 요청하여 셋팅함
     *
     * @param itemUnit
     */
    fun initBtnByIntro(itemUnit: ItemUnit) {
        // Replaces the first-depth buttons only when a renderer comes back for this item.
        // Otherwise the buttons from initBuyButtons stay.
        val optionBarRenderer = getOptionBarBtnByIntro(context, itemUnit)
        if (optionBarRenderer != null) {
            binding.btnDepth1.setDepth1BtnType(optionBarRenderer)
        }
    }

    /**
     * 대체상품 데이터 셋팅
     */
    fun setAlternativeItem(response: GetCommonData<AlternativeItem>?) {
        // A null response, null data or empty list leaves the panel untouched. Only the first
        // recommendation group is used.
        val eaitemRcmdList = response?.data?.eaitemRcmdList
        if (eaitemRcmdList != null && eaitemRcmdList.size > 0) {
            val itemList = eaitemRcmdList[0].itemList
            // Log data is attached only to holders whose data is ProductItemUiData. The area depth
            // is the current reactingDepth1 joined with a fixed suffix by "|".
            val swipeProductUnitData = SwipeProductUnitProvider.getSwipeProductUnitData(itemList, fragmentState, "COMPACT", null, { baseItem: HolderInfo, position: Int ->
                if (baseItem.data is ProductItemUiData) {
                    val itemUnit = (baseItem.data as ProductItemUiData).itemUnit
                    baseItem.logData = LogBuilders.createBuilder(
                        fragmentState,
                        "00006_000000212",
                        ShopLinkType.ITEM,
                        fragmentState.state?.itemId,
                        itemUnit.getDtlInfo(position)
                    )
                        .setSiteNo(itemUnit.siteNo ?: "")
                        .setSaleStrNo(itemUnit.salestrNo ?: "")
                        .setTareaCdOld(ReactingDepths(iReacting.reactingDepth1 + "|\uc635\uc158\ubc14_\ub300\uccb4\uc0c1\ud488"))
                        .setImpression(false, true)
                        .get()
                }
            }, true)
            // When no swipe data can be built, the spacer and panel are left as they were.
            if (swipeProductUnitData != null) {
                binding.spaceMargin.visibility = View.GONE
                val layoutDepth1AlternativeInfo = binding.layoutDepth1AlternativeInfo
                layoutDepth1AlternativeInfo.pvSwipe.setData(swipeProductUnitData)
                // Hides the spacer and starts the slide-in on a new main-dispatcher scope, so the
                // view calls inside run on the UI thread.
                CoroutineScope(Dispatchers.Main).showAlternativeSlideIn(layoutDepth1AlternativeInfo, this)
            }
        }
    }

    /**
     * 단품형일때 첫번째 옵션을 가져옴
     */
    private fun autoSelectDefault() {
        // Both flags are reset first, so that a rerun from clearSelectedOption starts clean.
        // initializing stays true for the whole pick so that addSelectBoxOption sees it.
        autoSelected = false
        initializing = true

        if (prodType == ProdType.UNIT) {
            // For a UNIT product, the default pick is the option under key "00000". With
            // store-level stock, it goes through addSelectBoxOption and its order checks at index
            // 0. Otherwise, onSelectedOptionItem takes its non-option branch and adds the qtyMin
            // quantity at index 0.
            if (prodStockAction.stockService.optionMap.containsKey("00000")) {
                autoSelected = true
                // 점별 재고면
                if (prodStockAction.stockService.isSalestr) {
                    addSelectBoxOption(prodStockAction.stockService.optionMap["00000"] as OptionItem2?, 0)
                } else {
                    onSelectedOptionItem(prodStockAction.stockService.optionMap["00000"] as OptionItem2?)
                }
                // -1 skips the delayed accessibility focus but still refreshes the sum and resets
                // the header boxes.
                updateSelectedPosition(-1)
            }
        } else if (prodType == ProdType.OPTION && prodStockAction.stockService.item.isOneOptItemYn) {
            // 단일옵션이면
            if (prodStockAction.stockService.uitemList.size == 2) {
                // Only when uitemList has exactly two entries, index 0 is chosen on every select
                // box up to optionSelectBoxCount. The OPTION branch clears initializing and
                // returns on its own.
                autoSelected = true

                val boxCount = prodStockAction.stockService.optionSelectBoxCount
                for (i in 0 until boxCount) {
                    (prodStockAction.optionViewList[i] as SelectBoxView).onSelectedSelectBox(0)
                }
                updateSelectedPosition(-1)
            }

            initializing = false

            return
        } else if (prodType == ProdType.PACK_ITEM) {
            // For a package product, the package views are shown and the control is initialized
            // with this layout as listener. The control is added to packItemContorlViewList on
            // every call, including calls from clearSelectedOption.
            binding.layoutDepth2PackageItem.root.visibility = VISIBLE
            binding.layoutDepth2PackItemControl.visibility = VISIBLE
            binding.layoutDepth2PackItemControl.initData(prodStockAction, this)
            prodStockAction.packItemContorlViewList.add(binding.layoutDepth2PackItemControl)
        }

        initializing = false
    }

    private fun toggleAlternativeInfo() {
        // Logs the toggle, then slides the visible panel part down by the swipe view's height or
        // back to 0 over 350 ms. Cancelling first means a running slide's end action, which only
        // runs when the slide ends normally, cannot flip the state afterwards.
        val optBarLayout = binding.layoutDepth1AlternativeInfo
        prodOptBarViewHelper.sendReacting(
            "t00060",
            "00006_000000212",
            getDefaultDtlInfo(unitTextValue = "\uc5f4\uae30\ub2eb\uae30"),
            "\uc635\uc158\ubc14_\ub300\uccb4\uc0c1\ud488",
            "\uc5f4\uae30\ub2eb\uae30"
        )

        // 0 means the panel is shown and 1 means it is hidden, as set by onAlternativeShown and
        // onAlternativeHidden.
        if (alternativeState == 0) {
            optBarLayout.layoutAlternativeInfoReal.animate().cancel()
            optBarLayout.layoutAlternativeInfoReal.animate()
                .translationY(optBarLayout.pvSwipe.height.toFloat())
                .setDuration(350)
                .withEndAction {
                    onAlternativeHidden(optBarLayout)
                }
                .start()
        } else {
            optBarLayout.layoutAlternativeInfoReal.animate().cancel()
            optBarLayout.layoutAlternativeInfoReal.animate()
                .translationY(0f)
                .setDuration(350)
                .withEndAction {
                    onAlternativeShown(optBarLayout)
                }
                .start()
        }
    }

    /**
     * Marks the panel as shown: the arrow points up, dragging moves toward hiding, and the root
     * layout becomes clickable so that an outside tap closes the panel first.
     */
    private fun onAlternativeShown(binding: Depth1AlternativeInfoBinding) {
        alternativeState = 0
        binding.ivAlternativeArrow.rotation = 0f
        binding.root.setDragDirection(SwipeBackLayout.SwipeDragDirection.ALTERNATIVE_TOP)

        this.binding.rootLayout.isClickable = true
    }

    /**
     * Marks the panel as hidden: the arrow is turned 180 degrees, the drag direction is reversed,
     * and outside taps no longer reach onRootLayoutClick.
     */
    private fun onAlternativeHidden(binding: Depth1AlternativeInfoBinding) {
        alternativeState = 1
        binding.ivAlternativeArrow.rotation = 180f
        binding.root.setDragDirection(SwipeBackLayout.SwipeDragDirection.ALTERNATIVE_BOTTOM)

        this.binding.rootLayout.isClickable = false
    }

    fun clearSelectedOption() {
        // The count is taken before the loop, and index 0 is deleted each pass. Deleting a store's
        // last option also removes that store's components, so later passes can find the list
        // already shorter, and onDeleteItem then returns at its size check.
        val itemCount = prodStockAction.userOptionItems.size
        for (i in 0 until itemCount) {
            onDeleteItem(0, false)
        }

        // May put the default option straight back, for example the "00000" unit option.
        autoSelectDefault()

        // 자동 선택된 경우 합계를 초기화하지 않는다
        if (!autoSelected) {
            // The sum is zeroed only when nothing was auto-selected: package products clear their
            // counts, and all other types show "0".
            if (prodType == ProdType.PACK_ITEM) {
                binding.layoutDepth2PackItemControl.clearCount()
            } else {
                binding.layoutDepth2Sum.tvSum.text = "0"
            }
        }

        // Both select-box areas are reset whatever the product type.
        headerLayout?.resetOptionSelectBox()
        footerLayout?.resetOptionSelectBox()
    }

    fun setTalkChatHeaderAndCheckLastMessage(attachedFragment: Fragment, talkId: String?, onSellerModeCLickListener: TalkMessageChatHeaderView.SellerModeClickListener?) {
        // Does nothing when the floating layout has no chat header. Otherwise, it attaches the
        // fragment, talk id and seller-mode listener, then checks for the last message.
        val chatHeader = talkChatHeaderView
        chatHeader?.let {
            it.attachedFragment = attachedFragment
            it.setSellerTalkId(talkId)
            it.setOnSellerModeClickListener(onSellerModeCLickListener)
            it.checkLastMessage()
        }
    }

    fun getTalkHeaderGroup(): Group? {
        // May return null; the lookup is delegated to getAppbarSsgTalkGroup.
        return getAppbarSsgTalkGroup(binding.layoutFloating)
    }

    fun getTopAppbar(): AppBarViewTop {
        // The top app bar of the floating layout.
        return binding.layoutFloating.layoutAppbarTop
    }

    fun setDepth1BtnCallback(callback: CartActionListener) {
        // Read by the button groups only when initBuyButtons runs, so set it first.
        depth1BtnCallback = callback
    }

    fun setOptionBarHandle(isCollapse: Boolean) {
        // Requires optBarAnimListener, so it works only after setPDStockAction.
        optBarAnimListener.setHandle(isCollapse)
    }

    fun setPDStockAction(data: ProdStockAction, fragmentState: FragmentState, videoEventListener: VideoEventListener, keyboardDetector: KeyboardDetector) {
        // Entry point that binds all data. The order matters: fragmentState, prodType and
        // keyboardDetector are stored before any init step reads them. initHeaderAndFooter creates
        // the adapter and header, so it must precede autoSelectDefault, which adds rows through
        // them.
        this.prodStockAction = data
        this.fragmentState = fragmentState
        // The product type is read once here and drives button layout, selection handling,
        // accessibility focus and the layer margin.
        this.prodType = prodStockAction.stockService.prodType
        this.keyboardDetector = keyboardDetector
        this.stateHelper = ReactBuilderFactory5(fragmentState)

        // 선물 가이드
        val giftInfoUiData = GiftGuideUiData(
            prodStockAction.stockService.item.itemBuyInfo.giftInfoTitle,
            prodStockAction.stockService.item.itemBuyInfo.giftInfoTxt,
            prodStockAction.stockService.item.itemBuyInfo.giftInfoUrl)
        // The guide is built from the title, text and URL in itemBuyInfo and draws into the
        // gift-guide binding.
        giftGuide = GiftGuideView(giftInfoUiData, binding.layoutDepth2GiftGuide)

        initRootListeners()
        initBuyButtons()
        initButtonListeners()
        initAlternativeInfo(videoEventListener)
        bindOptBarInfo()
        initHeaderAndFooter()
        autoSelectDefault()

        // Runs after the views are set up. A null giftCartText becomes an empty string, which
        // keeps the gift notice hidden.
        giftGuide?.initGiftGuide(prodOptBarViewHelper, "00006_000000013")
        setGiftCartText(data.stockService.item.itemBuyInfo.giftCartText)
    }

    /**
     * 토크 앱바 얻어오기
     */
    private val talkChatHeaderView: TalkMessageChatHeaderView?
        get() = getAppbarChatHeader(binding.layoutFloating)

    private fun setGiftCartText(guide: String?) {
        // A null guide is stored as an empty string, so updateGiftNotice sees it as empty and
        // hides the notice.
        binding.clDepth2GiftNotice.tvGiftGuide.text = guide ?: ""
    }

    private fun updateGiftNotice(show: Boolean) {
        val txtGuide = binding.clDepth2GiftNotice.tvGiftGuide.text
        // Visible only when a guide text exists and show is true. For example, show true with
        // empty text still hides the notice.
        binding.clDepth2GiftNotice.root.visibility = if (txtGuide.isNullOrEmpty().not() && show) View.VISIBLE else View.GONE
    }


    /** =========================================================================================
     * PRIVATE
     */

    private fun initRootListeners() {
        // The root starts non-clickable. onExpand and onAlternativeShown turn it on, and
        // onCollapsed and onAlternativeHidden turn it off.
        binding.rootLayout.setOnClickListener { onRootLayoutClick(it) }
        binding.rootLayout.isClickable = false
        binding.swipeContainer.setUseType(100)
        // Dragging the container upward ends in onFinish on this class, which logs and closes the
        // layer.
        binding.swipeContainer.setDragDirection(SwipeBackLayout.SwipeDragDirection.TOP)
        binding.swipeContainer.setOnSwipeBackListener(this)
    }

    private fun initButtonListeners() {
        // Package products use the content height as the layer's top margin, and all others use
        // the display height minus 39 dp. For example, a 2400 px display at density 3 gives 2400 -
        // 117 = 2283 px.
        val marginTop: Int
        if (prodType == ProdType.PACK_ITEM) {
            marginTop = DisplayUtils.getContentHeight(context)
        } else {
            marginTop = DisplayUtils.getDisplayHeightWithBars(context) - DisplayUtils.dpToPx(context, 39)
        }
        val defaultBtmMargin = DisplayUtils.dpToPx(context, 0)
        // The animator drives the swipe container and is anchored to the first-depth buy button.
        // This class receives its expand and collapse callbacks.
        optBarAnimListener = ExpandableOptionBar(binding.swipeContainer, binding.btnDepth1.binding.btnBuy, marginTop, defaultBtmMargin, this)

        // Both button groups get the same helper, so this line fails if prodOptBarViewHelper has
        // not been assigned.
        binding.btnDepth1.setOptionBarViewHelper(prodOptBarViewHelper)
        binding.btnDepth2.setOptionBarViewHelper(prodOptBarViewHelper)
        binding.btnDepth1.binding.btnGift.setOnClickListener { onGiftClick(it) }
        binding.btnDepth1.binding.btnBuy.setOnClickListener { onBuyClick(it) }
        binding.btnDepth1.binding.btnCart.setOnClickListener { onCartClick(it) }
        binding.layoutCloseBtn.root.setOnClickListener { onCloseClick(it) }
    }

    private fun initAlternativeInfo(videoEventListener: VideoEventListener) {
        // Sets up the alternative panel. A button tap runs the animated toggle. A completed drag
        // instead moves the panel at once by the swipe view's measured height and applies the same
        // state changes as onAlternativeShown and onAlternativeHidden.
        val optBarLayout = binding.layoutDepth1AlternativeInfo
        optBarLayout.root.setDragDirection(SwipeBackLayout.SwipeDragDirection.ALTERNATIVE_TOP)
        optBarLayout.root.setOnSwipeBackListener(object : SwipeBackLayout.SwipeBackListener {
            override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
                // no op
            }

            override fun onCloseBtnClick() {
                toggleAlternativeInfo()
            }

            override fun onFinish() {
                if (alternativeState == 0) {
                    // to hide
                    optBarLayout.layoutAlternativeInfoReal.y += optBarLayout.pvSwipe.measuredHeight
                    optBarLayout.layoutAlternativeInfoReal.requestLayout()

                    alternativeState = 1
                    optBarLayout.ivAlternativeArrow.rotation = 180f
                    optBarLayout.root.setDragDirection(SwipeBackLayout.SwipeDragDirection.ALTERNATIVE_BOTTOM)

                    binding.rootLayout.isClickable = false
                } else {
                    // to show
                    optBarLayout.layoutAlternativeInfoReal.y -= optBarLayout.pvSwipe.measuredHeight
                    optBarLayout.layoutAlternativeInfoReal.requestLayout()

                    alternativeState = 0
                    optBarLayout.ivAlternativeArrow.rotation = 0f
                    optBarLayout.root.setDragDirection(SwipeBackLayout.SwipeDragDirection.ALTERNATIVE_TOP)

                    binding.rootLayout.isClickable = true
                }
            }
        })
        // Needs fragmentState, which setPDStockAction assigns before calling this method.
        optBarLayout.pvSwipe.initView(fragmentState, videoEventListener)
        optBarLayout.btnAlternativeClose.setOnClickListener {
            toggleAlternativeInfo()
        }
    }

    /**
     * 구매 버튼 정의
     */
    private fun initBuyButtons() {
        // Builds the first-depth buttons in order: like, then gift, then what addButtons adds.
        // Types "1" and "3" add no buy button, so only like and gift remain, and the list can end
        // up empty.
        binding.btnDepth1.initDepth1Btn()
        binding.btnDepth1.setFragmentState(fragmentState)
        val buyInfo = prodStockAction.stockService.item.itemBuyInfo
        val btnArray = ArrayList<OptBtnData>()

        val btnLike = OptBtnData("like", "", "")
        val type = buyInfo.type
        val btnText = buyInfo.btnText
        // 찜하기 1
        if ("Y" == buyInfo.clipBtnYn) {
            btnArray.add(btnLike)
        }
        // 선물하기 1
        if ("Y" == buyInfo.giftSendYn) {
            btnArray.add(OptBtnData("gift", context.getString(StringResourceIds.optionbar_btn_gift), ""))
        }
        when (type) {
            // 구매하기
            "0" -> {
                binding.btnDepth2.setCartBtnState(true)
                // Type "0" turns the cart button of the second depth on. Type "2" turns it off
                // with the same buy entry.
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_buy) else btnText, "true", false, false)
            }

            // 마감
            "1" -> {
            }

            // 일시품절
            "2" -> {
                binding.btnDepth2.setCartBtnState(false)
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_buy) else btnText, "true", false, false)
            }

            // 매진임박
            "3" -> {
            }

            // 품절
            "4" -> {
                // Types "4", "6" and "8" add a disabled buy entry and skip the pay-mode check.
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_out_of_stock) else btnText, "false", false, false, false)
            }

            // 사입품절
            "5" -> {
                // The alarm entry is added only when alarmBtnYn is exactly "Y".
                val enableAlarm = "Y" == buyInfo.alarmBtnYn
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_temp_out_of_stock) else btnText, "false", false, enableAlarm, false)
            }

            // 사전예약전
            "6" -> {
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_pre_order_comming_soon) else btnText, "false", false, false, false)
            }

            // 사예예약중
            "7" -> {
                // preorder must be set before addButtons runs, because addButtons calls
                // setPreorder only when preorder is already true and the pay-mode check is
                // skipped.
                preorder = true
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_pre_order_join) else btnText, "true", false, false, false)
            }

            // 사전예약 종료
            "8" -> {
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_pre_order_closed) else btnText, "false", false, false, false)
            }

            // 사예예약 매진
            "9" -> {
                val enableAlarm = "Y" == buyInfo.alarmBtnYn
                // Type "9" is the only type that also adds a cart entry after the disabled buy
                // entry.
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_temp_out_of_stock) else btnText, "false", true, enableAlarm, false)
            }

            // 맴버십 전용상품(버전2)
            "10" -> {
                // Type "10" stores the link for onBuyClick and passes "mbrspItem" as the enable
                // value instead of "true" or "false".
                linkUrl = buyInfo.btnLinkUrl
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_depth1_membershipVer2_buy) else btnText, "mbrspItem", false, false)
            }

            // 그 외
            else -> {
                // Unknown types drop the like and gift entries and leave only a disabled buy
                // entry.
                btnArray.clear()
                addButtons(btnArray, if (btnText.isNullOrEmpty()) context.getString(StringResourceIds.optionbar_btn_out_of_stock) else btnText, "false", false, false, false)
            }
        }

        binding.btnDepth1.setDepth1BtnType(btnArray)
        // Hands over the callback as it is now; it is null if setDepth1BtnCallback has not been
        // called yet.
        binding.btnDepth1.setAppBarCallback(depth1BtnCallback)
        binding.btnDepth1.setDataForClip(prodStockAction, iReacting.reactingDepth1)
        binding.btnDepth2.setAppBarCallback(depth1BtnCallback)
    }

    private fun addButtons(btnArray: ArrayList<OptBtnData>, title: String?, enable: String, isCart: Boolean, isAlarm: Boolean, isSsgPay: Boolean = true) {
        // Always appends a buy entry, then cart and then alarm when requested. For example, like
        // and gift both "Y" with type "9" and alarm "Y" gives like, gift, buy, cart, alarm.
        val buyBtn = OptBtnData("buy", "", "")
        buyBtn.btnTitle = title
        buyBtn.enable = enable

        if (isSsgPay) {
            // With the pay-mode check on, ssgPayMode is "true" only when ssgpayBuyYn is "Y", and
            // the second depth switches mode in the same step. Otherwise it is "false". With the
            // check off, ssgPayMode is not assigned.
            buyBtn.ssgPayMode = (if ("Y" == prodStockAction.stockService.item.itemBuyInfo.ssgpayBuyYn) { binding.btnDepth2.setSSGPAYMode(); "true" } else "false")
        } else if (preorder) {
            binding.btnDepth2.setPreorder()
        }

        // 2뎁스 버튼 정보
        binding.btnDepth2.setBtn2ndText(prodStockAction.stockService.item.itemBuyInfo.btn2ndText)

        btnArray.add(buyBtn)
        if (isCart) btnArray.add(OptBtnData("cart", context.getString(StringResourceIds.optionbar_btn_cart), ""))
        if (isAlarm) btnArray.add(OptBtnData("alarm", context.getString(StringResourceIds.optionbar_btn_alarm), ""))
    }

    private fun initHeaderAndFooter() {
        // Any earlier header and footer views are removed before the new ones are added. The
        // adapter is created between them and shown in a vertical list.
        ProdOptHeaderLayout(context, prodOptBarViewHelper, prodStockAction, siteNo, keyboardDetector, iReacting, this).let { header ->
            headerLayout = header
            binding.layoutOptHeader.removeAllViews()
            binding.layoutOptHeader.addView(header)
        }
        selectedOptItemAdapter = ProductOptionListAdapter(prodOptBarViewHelper, prodStockAction, this)
        binding.rvOptSelected.layoutManager = LinearLayoutManager(binding.rvOptSelected.context, LinearLayoutManager.VERTICAL, false)
        binding.rvOptSelected.adapter = selectedOptItemAdapter

        ProdOptFooterLayout(context, prodOptBarViewHelper, prodStockAction, keyboardDetector, this).let { footer ->
            footerLayout = footer
            binding.layoutOptFooter.removeAllViews()
            binding.layoutOptFooter.addView(footer)
        }
    }

    private fun bindOptBarInfo() {
        // Etc-link info takes priority. When it is present, the method returns after handling it,
        // and no promotion is shown even if the type is neither "t" nor "p".
        val data = prodStockAction.stockService.optnBarInfo

        val optnEtcLinkInfo = data.optnEtcLinkInfo
        if (optnEtcLinkInfo != null) {
            when (optnEtcLinkInfo.optnEtcLinkInfoType) {
                "t" -> { CoroutineScope(Dispatchers.Main).fetchOptnLink(optnEtcLinkInfo, this@ProdOptBarLayout) }
                "p" -> {
                    val htmlText = optnEtcLinkInfo.optnEtcLinkInfoTxt
                    if (htmlText != null) {
                        binding.viewSameBlank.visibility = View.VISIBLE
                        binding.layoutDepth1SameItemInfo.root.visibility = View.VISIBLE
                        // The text is wrapped in a u tag, the HTML underline element, before it is
                        // converted. The click listener is set only when a URL exists.
                        val strHtmlLink = "<u>$htmlText</u>"
                        binding.layoutDepth1SameItemInfo.tvSameInfo.text = HtmlUtils2.htmlToString(strHtmlLink)
                        optnEtcLinkInfo.optnEtcLinkInfoUrl?.let { optnEtcLinkInfoUrl ->
                            binding.layoutDepth1SameItemInfo.btnSameInfo.setOnClickListener {
                                onOpenMarketClick(optnEtcLinkInfoUrl, it)
                            } }
                    }
                }
            }
            return
        }

        // PROMOTION TYPE
        val list = data.promInfoTxtList
        // A promotion is shown only when the list has entries and the item is not marked sold out
        // with "Y". Only the first entry is displayed in both depths.
        if (list != null && list.size > 0) {
            // 품절 상품에는 적용하지 않음
            if (prodStockAction.stockService.item.itemBuyInfo != null) {
                val buyInfo = prodStockAction.stockService.item.itemBuyInfo
                if ("Y" != buyInfo.soldOut) {
                    this.promotionInfoShown = true

                    // 첫번째 데이터 보여줌
                    val promInfo = list[0]

                    binding.spaceMargin.visibility = View.GONE
                    binding.layoutDepth1PromotionInfo.root.visibility = View.VISIBLE
                    binding.layoutDepth2Promotion.root.visibility = View.VISIBLE
                    // Membership promotions show the badge in both depths and use the secondary
                    // text color. The prefix views get the default empty text and so are hidden.
                    if ("mbrspItem" == promInfo.type) {
                        // 멤버십 배지 이미지
                        setMembershipImage(binding.layoutDepth1PromotionInfo.sdvMembershipVer2)
                        setMembershipImage(binding.layoutDepth2Promotion.sdvMembershipVer2)

                        binding.layoutDepth1PromotionInfo.tvPromotionInfoTxt.setTextColor(ContextCompat.getColor(context, ColorRes2.univers_secondary))
                        binding.layoutDepth2Promotion.tvOptLayerPromotionInfoTxt.setTextColor(ContextCompat.getColor(context, ColorRes2.univers_secondary))
                        setTextOrHide(binding.layoutDepth1PromotionInfo.tvPromotionInfoTxt, promInfo.infoTxt) // 표기할 프로모션 텍스트
                        setTextOrHide(binding.layoutDepth2Promotion.tvOptLayerPromotionInfoTxt, promInfo.infoTxt) // 표기할 프로모션 텍스트
                        setTextOrHide(binding.layoutDepth1PromotionInfo.tvPromotionInfoTxtPrefix)
                        setTextOrHide(binding.layoutDepth2Promotion.tvOptLayerPromotionInfoTxtPrefix)
                    } else {
                        // Other promotions show the prefix and the main text. Each view hides
                        // itself when its text is null or empty.
                        setTextOrHide(binding.layoutDepth1PromotionInfo.tvPromotionInfoTxtPrefix, promInfo.preInfoTxt) // 앞단 설명 텍스트
                        setTextOrHide(binding.layoutDepth2Promotion.tvOptLayerPromotionInfoTxtPrefix, promInfo.preInfoTxt) // 앞단 설명 텍스트
                        setTextOrHide(binding.layoutDepth1PromotionInfo.tvPromotionInfoTxt, promInfo.infoTxt) // 표기할 프로모션 텍스트
                        setTextOrHide(binding.layoutDepth2Promotion.tvOptLayerPromotionInfoTxt, promInfo.infoTxt) // 표기할 프로모션 텍스트
                    }
                }
            }
        }
    }

    private fun setTextOrHide(textView: TextView, txt: String? = "") {
        // Visibility follows the text: null or empty hides the view. The default argument
        // therefore hides it.
        textView.isVisible = !txt.isNullOrEmpty()
        textView.text = txt
    }

    private fun setMembershipImage(sdvImage: SimpleDraweeView) {
        sdvImage.isVisible = true
        // Makes the badge view visible before loading the badge image into it.
        ViewUtils.loadBadgeImage(sdvImage, "membership")
    }

    override fun onSelectBoxTab(selectBoxPos: Int, selectedIndex: Int, initName: String?, dataList: Any?, listener: SelectBoxListener?, optionType: Int) {
        // Forwarded unchanged to onPdHelperListener.
        onPdHelperListener.onSelectBoxTab(selectBoxPos, selectedIndex, initName, dataList, listener, optionType)
    }

    /**
     * OPTION picks are checked for duplicates and the order limit, then added at the top with the
     * multiple-sell quantity. CALCULATE_ITEM picks open the header's calc input instead. All other
     * types are added at the top with the minimum quantity.
     */
    override fun onSelectedOptionItem(item: OptionItem2?) {
        // 옵션을 선택한 경우
        if (prodType == ProdType.OPTION) {
            if (prodStockAction.existSameOptionInUserOptionList(item)) {
                ViewUtils.showPDToastNormal(context.getString(StringResourceIds.option_toast_same_option))
                headerLayout?.resetOptionSelectBox()
                return
            }

            // 가장 작은 1일 최대 주문 수량과 1회 최대 주문 수량을 최대 주문 건수로 적용
            val maxOrdQty = min(
                ViewUtils.getStringToInt(prodStockAction.stockService.item.max1dyOrdPsblQty, 1),
                ViewUtils.getStringToInt(prodStockAction.stockService.item.maxOnetOrdPsblQty, 1)
            )
            val totalCount = prodStockAction.totalOptionItemOrderCountInUserOptionItem + ViewUtils.getStringToInt(prodStockAction.stockService.item.mltSellQty, 1)
            if (totalCount > maxOrdQty) {
                ViewUtils.showPDToastNormal(
                    String.format(
                        context.getString(StringResourceIds.product_detail_toast_limit_max_count_option),
                        maxOrdQty
                    )
                )
                headerLayout?.resetOptionSelectBox()
                return
            }
            // New option rows go to index 0, so the latest pick appears first.
            addUserOptionItem(
                0,
                item,
                ViewUtils.getStringToInt(prodStockAction.stockService.item.mltSellQty, 1)
            )
            // Position 0 schedules accessibility focus on the first row after the refresh.
            updateSelectedPosition(0)
        } else if (prodType == ProdType.CALCULATE_ITEM) {
            // 연산식인 경우
            headerLayout?.requestCalcEdt(item)
        } else {
            // 그 외의 경우 최소 수량으로 추가
            addUserOptionItem(
                0,
                item,
                ViewUtils.getStringToInt(prodStockAction.stockService.item.qtyMin, 1)
            )
            // -1 refreshes the sum and the boxes without moving focus.
            updateSelectedPosition(-1)
        }
    }

    override fun onSelectedCmptOptionItem(item: PDCmptItem, selectBoxPos: Int) {
        // Duplicates are refused. A component is accepted only if an option row from the same
        // store already exists. Otherwise, a toast with the store name is shown and only that
        // component box is reset.
        if (prodStockAction.existSameOptionInUserOptionList(item)) {
            ViewUtils.showPDToastNormal(context.getString(StringResourceIds.option_toast_same_cmpt))
            headerLayout?.resetCmptSelectBox(selectBoxPos)
            return
        }

        // 같은 점의 옵션 상품이 추가되기 전에는 구성상품을 선택할 수 없음
        if (prodStockAction.getCountOtherSalestrItemInUserOptionItem(item.salestrNo) == 0) {
            ViewUtils.showPDToastNormal(String.format("[%s] %s", item.salestrNm, context.getString(StringResourceIds.option_toast_first_option_second_cmpt)))
            headerLayout?.resetCmptSelectBox(selectBoxPos)
            return
        }

        val selectedCmptCount = prodStockAction.cmptCountInUserOptionItem
        // Components go after all option rows. For example, 3 options and 2 components give 5
        // rows, so the new component is inserted at index 3.
        val newPosition = prodStockAction.userOptionItems.size - selectedCmptCount

        addUserOptionItem(
            newPosition,
            item,
            ViewUtils.getStringToInt(item.qtyMin, 1)
        )
        updateSelectedPosition(newPosition)
    }

    override fun onSelectedSalestrOptionItem(item: OptionItem2?) {
        if (prodStockAction.existSameOptionInUserOptionList(item)) {
            ViewUtils.showPDToastNormal(context.getString(StringResourceIds.option_toast_same_option))
            headerLayout?.resetOptionSelectBox()
            return
        }

        // The insert index comes from prodStockAction, so rows of the same store can stay
        // together.
        addSelectBoxOption(item, prodStockAction.getIndexSalestrOptionItemInUserOptionItem(item))
    }

    override fun onAddOtherSalestrOptionItem(otherSalestrItem: OptionItem2) {
        // Looks up the picked store in salestrList without regard to case. If it is not found, no
        // freebie or component views are added, but the option is still added below.
        val otherSalestrNo = otherSalestrItem.uitemList.salestrNo
        val otherSalestrNm = otherSalestrItem.uitemList.salestrNm

        var otherSalestrList: PDSaleStrList? = null
        for (s in prodStockAction.stockService.salestrList) {
            if (otherSalestrNo.equals(s.salestrNo, ignoreCase = true)) {
                otherSalestrList = s
                break
            }
        }

        if (otherSalestrList != null) {
            // 현재 선택한 점과 기본 점이 다른 경우에 freebie view를 추가한다.
            if (!prodStockAction.stockService.item.salestrNo.equals(otherSalestrNo, ignoreCase = true)) {
                // 사은품이 이미 있으면 만들지 않는다.
                if (!(headerLayout?.hasFreebieView(otherSalestrNo) ?: false)) {
                    val freebie = otherSalestrList.freebie

                    // 사은품 추가
                    if (freebie != null && "Y".equals(freebie.isFreebie, ignoreCase = true)) {
                        if (freebie.freebieItemList.size > 0) {
                            // Only the first freebie is considered, and it is skipped when it is
                            // marked sold out with "Y".
                            val freebieItem = freebie.freebieItemList[0] as PDFreebieItem
                            // 사은품 품절되면 표시 안함
                            if (!"Y".equals(freebieItem.soldOut, ignoreCase = true)) {
                                headerLayout?.makeFreebieView(freebieItem)
                            }
                        }
                    }
                }

                // 구성품이 이미 있으면 만들지 않는다.
                if (!(headerLayout?.hasCmptSelectBox(otherSalestrNo) ?: false)) {
                    headerLayout?.makeCmptSelectBox(otherSalestrNm, otherSalestrNo, otherSalestrList.cmptList)
                }
            }
        }

        addSelectBoxOption(otherSalestrItem, prodStockAction.getIndexSalestrOptionItemInUserOptionItem(otherSalestrItem))
    }

    override fun onDeleteItem(position: Int, isDelLastItem: Boolean) {
        // An out-of-range position returns silently; clearSelectedOption depends on this.
        if (prodStockAction.userOptionItems.size <= position) return
        val removed = prodStockAction.userOptionItems.removeAt(position)
        val itemData: Any? = removed.data

        // When the removed row was an option, its select box is reset. If no other option of that
        // store remains, the store's freebie and component views are removed unless it is the base
        // store, and its component rows are deleted.
        if (itemData is OptionItem2) {
            prodStockAction.resetSelectBoxOptionItem(itemData)
            val salestrNo = itemData.uitemList.salestrNo
            // 같은 salestrNo 가진 OptionItem2 있는지 체크 -> 없으면 view, 구성상품 함께 삭제
            if (prodStockAction.getCountOtherSalestrItemInUserOptionItem(salestrNo) == 0) {
                // salestrNo 가 기본 점과 같은 경우 체크 후 삭제
                if (!prodStockAction.stockService.item.salestrNo.equals(salestrNo)) {
                    // 사은품 뷰 삭제
                    headerLayout?.removeFrebieView(salestrNo)
                    // 구성 뷰 삭제
                    headerLayout?.removeCmptSelectBox(salestrNo)
                }

                // 같은 salestrNo에 해당하는 PDCmptItem 삭제
                for (i in prodStockAction.userOptionItems.size - 1 downTo 0) {
                    val item = prodStockAction.userOptionItems[i]
                    val obj = item.data
                    if (obj is PDCmptItem && salestrNo.equals(obj.salestrNo)) {
                        prodStockAction.userOptionItems.removeAt(i)
                        selectedOptItemAdapter.removeData(i + 1)
                    }
                }
            }
        }

        // Counted after all removals, so it reflects the rows that remain.
        val currentOptionCount = prodStockAction.optionCountInUserOptionItem
        // With no components left, all component boxes are reset. When the removed row was a
        // component, only its own box is reset.
        if (prodStockAction.cmptCountInUserOptionItem == 0) {
            headerLayout?.resetCmptSelectBox()
        } else if (itemData is PDCmptItem) {
            headerLayout?.resetCmptSelectBox(itemData.selectBoxPosition)
        }

        selectedOptItemAdapter.removeData(position)

        // A last-item delete passes -1 to the adapter instead of the removed position.
        if (isDelLastItem) {
            selectedOptItemAdapter.delItemPosition(-1)
        } else {
            selectedOptItemAdapter.delItemPosition(position)
        }

        refreshSummary()

        // Runs after refreshSummary, so the "0" overrides whatever sum was just drawn when no
        // options remain.
        if (currentOptionCount == 0) {
            headerLayout?.resetOptionSelectBox()
            binding.layoutDepth2Sum.tvSum.text = "0"
        }
    }

    /**
     * Records the collapsed state, moves accessibility focus to the buy button, and stops outside
     * taps from reaching onRootLayoutClick.
     */
    override fun onCollapsed() {
        optBarStateType = 1
        binding.btnDepth1.binding.btnBuy.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        binding.rootLayout.isClickable = false
    }

    override fun onExpand() {
        // Records the expanded state first, because updateOptionLayerLayout does nothing unless
        // the state is 0.
        optBarStateType = 0
        updateOptionLayerLayout()

        // Focus goes to the package area for package products. For other types it goes to the
        // first select box's root, or to the first selected row when there are no select boxes.
        if (prodType == ProdType.PACK_ITEM) {
            binding.layoutDepth2PackageItem.root.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        } else {
            val selectBoxFirst = prodStockAction.optionViewList.safeGet(0) as SelectBoxView?
            if (selectBoxFirst != null) {
                if (selectBoxFirst is View) {
                    selectBoxFirst.findViewById<View>(ViewIds2.rootView)?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                }
            } else {
                val view = binding.rvOptSelected.getChildAt(0)
                if (view != null) {
                    view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                }
            }
        }

        // Lets outside taps close the bar while it is expanded.
        binding.rootLayout.isClickable = true
    }

    override fun onFinish() {
        // A finished swipe logs the close label and closes the layer, passing false as a second
        // argument.
        sendReactingLog("\ub2eb\uae30")
        optBarAnimListener.actionOptBarLayer(true, false)
    }

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {}


    /**
     * 연산식 옵션 처리
     */
    override fun onSelectedOptionItemByInputCalc(uitemOptnCac: UitemOptnCac?, inputFirst: String?, inputSecond: String?, result: String?) {
        // Fills the shared calc item from the inputs. The name follows "/name1: value1unit1/name2:
        // value2unit2", for example "/W: 30cm/H: 40cm". Null fields appear as "null" in the
        // formatted text.
        prodStockAction.selectedOptionItemByCalc.calcVal1 = inputFirst
        prodStockAction.selectedOptionItemByCalc.calcVal2 = inputSecond
        prodStockAction.selectedOptionItemByCalc.calcOptionName = String.format("/%s: %s%s/%s: %s%s",
            uitemOptnCac?.eaitemOptnCacNm1,
            inputFirst,
            uitemOptnCac?.cmakeMesurUnitNm1,
            uitemOptnCac?.eaitemOptnCacNm2,
            inputSecond,
            uitemOptnCac?.cmakeMesurUnitNm2
        )
        prodStockAction.selectedOptionItemByCalc.calcOptionPrice = result

        // The duplicate check runs after the fields are written, so it compares the new values. On
        // a duplicate, both the select box and the calc inputs are reset.
        if (prodStockAction.existSameOptionInUserOptionList(prodStockAction.selectedOptionItemByCalc)) {
            ViewUtils.showPDToastNormal(context.getString(StringResourceIds.option_toast_same_option))
            headerLayout?.resetOptionSelectBox()
            headerLayout?.resetCalcEdt()
            return
        }
        // Added at the top with the multiple-sell quantity, like plain OPTION picks.
        addUserOptionItem(
            0,
            prodStockAction.selectedOptionItemByCalc,
            ViewUtils.getStringToInt(prodStockAction.stockService.item.mltSellQty, 1)
        )
        headerLayout?.resetCalcEdt()
        updateSelectedPosition(0)
    }

    override fun onUpdateSumView() {
        // Shows the total from prodStockAction in the format getCommaFormat produces.
        binding.layoutDepth2Sum.tvSum.text = StringUtils4.getCommaFormat(prodStockAction.totalSumInUserOptionItem)
    }

    /**
     * 패키지 상품 처리
     */
    override fun onSelectedPackItem(isInitFirst: Boolean) {
        // minCount falls back to 0 when the package unit is missing. With no picks, the minimum is
        // shown. Below the minimum, the shortfall is shown: minimum 6 and 4 picked show 2. At or
        // above it, the minimum is shown and a toast appears on every call.
        val totalCount: Int = prodStockAction.totalPackItemOrderCount
        val minCount: Int = ViewUtils.getStringToInt(prodStockAction.stockService.item.plnpckSellUnitQty, 0)

        if (totalCount == 0) {
            binding.layoutDepth2PackageItem.packItemTotalCount.text = String.format(context.getString(StringResourceIds.pack_item_title_05), minCount)
            binding.layoutDepth2PackageItem.packItemTotalCountMsg.text = context.getString(StringResourceIds.pack_item_title_04)
        } else {
            if (totalCount < minCount) {
                binding.layoutDepth2PackageItem.packItemTotalCount.text = java.lang.String.format(context.getString(StringResourceIds.pack_item_title_05), minCount - totalCount)
                binding.layoutDepth2PackageItem.packItemTotalCountMsg.text = context.getString(StringResourceIds.pack_item_title_02)
            } else {
                binding.layoutDepth2PackageItem.packItemTotalCount.text = String.format(context.getString(StringResourceIds.pack_item_title_05), minCount)
                binding.layoutDepth2PackageItem.packItemTotalCountMsg.text = context.getString(StringResourceIds.pack_item_title_03)

                // 조건 만족 토스트 출력
                ViewUtils.showPDToastNormal(String.format(context.getString(StringResourceIds.toast_pack_item_validation_03), minCount))
            }
        }

        // 접근성용 설명 설정
        val contentDescription = binding.layoutDepth2PackageItem.packItemTotalCount.text.toString() + binding.layoutDepth2PackageItem.packItemTotalCountMsg.text.toString()
        // The two texts are joined without a separator to form the package area's accessibility
        // description.
        binding.layoutDepth2PackageItem.root.contentDescription = contentDescription

        if (!isInitFirst) {
            // 선택된 수량이 최소 구매수량보다 낮은 경우, 접근성 알림
            if (totalCount < minCount) {
                // The shortfall is announced only for later changes, not for the first setup call.
                AccessibilityUtils.sendAccessibilityEvent(context, contentDescription)
            }
        }
    }

    override fun onShowKeyboard(position: Int, keyHeight: Int, dealSelectedOptKey: String?) {
        // Shows the touch detector and adds a spacer with the keyboard's height to the keyboard
        // area, so the content can scroll above the keyboard. The layer height is recalculated
        // afterwards.
        keyboardShown = true
        keyboardPosition = position
        binding.vTouchDetector.visibility = VISIBLE
        binding.layoutKeyboardArea.addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyHeight)
        })

        updateOptionLayerLayout()

        // 선택된 위치가 있으면 키보드 높이만큼 스크롤
        if (position > -1) {
            // The 300 ms delay lets the spacer take effect before the scroll.
            binding.svOptContents.postDelayed({ scrollToKeyboardPosition(keyHeight) }, 300)
        }
    }

    override fun onHideKeyboard() {
        // Clears the keyboard flag, hides the detector, and removes every spacer added by
        // onShowKeyboard before the layer is recalculated.
        keyboardShown = false
        binding.vTouchDetector.visibility = GONE
        binding.layoutKeyboardArea.removeAllViews()
        updateOptionLayerLayout()
    }

    override fun onSumPackItem(count: Int) {
        // The count is widened to Long before the multiply so that large totals do not overflow
        // Int. For example, 3 × 15000 = 45000. An unreadable price falls back to 0.
        val totalPrice = count.toLong() * ViewUtils.getStringToInt(prodStockAction.stockService.item.price.bestAmt, 0)
        binding.layoutDepth2Sum.tvSum.text = StringUtils4.getCommaFormat(totalPrice)
    }

    private fun focusFirstSelectedOption() {
        // Safe when the list has no visible child; nothing is focused then.
        binding.rvOptSelected.getChildAt(0)?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    private fun addSelectBoxOption(selectBoxOptItem: OptionItem2?, insertPos: Int) {
        // Checks the limit with the minimum quantity instead of the multiple-sell quantity. For
        // example, 4 already ordered plus qtyMin 2 against a limit of 5 is refused with a toast.
        val newTotalQty = prodStockAction.totalOptionItemOrderCountInUserOptionItem + ViewUtils.getStringToInt(prodStockAction.stockService.item.qtyMin, 1)

        // 가장 작은 1일 최대 주문 수량과 1회 최대 주문 수량을 최대 주문 건수로 적용
        val maxOrderQty = min(
            ViewUtils.getStringToInt(prodStockAction.stockService.item.max1dyOrdPsblQty, 1),
            ViewUtils.getStringToInt(prodStockAction.stockService.item.maxOnetOrdPsblQty, 1)
        )

        if (newTotalQty > maxOrderQty) {
            ViewUtils.showPDToastNormal(String.format(context.getString(StringResourceIds.product_detail_toast_limit_max_count_option), maxOrderQty))
            headerLayout?.resetOptionSelectBox()
            return
        }

        val uitemList = selectBoxOptItem?.uitemList
        // Usable stock is 0 when the option or its unit list is null.
        val usableQty = if (uitemList != null) ViewUtils.getStringToInt(uitemList.usablInvQty, 0) else 0

        // Sold-out items, and those marked soldOutPass, are dropped without a message. These
        // checks come after the limit check, so an over-limit pick still shows its toast.
        if ("Y" == prodStockAction.stockService.item.itemBuyInfo.soldOut) return
        if ("Y" == prodStockAction.stockService.item.itemBuyInfo.soldOutPass) return

        if (!prodStockAction.validateOtherSalestrOptionItem(ViewUtils.getStringToInt(prodStockAction.stockService.item.qtyMin, 1), usableQty, selectBoxOptItem, initializing, this)) {
            headerLayout?.resetOptionSelectBox()
            return
        }

        // Uses the same insert index for the row and the selection position.
        addUserOptionItem(insertPos, selectBoxOptItem, ViewUtils.getStringToInt(prodStockAction.stockService.item.qtyMin, 1))
        updateSelectedPosition(insertPos)
    }

    private fun addUserOptionItem(insertIdx: Int, data: Any?, qty: Int) {
        // Writes the same item at the same index into the model list and the adapter, which keeps
        // the two aligned.
        val addItem = prodStockAction.getPDOptionListItem(prodStockAction, data, qty)
        prodStockAction.addUserOptionItem(insertIdx, addItem)
        selectedOptItemAdapter.addData(insertIdx, addItem)

        // 구성상품 이름 색 변경
        for (optionCmptView in prodStockAction.cmptViewList) {
            // Every component name is recolored after each add, not only the names related to the
            // new row.
            optionCmptView.tvCmptName.setTextColor(ContextCompat.getColor(context, ColorRes2.color_222222))
        }
    }

    private fun refreshSummary() {
        // Redraws the sum, then recalculates the layer height.
        onUpdateSumView()
        updateOptionLayerLayout()
    }

    private fun updateSelectedPosition(pos: Int) {
        // The adapter marks the position. A real position also schedules accessibility focus on
        // the first row after 500 ms. The summary refresh and header reset always run.
        selectedOptItemAdapter.updateCurrentItemPosition(pos)
        if (pos > -1) {
            Handler(Looper.getMainLooper()).postDelayed({
                focusFirstSelectedOption()
            }, 500)
        }
        refreshAfterChange()
    }

    private fun refreshAfterChange() {
        refreshSummary()
        headerLayout?.resetOptionSelectBox()
    }

    private fun updateOptionLayerLayout() {
        // Acts only while expanded. It passes the layer's current height to the animator and turns
        // on constrainedHeight once, so the wrap-content scroll view cannot grow past its
        // constraints.
        if (optBarStateType == 0) {
            optBarAnimListener.setAnimation(ViewUtils.getViewHeight(binding.layoutOptnLayer, true))

            val layoutParams = binding.svOptContents.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                if (!layoutParams.constrainedHeight) {
                    layoutParams.constrainedHeight = true
                }
            }
        }
    }

    private fun onOpenMarketClick(linkUrl: String, view: View) {
        // Logs the open-market label, then opens the link.
        sendReactingLog("\uc624\ud508\ub9c8\ucf13\uc6d0\ubd80_\ub354\ubcf4\uae30")
        WebLauncher.get().loadUrl(linkUrl)
    }

    fun isPromotionInfo(): Boolean {
        // True only after bindOptBarInfo has shown a promotion.
        return promotionInfoShown
    }

    val promotionInfoView: View
        get() {
            // Returns the first-depth promotion root whether or not it is visible.
            return binding.layoutDepth1PromotionInfo.root
        }

    private fun sendReactingLog(unitTextValue: String) {
        // Every label from this class goes out with the same two ids, and the label is passed both
        // in the detail info and as the last argument.
        prodOptBarViewHelper.sendReacting(
            "t00060",
            "00006_000000013",
            getDefaultDtlInfo(unitTextValue = unitTextValue),
            null,
            unitTextValue
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Acts only on finger-up events while the keyboard is shown; every event still goes to
        // super.
        if (event != null && event.action == MotionEvent.ACTION_UP && keyboardShown) {
            val currentFocus: View? = SsgApplication.sActivityContext.currentFocus
            val rect = Rect()

            if (currentFocus != null) {
                // With no keyboard row, taps are measured against the calc box. Otherwise they are
                // measured against the focused view. A tap outside the area hides the keyboard and
                // cursor of an SsgEditText after 250 ms.
                if (keyboardPosition == -1) {
                    // 키보드 영역을 터치한 게 아닌 경우에는 키보드를 닫는다.
                    prodStockAction.calcBoxLayout.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        if (currentFocus is SsgEditText) {
                            Handler().postDelayed({
                                currentFocus.hideKeyboard()
                                currentFocus.isCursorVisible = false
                            }, 250)
                        }
                    }
                } else {
                    currentFocus.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        if (currentFocus is SsgEditText) {
                            Handler().postDelayed({
                                currentFocus.hideKeyboard()
                                currentFocus.isCursorVisible = false
                            }, 250)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
