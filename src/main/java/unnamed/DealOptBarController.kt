/*
 * Builds an option bar layout and a select-box layout, puts both into the given container, and
 * routes their user actions to the presenter and the reacting logger. The constructor fills both
 * layouts at once, so every later method can use them without checks. Each open or close step
 * first reads the target layout's optBarStateType: close steps act only when it is 0, and open
 * steps act only when it is 1. While detail mode is on, a flag and a replacement IReacting change
 * the area code and depth labels that sendReacting uses.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import unnamed.DealOptionCallback.DealOptionCallbackAdapter
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.DealOptBarLayout
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.DealOptSelectLayout

/**
 * Holds the presenter, the host container, keyboard detection, app bar events and fragment state.
 * viewCallback may be null, and then the loading, live-screen and select-box-state calls do
 * nothing or report false.
 */
class DealOptBarController(
    val dealOptBarPresenter: DealPurchasePresenter,
    val container: ViewGroup,
    val keyboardDetector: KeyboardDetector,
    val onAppBarEventListener: AppbarClickListener,
    val fragmentState: FragmentState,
    val viewCallback: LiveScreenView?,
    var iReacting: IReacting,
) : LiveOptionView {
    /**
     * Set in initLayouts, which the init block runs, so this is never read before it is assigned.
     */
    private lateinit var dealOptBarLayout: DealOptBarLayout
    private lateinit var dealOptSelectLayout: DealOptSelectLayout
    /**
     * Must be set before createOptionBarLayout runs, because that method copies it into the new
     * bar layout.
     */
    private lateinit var dynamicIReacting: IReacting
    /**
     * Extra properties for Braze logging; while it is null or empty, createBrazeParam returns
     * null.
     */
    var brazeProperty: ArrayMap<String, Any>? = null

    /**
     * Passed to the bar as the first-depth button callback. Cart save, direct purchase and gift
     * each call the presenter, and the in-stock alarm and gift-cart actions do nothing.
     */
    private val optBarCallback: CartActionListener = object : CartActionListener {
        override fun onCartSave() {
            dealOptBarPresenter.requestCartSave()
        }

        override fun onDirectPurchase() {
            dealOptBarPresenter.requestDirectlyPurchase()
        }

        override fun onPresent() {
            dealOptBarPresenter.requestSendGift()
        }

        override fun onApplyInStockAlarm() {
            //no-op
        }

        override fun onGiftCartSave() {
            //no-op
        }
    }

    /**
     * addLayoutsToContainer reads both lateinit layouts, so initLayouts has to run first.
     */
    init {
        initLayouts()
        addLayoutsToContainer()
    }

    /**
     * Also tells the view callback that the select box is now closed, but only when a close
     * actually happened.
     */
    fun closeSelectBox() {
        if (dealOptSelectLayout.optBarStateType == 0) {
            dealOptSelectLayout.closeSelectBoxLayout()
            viewCallback?.onSelectBoxLayoutStateChanged(false)
        }
    }

    fun createOptionBarLayout(): DealOptBarLayout {
        val context = container.getContext()
        val layout = DealOptBarLayout(context, this)
        // The layout gets the reference current at creation, so a later
        // setCmptDetailReactingInOptionBar changes only this controller's field, not the layout's.
        layout.iReacting = dynamicIReacting
        layout.onDealHelperListener = (object : DealOptionCallbackAdapter() {
            override fun onCloseCmptOptionSelectBox() {
                if (dealOptSelectLayout.optBarStateType == 0) {
                    closeSelectBox()
                }
            }

            override fun onRequestDealCmptOption(
                bRequest: Boolean,
                itemId: String?,
                siteNo: String?,
                salestrNo: String?,
                frebieInclYn: String?,
                dispSiteNo: String?,
                listener: FrebieListResponseListener?
            ) {
                // When bRequest is false nothing is sent, and the listener is never passed on.
                if (bRequest) {
                    val params = RequestParams.create()
                    params.put("itemId", itemId)
                    params.put("siteNo", siteNo)
                    params.put("salestrNo", salestrNo)
                    params.put("frebieInclYn", frebieInclYn)
                    params.put("dispSiteNo", dispSiteNo)
                    dealOptBarPresenter.requestDealOption(params, listener)
                }
            }

            override fun onRequestDealCmptOptionToFrebie(
                bRequest: Boolean,
                itemId: String?,
                siteNo: String?,
                salestrNo: String?,
                frebieInclYn: String?,
                dispSiteNo: String?,
                listener: FrebieListResponseListener?
            ) {
                // The freebie variant uses the same request, with the same five parameters.
                onRequestDealCmptOption(bRequest, itemId, siteNo, salestrNo, frebieInclYn, dispSiteNo, listener)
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
                // Updating only the list leaves the box closed. It runs only when the select
                // layout's current type, not the dealOptType argument, is CMPT_OPTION or
                // CMPT_HOPE_SHPP, and otherwise the call is dropped.
                if (bOnlyUpdateOptionList) {
                    if ((dealOptSelectLayout.dealOptType == DealOptType.CMPT_OPTION)
                        || (dealOptSelectLayout.dealOptType == DealOptType.CMPT_HOPE_SHPP)) {
                        dealOptSelectLayout.setOptionList(selectedIndex,
                            initName,
                            dealOptType,
                            dataList,
                            listener)
                    }
                }
                else {
                    openSelectBox(
                        bShowKeyboard,
                        selectedIndex,
                        initName,
                        dealOptType,
                        dataList,
                        listener)
                }
            }

            override fun onUpdateCmptSelectBox(selectedIndex: Int) {
                // Keeps the index of an open CMPT select box in step with a selection made in the
                // bar; a hidden box or another type is left alone.
                if (dealOptSelectLayout.visibility == View.VISIBLE
                    && dealOptSelectLayout.dealOptType == DealOptType.CMPT
                ) {
                    dealOptSelectLayout.updateSelectedIndex(selectedIndex)
                }
            }
        })
        layout.getTopAppbar().setAppBarEventListener(onAppBarEventListener)
        layout.getBackAppbar().setAppBarEventListener(onAppBarEventListener)
        layout.setDepth1BtnCallback(optBarCallback)

        // The talk header is set only when fragment state exists, and its message argument is
        // null.
        val state = fragmentState.state
        if (state != null) {
            layout.setTalkChatHeaderAndCheckLastMessage(fragmentState.screen, state.talkId, null)
        }
        return layout
    }

    fun createOptionSelectLayout(): DealOptSelectLayout {
        val context = container.getContext()
        val layout = DealOptSelectLayout(context)
        layout.optionBarViewHelper = this
        layout.setKeyboardDetector(keyboardDetector)
        layout.setCallback(object : DealOptSelectLayout.AdditionalCallback {
            override fun onApplyAlarm(itemId: String?, alarmUrl: String?) {
                val state = fragmentState.state
                // With no fragment state, the adult flag passed to login is false.
                LoginHelper.showLogin(state != null && state.isAdultYn, loginCallback = object : LoginCallback {
                    override fun finishLogin(loginSuccess: Boolean) {
                        // On a successful login the bars close, a reacting log with the item id is
                        // sent, and alarmUrl opens in the display mall; a failed login does
                        // nothing.
                        if (loginSuccess) {
                            closeAllOptionBar()

                            val dtlInfo = ReactingLogData.DtlInfo("item", itemId).apply {
                                addUnitText(UnitTextInfo("tarea_addt_val", "입고알림"))
                            }
                            sendReacting("t00006", "00004_000000045", dtlInfo, null, "입고알림")
                            WebLauncher.get().loadUrlFP(fragmentState.displayMall, alarmUrl)
                        }
                    }
                })
            }

            override fun onItemSelected() {
                // Choosing an item in the select box reopens the option bar, which works only if
                // the bar is in state 1.
                openOptionBar()
            }
        })
        return layout
    }

    fun clearDealSelectTextBoxByCalc() {
        dealOptBarLayout.resetSelectBox()
    }

    override fun clearSelectedOptionByCart() {
        dealOptBarLayout.clearSelectedOption()
    }

    /**
     * Closes the select box before the bar, and each close checks its own state.
     */
    override fun closeAllOptionBar() {
        closeSelectBox()
        closeOptionBar()
    }

    override fun closeOptionBar() {
        if (dealOptBarLayout.optBarStateType == 0) {
            // true closes the bar here, and openOptionBar passes false.
            dealOptBarLayout.setOptionBarHandle(true)
        }
    }

    fun createBrazeParam(brazeType: String?): BrazeLogData? {
        // Both values must be non-empty, for example brazeType "x" with an empty brazeProperty
        // gives null.
        if (!brazeType.isNullOrEmpty() && !brazeProperty.isNullOrEmpty()) {
            return BrazeLogData(brazeType, brazeProperty)
        }
        return null
    }

    fun initLayouts() {
        dynamicIReacting = iReacting
        dealOptBarLayout = createOptionBarLayout()
        dealOptSelectLayout = createOptionSelectLayout()
    }

    fun addLayoutsToContainer() {
        // Clears any earlier children so that the container holds only these two layouts, the bar
        // first and the select box second.
        container.removeAllViews()
        container.addView(dealOptBarLayout)
        container.addView(dealOptSelectLayout)
    }

    fun getOptionBarLayout(): DealOptBarLayout {
        return dealOptBarLayout
    }

    override fun hideLoadingView() {
        viewCallback?.hideLoadingView()
    }

    override fun isLiveScreen(): Boolean = viewCallback?.isLiveScreen() ?: false

    /**
     * Back is handled for the select box first, then the bar; true means a layout was closed and
     * the press was consumed.
     */
    fun onBackPressed(): Boolean {
        if (dealOptSelectLayout.visibility == View.VISIBLE) {
            if (dealOptSelectLayout.optBarStateType == 0) {
                closeSelectBox()
                return true
            }
        }
        if (dealOptBarLayout.visibility == View.VISIBLE) {
            if (dealOptBarLayout.optBarStateType == 0) {
                closeOptionBar()
                return true
            }
        }
        return false
    }

    fun openOptionBar() {
        if (dealOptBarLayout.optBarStateType == 1) {
            dealOptBarLayout.setOptionBarHandle(false)
        }
    }

    fun openSelectBox(
        bShowKeyboard: Boolean,
        idx: Int,
        initName: String?,
        dealOptType: DealOptType?,
        dataList: Any?,
        listener: SelectBoxListener?
    ) {
        //CMPT 타입에 인덱스가 없으면 현재 선택된 CMPT 인덱스를 사용
        val cmptIndex = dealOptBarPresenter.getCmptIndex()
        // Example: a CMPT type with idx -1 and presenter index 2 gives 2; if the presenter index
        // is also -1, then -1 stays, and non-CMPT types keep idx as given.
        val newIndex = if ((dealOptType == DealOptType.CMPT && (idx < 0))
            && (cmptIndex >= 0))
                cmptIndex else idx

        // The list is set before opening, and the bar's layer height is passed to either open
        // call; if the state is not 1, the call does nothing.
        if (dealOptSelectLayout.optBarStateType == 1) {
            dealOptSelectLayout.setOptionList(newIndex, initName, dealOptType, dataList, listener)
            if (bShowKeyboard) {
                dealOptSelectLayout.openSelectBoxLayoutWithKeyboard(dealOptBarLayout.getOptionBarLayerHeight())
            }
            else {
                dealOptSelectLayout.openSelectBoxLayout(dealOptBarLayout.getOptionBarLayerHeight())
            }
            viewCallback?.onSelectBoxLayoutStateChanged(true)
        }
    }

    override fun postOnRecyclerView(runnable: Runnable?) {
        viewCallback?.postOnRecyclerView(runnable)
    }

    override fun sendReacting(tAreaDtlCd: String, tAreaCd: String?, dtlInfo: ReactingLogData.DtlInfo?, depth2: String?, depth3: String?) {
        // Sends with no braze type, so no Braze data is attached.
        sendReacting(tAreaDtlCd, tAreaCd, dtlInfo, depth2, depth3, null)
    }

    override fun sendReacting(tAreaDtlCd: String, tAreaCd: String?, dtlInfo: ReactingLogData.DtlInfo?, depth2: String?, depth3: String?, brazeType: String?) {
        var depth2 = depth2
        // An empty depth2 falls back to the active reacting, which is the fixed detail labels
        // while detail mode is on.
        if (depth2.isNullOrEmpty()) {
            depth2 = dynamicIReacting.reactingDepth2
        }

        // In detail mode the caller's area code is replaced by a fixed one.
        val tareaCd: String?
        if (cmptDetailReacting) {
            tareaCd = "00005_000000045"
        }
        else {
            tareaCd = tAreaCd
        }

        // A missing dtlInfo becomes a "text" detail, and the item id is null when there is no
        // fragment state.
        val builder = LogBuilders.createBuilder(fragmentState,
            tareaCd,
            ShopLinkType.ITEM,
            fragmentState.state?.getItemId(),
            if (dtlInfo != null) dtlInfo else ReactingLogData.DtlInfo("text"))
            .setSiteNo(fragmentState.displayMall.siteNo)

        // The old area depths are set only with a non-empty depth3. depth1 comes from the
        // constructor's iReacting even in detail mode, while depth2 may come from the active
        // reacting.
        if (!depth3.isNullOrEmpty()) {
            builder.setTareaCdOld(ReactingDepths(iReacting.reactingDepth1, depth2).setDepth3(depth3))
        }
        ReactingLogger.sendReacting(tAreaDtlCd, builder.get(), brazeLogData = createBrazeParam(brazeType))
    }

    private var cmptDetailReacting = false
    /**
     * Sets the flag and the active reacting together, so sendReacting sees both changes; false
     * restores the constructor's iReacting.
     */
    fun setCmptDetailReactingInOptionBar(isEnter: Boolean) {
        cmptDetailReacting = isEnter
        dynamicIReacting = if (isEnter) CmptDetailReacting() else iReacting
    }

    /**
     * Gives fixed depth1 and depth2 labels for detail mode.
     */
    private class CmptDetailReacting : IReacting {
            override fun getReactingDepth1(): String = "딜자세히보기"
            override fun getReactingDepth2(): String = "옵션바"
        }

    override fun showLoadingView() {
        viewCallback?.showLoadingView()
    }

    fun updateClipStatus() {
        dealOptBarLayout.getDealAppBar().updateClipStatus()
    }

    fun updateCmptData(position: Int, bSelectedByUser: Boolean) {
        dealOptBarLayout.onCmptItemSelected(position, bSelectedByUser)
    }

    fun updateOptionData(itemId: String?) {
        // If headerOptLayout is null, only the list refresh runs.
        dealOptBarLayout.headerOptLayout?.makeCmptOptionSelectBox(itemId)
        dealOptBarLayout.notifyDataSetChangedListView()
    }

    fun updateViewData(dealStockAction: DealOptionManager) {
        // Makes the bar visible and gives the same manager to both layouts; the bar also gets the
        // fragment state and keyboard detector.
        dealOptBarLayout.visibility = View.VISIBLE
        dealOptBarLayout.setDealStockAction(dealStockAction, fragmentState, keyboardDetector)
        dealOptSelectLayout.setDealStockAction(dealStockAction)
    }
}
