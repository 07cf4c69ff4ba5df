/*
 * Builds the product option bar and option select layouts, places them in the given container, and
 * routes their events to the presenter, the screen callback and reacting logging. The constructor
 * creates both layouts and then attaches them, so every other method can assume both lateinit
 * fields are set. Taps on the bar's select box tabs reach openSelectBox, and an item chosen in the
 * select layout reopens the bar through openOptionBar. The bar's purchase, cart, gift and stock
 * alarm buttons go to the presenter through the depth-one callback, and updateViewData pushes new
 * stock data into both layouts.
 */
package unnamed

import unnamed.ReactingLogData.DtlInfo
import android.view.View
import android.view.ViewGroup

import androidx.collection.ArrayMap

import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.ProdOptBarLayout
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.ProdOptSelectLayout

class ProdOptBarController(
    val prodOptBarPresenter: OptionCartPresenter,
    val container: ViewGroup,
    val keyboardDetector: KeyboardDetector,
    val onAppBarEventListener: AppbarClickListener,
    val fragmentState: FragmentState,
    val videoEventListener: VideoEventListener,
    val viewCallback: LiveScreenView?,
    val iReacting: IReacting,
) : LiveOptionView {

    /**
     * Both layouts are assigned only by createLayouts during init.
     */
    private lateinit var prodOptBarLayout: ProdOptBarLayout
    private lateinit var prodOptSelectLayout: ProdOptSelectLayout
    /**
     * Extra properties for the Braze event; createBrazeEvent returns null while this is null or
     * empty.
     */
    var brazeProperty: ArrayMap<String, Any>? = null

    /**
     * Forwards each bar button action to the presenter. Property initializers above init run
     * first, so this object already exists when createOptionBarLayout hands it to the bar.
     */
    private val depth1BtnCallback = object : CartActionListener {
        override fun onApplyInStockAlarm() {
            val inStockAlarmData = prodOptBarPresenter.getInStockAlarmData()
            // The presenter's triple fills the first, third and fourth arguments, and true is
            // passed as the final flag, while alarms from the select layout pass false.
            prodOptBarPresenter.requestInStockAlarm(
                inStockAlarmData.first,
                "",
                inStockAlarmData.second,
                inStockAlarmData.third,
                true
            )
        }

        override fun onCartSave() {
            // Cart save and gift cart save differ only in the code passed to requestCartSave.
            prodOptBarPresenter.requestCartSave(0)
        }

        override fun onDirectPurchase() {
            prodOptBarPresenter.requestDirectlyPurchase()
        }

        override fun onGiftCartSave() {
            prodOptBarPresenter.requestCartSave(3)
        }

        override fun onPresent() {
            prodOptBarPresenter.requestSendGift()
        }
    }

    /**
     * The layouts must exist before attachLayouts adds them to the container.
     */
    init {
        createLayouts()
        attachLayouts()
    }

    fun getOptionBarLayout(): ProdOptBarLayout = prodOptBarLayout

    fun getPromotionInfoView(): View {
        return prodOptBarLayout.promotionInfoView
    }

    fun closeSelectBox() {
        // Acts only in state type 0 and then tells the screen callback the box is closed; in any
        // other state nothing happens and no callback fires.
        if (prodOptSelectLayout.optBarStateType == 0) {
            prodOptSelectLayout.closeSelectBoxLayout()
            viewCallback?.onSelectBoxLayoutStateChanged(false)
        }
    }

    private fun createOptionBarLayout(): ProdOptBarLayout {
        val context = container.context
        return ProdOptBarLayout(context).apply {
            siteNo = fragmentState.displayMall.siteNo
            iReacting = this@ProdOptBarController.iReacting
            // Hands this controller to the bar as its helper and sends the bar's select box tab
            // taps on to openSelectBox.
            prodOptBarViewHelper = this@ProdOptBarController
            onPdHelperListener = object : OptionSelectionListener.NoOpOptionSelectionListener() {
                override fun onSelectBoxTab(
                    selectBoxPos: Int,
                    selectedIndex: Int,
                    initName: String?,
                    dataList: Any?,
                    listener: SelectBoxListener?,
                    optionType: Int
                ) {
                    this@ProdOptBarController.openSelectBox(
                        selectBoxPos,
                        selectedIndex,
                        initName,
                        dataList,
                        listener,
                        optionType
                    )
                }
            }
            getTopAppbar().setAppBarEventListener(onAppBarEventListener)
            getBackAppbar().setAppBarEventListener(onAppBarEventListener)
            setDepth1BtnCallback(this@ProdOptBarController.depth1BtnCallback)
            // The talk chat header is set up only when the fragment state has a state object,
            // using its talk id.
            fragmentState.state?.let {
                setTalkChatHeaderAndCheckLastMessage(fragmentState.screen, it.talkId, null)
            }
        }
    }

    fun createOptionSelectLayout(): ProdOptSelectLayout {
        val context = container.context
        return ProdOptSelectLayout(context).apply {
            // An item picked in the select layout comes back through onItemSelected, which reopens
            // the option bar.
            optionBarViewHelper = this@ProdOptBarController
            setKeyboardDetector(this@ProdOptBarController.keyboardDetector)
            setCallback(object : ProdOptSelectLayout.OptionSelectCallback {
                override fun onApplyAlarm(
                    itemId: String?,
                    uItemId: String?,
                    siteNo: String?,
                    salestrNo: String?
                ) {
                    // Alarm requests from the select layout carry their own item and store
                    // identifiers and pass false as the final flag.
                    prodOptBarPresenter.requestInStockAlarm(
                        itemId,
                        uItemId,
                        siteNo,
                        salestrNo,
                        false
                    )
                }

                override fun onItemSelected() {
                    this@ProdOptBarController.openOptionBar()
                }
            })
        }
    }

    override fun clearSelectedOptionByCart() {
        prodOptBarLayout.clearSelectedOption()
    }

    override fun closeAllOptionBar() {
        // Closes the select box before the bar, each under its own state check.
        closeSelectBox()
        closeOptionBar()
    }

    override fun closeOptionBar() {
        // Only state type 0 is handled; the true passed here is the opposite of the false that
        // openOptionBar passes.
        if (this.prodOptBarLayout.optBarStateType == 0) {
            this.prodOptBarLayout.setOptionBarHandle(true)
        }
    }

    fun createBrazeEvent(brazeType: String?): BrazeLogData? {
        // Returns null unless brazeType is non-empty and brazeProperty is non-null with at least
        // one entry; a non-empty type with an empty map still gives null.
        if (brazeType.isNullOrEmpty()) return null
        brazeProperty?.let {
            return if (!it.isEmpty()) BrazeLogData(brazeType, brazeProperty) else null
        } ?: run {
            return null
        }
    }

    private fun createLayouts() {
        prodOptBarLayout = createOptionBarLayout()
        prodOptSelectLayout = createOptionSelectLayout()
    }

    private fun attachLayouts() {
        // Clears the container first so only these two layouts remain, with the select layout
        // added after the bar in child order.
        container.removeAllViews()
        container.addView(prodOptBarLayout)
        container.addView(prodOptSelectLayout)
    }

    override fun hideLoadingView() {
        viewCallback?.hideLoadingView()
    }

    override fun isLiveScreen(): Boolean {
        // Without a screen callback this reports false.
        return viewCallback?.isLiveScreen ?: false
    }

    fun isPromotionInfo(): Boolean {
        return prodOptBarLayout.isPromotionInfo()
    }

    fun onBackPressed(): Boolean {
        // The select box is checked before the bar, so one press closes at most one of them; true
        // means the press was consumed, and false leaves it to the caller.
        return if (prodOptSelectLayout.getVisibility() == View.VISIBLE && prodOptSelectLayout.optBarStateType == 0) {
            closeSelectBox()
            true
        } else if (prodOptBarLayout.getVisibility() == View.VISIBLE && prodOptBarLayout.optBarStateType == 0) {
            closeOptionBar()
            true
        } else {
            false
        }
    }

    fun openOptionBar() {
        // Opens only from state type 1; the select layout calls this after an item is picked.
        if (prodOptBarLayout.optBarStateType == 1) {
            prodOptBarLayout.setOptionBarHandle(false)
        }
    }

    fun openSelectBox(
        selectBoxPos: Int,
        selectedIndex: Int,
        initName: String?,
        dataList: Any?,
        listener: SelectBoxListener?,
        optionType: Int
    ) {
        // Ignored unless the select layout is in state type 1. The list is loaded before the box
        // opens, and the bar's layer height is read at the moment of opening.
        if (prodOptSelectLayout.optBarStateType == 1) {
            prodOptSelectLayout.setOptionList(
                selectBoxPos,
                selectedIndex,
                initName,
                dataList,
                listener,
                optionType
            )
            prodOptSelectLayout.openSelectBoxLayout(prodOptBarLayout.getOptionBarLayerHeight())
            viewCallback?.onSelectBoxLayoutStateChanged(true)
        }
    }

    override fun postOnRecyclerView(runnable: Runnable?) {
        viewCallback?.postOnRecyclerView(runnable)
    }

    override fun sendReacting(tAreaDtlCd: String, tAreaCd: String?, dtlInfo: DtlInfo?, depth2: String?, depth3: String?) {
        // Delegates with a null Braze type, so createBrazeEvent returns null and no Braze event is
        // attached.
        sendReacting(tAreaDtlCd, tAreaCd, dtlInfo, depth2, depth3, null)
    }

    override fun showLoadingView() {
        viewCallback?.showLoadingView()
    }

    fun updateClipStatus() {
        prodOptBarLayout.pDAppBar.updateClipStatus()
    }

    fun updateViewData(prodStockAction: ProdStockAction) {
        // Makes the bar visible before filling it, then passes the same stock action to the select
        // layout.
        prodOptBarLayout.visibility = View.VISIBLE
        prodOptBarLayout.setPDStockAction(prodStockAction, fragmentState, videoEventListener, keyboardDetector)
        prodOptSelectLayout.setPDStockAction(prodStockAction)
        val iStockAlarmInfo = prodStockAction.stockService.item.itemBuyInfo.alarmBtnYn
        // The alarm button is shown for alarmBtnYn values of Y or S in either case, so "s" shows
        // it and "N" hides it.
        prodOptSelectLayout.setShowAlarmBtn(iStockAlarmInfo.equals("Y", ignoreCase = true)
                || iStockAlarmInfo.equals("S", ignoreCase = true))
    }

    override fun sendReacting(
        tAreaDtlCd: String,
        tAreaCd: String?,
        dtlInfo: DtlInfo?,
        depth2: String?,
        depth3: String?,
        brazeType: String?
    ) {
        // an empty depth2 falls back to the reacting depth2
        val useDepth2 = (depth2.takeUnless { it.isNullOrEmpty() }
            ?: iReacting.reactingDepth2)

        // The log entry uses the fragment's item id and site number, and a null dtlInfo becomes
        // DtlInfo("text").
        val logDataBuilderForItem = LogBuilders.createBuilder(fragmentState, tAreaCd,
            ShopLinkType.ITEM, fragmentState.state?.itemId, dtlInfo ?: DtlInfo("text"))
            .setSiteNo(fragmentState.displayMall.siteNo)
            .apply {
                // Depth three is set, together with depth one and the resolved depth two, only
                // when depth3 is non-empty. For example, an empty depth2 with a given depth3 uses
                // iReacting.reactingDepth2 as depth two.
                depth3?.takeIf { it.isNotEmpty() }?.let {
                    setTareaCdOld(ReactingDepths(iReacting.reactingDepth1, useDepth2).setDepth3(it))
                }
            }

        // The logger gets null for its own depth3 and depth4 arguments, so any depth three travels
        // only inside the builder.
        ReactingLogger.sendReacting(tAreaDtlCd, logDataBuilderForItem.get(), volatileInfo = null, depth3 = null, depth4 = null, brazeLogData = createBrazeEvent(brazeType))
    }
}
