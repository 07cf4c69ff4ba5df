/*
 * Shows the component products of a deal as a two-column list, with a header strip for picking a
 * component, paging through the option bar, section anchors, and child pages for reviews, media
 * reviews and QnA. newInstance supplies the merge items, the start index, the item state and the
 * view contract before the fragment is attached. bindView then wires the header and the option
 * bar. createOtherHelpers builds the helpers and the presenter, and seeds the presenter and the
 * header from that supplied data. Product data arrives from the shared intro view model into the
 * presenter. A change of component goes through selectCmpt or refreshPage, which keep the header
 * strip, the option bar and the presenter state in step and scroll the list back to the top.
 * Event-bus tags trigger refreshes while the fragment is registered between onActivityCreated and
 * onDestroy.
 */
package com.minolio.feature.product.detail.presentation.cmpt.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.detail.data.entity.detail.base.PDAction
import com.minolio.feature.product.detail.presentation.cmpt.presenter.CmptDetailPresenter
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDChildBaseFragment
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDParentBaseFragment
import com.minolio.feature.product.detail.presentation.common.cmpt.expand.DealCmptSelectionExpandFragment
import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout
import com.minolio.feature.product.detail.presentation.common.intro.PDIntroViewModel
import com.minolio.feature.product.detail.presentation.common.livemsg.layout.LiveMsgMidLayout
import com.minolio.feature.product.detail.presentation.common.review.media.ReviewMediaListFragment
import com.minolio.feature.product.detail.presentation.prod.fragment.ProdQnACollectionFragment
import com.minolio.feature.product.detail.presentation.prod.fragment.ProdReviewCollectionFragment
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import unnamed.AbstractReactingViewHolder
import unnamed.AnalyticsTracker2
import unnamed.AnchorPageListener
import unnamed.AppLogger
import unnamed.AlertDialogBuilder
import unnamed.BasePresenter
import unnamed.BrowserEventListener
import unnamed.BrowserEventListener2
import unnamed.TopHeaderScrollListener
import unnamed.CmptDividerDecoration
import unnamed.CommerceEvents
import unnamed.ComponentAdapter
import unnamed.ComponentTypes
import unnamed.DealCmptMergeItem
import unnamed.CmptDetailView
import unnamed.DisplayMall
import unnamed.DisplayUtils
import unnamed.DimenRes2
import unnamed.processError
import unnamed.FoldWebViewHelper
import unnamed.HandleViewHolder
import unnamed.LayoutIds
import unnamed.LiveMsgUiData
import unnamed.SellerPageEventHandler
import unnamed.ItemInfo
import unnamed.OptionBarController
import unnamed.ProductDetailView2
import unnamed.ProductKind
import unnamed.LogBuilders
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ReviewRoute
import unnamed.RxEventBus
import unnamed.SearchParams
import unnamed.SectionItemManager
import unnamed.SectionRecyclerHelper
import unnamed.SellerTalkLauncher
import unnamed.ShopLinkType
import unnamed.StringResourceIds
import unnamed.RunnableManager
import unnamed.UnitTextInfo
import unnamed.ViewIds2
import unnamed.WebLauncher
import unnamed.EventTag
import unnamed.enforceSingleScrollDirection
import unnamed.registerObserve

class CmptDetailFragment : PDParentBaseFragment<ComponentTypes.SectionGroup>(), SellerPageEventHandler,
    CmptDetailView, AnchorPageListener {
    /**
     * Content list; assigned in bindView and later wrapped by the SectionRecyclerHelper from
     * createRecyclerViewHelper.
     */
    private lateinit var mRvContent: RecyclerView
    private lateinit var stickyContainer: ViewGroup
    private lateinit var childContainer: ViewGroup
    private lateinit var mOptionBarContainer: ViewGroup
    private lateinit var mHeader: View
    private lateinit var mHeaderTitle: TextView
    private lateinit var mMsgMidLayout: LiveMsgMidLayout
    private lateinit var mCmptHeader: DealCmptSelectionLayout
    /**
     * Created only in createOtherHelpers, so any earlier read (getPresenter, the browser
     * callbacks, the header title) throws for an uninitialized lateinit.
     */
    lateinit var mPresenter: CmptDetailPresenter
        private set
    /**
     * Tracks how far the top header has scrolled away; its topHeaderSpace and
     * topHeaderTranslationY size the expand page and offset anchor scrolls.
     */
    private lateinit var mCmptSelectionHelper: TopHeaderScrollListener
    private lateinit var mFoldWebViewHelper: FoldWebViewHelper
    /**
     * Taken from the deal contract in initOptionBar; it may stay null, and then every option-bar
     * call in this class is skipped through safe calls.
     */
    private var optionBarController: OptionBarController? = null
    /**
     * Composite listener built in initBrowserListener; it is handed to the QnA child page and
     * cleared in onDestroy.
     */
    private lateinit var mCompositeBrowserListener: BrowserEventListener

    /**
     * Stays null until createOtherHelpers, so an onSuccess before then runs nothing.
     */
    private var successTask: RunnableManager? = null
    /**
     * Index of the component to show first, set by setupData; INVALID_POSITION makes onViewCreated
     * go back and skips logging and web-view cleanup.
     */
    private var position = INVALID_POSITION

    /**
     * Item state of the parent deal; it is needed by bindHeader and createOtherHelpers, so
     * setupData must run before the view is built.
     */
    private lateinit var mDealPDState: ItemInfo
    /**
     * Supplies the option-bar controller; setDealVContract must run before bindView, which calls
     * initOptionBar.
     */
    private lateinit var mDealVContract: ProductDetailView2
    /**
     * Own copy of the component merge items; updateDealMergeItemList replaces its contents in
     * place rather than keeping the caller's list.
     */
    private val dealMergeItems = ArrayList<DealCmptMergeItem>()

    /**
     * Scoped to the activity, so this fragment observes the same intro data the hosting product
     * page loads.
     */
    private val pdIntroViewModel: PDIntroViewModel by activityViewModels()

    /**
     * FragmentState Interface
     */
    override fun onActionClosePage() {
        onClose()
    }

    override fun onActionGoPage(childPage: ReviewRoute) {
        openChildPage(childPage)
    }

    override fun onActionOpenSellerTalk() {
        openSellerTalkPage()
    }

    override fun onActionRefreshPage(vararg extraArgs: Pair<*, *>) {
        refreshPage(*extraArgs)
    }


    /**
     * BaseFragment OverRide
     */
    override fun getRootLayoutResId(): Int {
        return LayoutIds.pd_fragment_cmpt_main
    }

    override fun getAboveLayoutResId(): Int {
        return LayoutIds.pd_fragment_cmpt_main_above
    }

    override fun getChildContainerId(): Int {
        return ViewIds2.rlChildContainer
    }

    override fun getPresenter(): BasePresenter<*>? {
        return mPresenter
    }

    override fun getIntroViewModel(): PDIntroViewModel {
        return pdIntroViewModel
    }

    override fun getBrowserEventListener(): BrowserEventListener {
        return mCompositeBrowserListener
    }

    /**
     * Binds the header first, because initOptionBar and the later helpers depend on views and
     * state it sets up.
     */
    override fun bindView(view: View) {
        bindHeader(view)
        mRvContent = view.findViewById<RecyclerView>(ViewIds2.rvContent)
        stickyContainer = view.findViewById<ViewGroup>(ViewIds2.flStickyContainer)

        // Looked up through getChildContainerId so the same id is used where child fragments are
        // attached.
        childContainer = view.findViewById(getChildContainerId())

        mOptionBarContainer =
            view.findViewById<ViewGroup>(ViewIds2.rlOptionBarContainer)
        initOptionBar()
        initBrowserListener()
    }


    override fun createIAdapter(): SectionItemManager<ComponentTypes.SectionGroup> {
        // The lambda intercepts view-holder creation: for the fold-web type it returns the holder
        // owned by mFoldWebViewHelper, the helper onPreLoadUrl preloads the description URL into,
        // and it returns null for every other type.
        return ComponentAdapter(
            this,
            getVideoPlayController()
        ) { parent: ViewGroup, viewType: Int, commonProp: AbstractReactingViewHolder.HolderProperty ->
            AppLogger.d("onInterceptCreateViewHolder >> CMPT : viewType = $viewType")
            if (viewType == ComponentTypes.TYPE_ITEM_FOLD_WEB) {
                mFoldWebViewHelper.foldWebViewHolder
            } else null
        }

    }

    override fun createRecyclerViewHelper(): SectionRecyclerHelper<ComponentTypes.SectionGroup> {
        // Two-column grid; this needs mRvContent, so it depends on bindView having run.
        return SectionRecyclerHelper(
            mRvContent,
            GridLayoutManager(mRvContent.context, 2),
            this
        )
    }

    /**
     * Reads mHeader, mCmptHeader and mMsgMidLayout from bindHeader and the data from setupData, so
     * it must come after both.
     */
    override fun createOtherHelpers(): List<*> {
        mCmptSelectionHelper = TopHeaderScrollListener(mHeader, mCmptHeader, mMsgMidLayout)
        mFoldWebViewHelper = FoldWebViewHelper()
        successTask = RunnableManager()

        mPresenter = CmptDetailPresenter(
            this, recyclerViewHelper,
            this
        )

        // The property initialisation is skipped if createIAdapter ever returns a different
        // SectionItemManager.
        if (iAdapter is ComponentAdapter) {
            (iAdapter as ComponentAdapter).initProperty(this, mPresenter)
        }

        // Header log data is built only for a valid start index; otherwise the header gets null
        // log data.
        var logData: ReactingLogData? = null
        if (INVALID_POSITION != position) {
            logData = LogBuilders.createBuilder(
                this,
                "00005_000000014",
                ShopLinkType.ITEM,
                mDealPDState.itemId ?: ""
            )
                .setTareaCdOld(
                    ReactingDepths(
                        "딜자세히보기", "헤더"
                    )
                )
                .get()
        }

        // The presenter is seeded before the header so that updateHeaderTitle, which reads
        // mPresenter.cmptList.size, sees the component list.
        mPresenter.initData(dealMergeItems, position, mDealPDState)
        setHeaderData(dealMergeItems, position, logData)
        updateOptionBar(position)

        // Only the fold-web helper is returned as an extra helper; the other objects built here
        // are held in fields.
        return Collections.singletonList(mFoldWebViewHelper)
    }

    private fun initBrowserListener() {
        mCompositeBrowserListener = BrowserEventListener()
        // Opening a web page from a child page goes through WebLauncher for the current display
        // mall; a successful QnA registration reloads the QnA section through the presenter.
        mCompositeBrowserListener.addBrowserListener(object : BrowserEventListener2.BrowserEventAdapter() {
            override fun onOpenWebViewFp(url: String?, showType: String?) {
                WebLauncher.get()
                    .loadUrlFP(displayMall, url, showType, false, null)
            }

            override fun onQnaRegOk() {
                mPresenter.refreshQnAData()
            }
        })
    }

    override fun sendTracking(tParam: SearchParams) {
        trackingParam = tParam
        AnalyticsTracker2.get().sendTracking(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Registration comes before super so the @EventTag handlers below can receive events from
        // the start; onDestroy unregisters.
        RxEventBus.get().register(this)
        trackingParam.usingLifeCycle = false
        super.onActivityCreated(savedInstanceState)
        // A view-content event is sent only when a valid start index was given, using the
        // presenter's current item id or an empty string.
        if (INVALID_POSITION != position) {
            CommerceEvents.sendEventViewContent(
                SsgApplication.getContext(),
                mPresenter.state.itemId ?: ""
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no valid start index, super.onViewCreated and the list setup are skipped and the
        // page backs out at once.
        if (position != -1) {
            super.onViewCreated(view, savedInstanceState)
            initRecycler()

            // The observer is started only while the view is at least STARTED; presenter.setData
            // receives only data for which isProdValid holds.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                registerObserve(
                    pdIntroViewModel,
                    ProductKind.CMPT,
                    { it.isProdValid() },
                    { mPresenter.setData(it) }
                )
            }
        } else {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        // Everything is wrapped so that a failure, such as a lateinit never set when the page
        // backed out early, is only printed and super.onDestroy still runs.
        try {
            RxEventBus.get().unRegister(this)
            mPresenter.cancelNetwork()

            // The web view and browser listeners are only set up on the valid-position path, so
            // they are only torn down there.
            if (INVALID_POSITION != position) {
                mFoldWebViewHelper.clearWebView()
                mCompositeBrowserListener.clear()
            }

            // Resets the shared option bar: the paging view is hidden, the component selection is
            // cleared to INVALID_POSITION, and option layers are closed.
            updateAppBarVisibility(false)
            optionBarController?.updateCmptData(INVALID_POSITION, false)
            optionBarController?.closeAllOptionBar()
            optionBarController?.setCmptDetailReactingInOptionBar(false)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * The option bar gets a chance to react, but false is always returned.
     */
    override fun isBackPressed(): Boolean {
        optionBarController?.onBackPressed()
        return false
    }


    /**
     * FragmentState
     */

    fun openChildPage(page: ReviewRoute) {
        // Only three route kinds with matching argument types produce a page; any other route or
        // argument type leaves fragment null, and nothing is added.
        var fragment: PDChildBaseFragment<*>? = null
        if (page is ReviewRoute.AllReviews) {
            val args = page.args
            if (args is ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs) {
                fragment = ProdReviewCollectionFragment.newInstance("CMPT", args.reviewFilterType, args.isItemMpngReviewYn)
            }
        }
        else if (page is ReviewRoute.AllMediaReviews){
            fragment = ReviewMediaListFragment.newInstance(page.displayMall, page.initialIndex, page.reqData)
        }else if (page is ReviewRoute.AllQnAs) {
            val args = page.args
            if (args is ReviewRoute.AllQnAs.QnaArgs.QnaArgsDefault) {
                fragment = ProdQnACollectionFragment.newInstance(
                    getBrowserEventListener(),
                    "CMPT"
                )
                // Lets the QnA page open seller talk through this fragment instead of handling it
                // itself.
                fragment.setBridgeCallback { openSellerTalkFromBridge() }

            }
        }

        if (fragment != null) {
            addChildFragmentToContainer(fragment, null)
        }
    }

    fun openSellerTalkPage() {
        SellerTalkLauncher.openSellerTalk(
            mPresenter.pdInfo,
            this,
            true
        )
    }

    private fun openSellerTalkFromBridge() {
        openSellerTalkPage()
    }

    @EventTag(eventTag = "REFRESH_ALL_DATA")
    fun receiveRefreshData() {
        refreshPage()
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun receiveLoginFinish() {
        refreshPage()
    }

    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    fun receiveClipList() {
        optionBarController?.updateClipStatus()
    }

    @EventTag(eventTag = "RELOAD_MALL_SWIPE_MENU_DATA")
    fun refreshCommonMenu() {
        refreshPage()
    }

    /**
     * 성인인증 완료된 경우 아이템 상세 정보 조회 요청
     */
    @EventTag(eventTag = "SUCCESS_AUTH_ADULT")
    fun successAuthAdult() {
        refreshPage()
    }

    /**
     * Reloads the currently selected component: child pages and option layers are closed, the
     * strip is reselected without scrolling, the presenter state is rebuilt for that index, and
     * the list goes back to the top.
     */
    fun refreshPage(vararg extraArgs: Pair<*, *>) {
        removeAllChildFragments()
        optionBarController?.closeAllOptionBar()
        val cmptIndex = mPresenter.cmptIndex
        mCmptHeader.setSelectedPosition(cmptIndex)
        mPresenter.updateCmptPDState(cmptIndex)
        scrollToPosition(0)
    }

    /**
     * Steps one component forward or back with wrap-around. With 5 components, next from index 4
     * gives 5, which is past the last index, so it becomes 0; previous from index 0 gives -1,
     * which is below 0, so the last index 4 is kept.
     */
    fun moveCmpt(isNext: Boolean) {
        var newIndex = mPresenter.cmptList.size - 1
        val currentIndex = mPresenter.cmptIndex
        val tmpIndex = if (isNext) {
            currentIndex + 1
        } else {
            currentIndex - 1
        }
        if (tmpIndex >= 0) {
            newIndex = if (tmpIndex > newIndex) {
                0
            } else {
                tmpIndex
            }
        }
        selectCmpt(newIndex, true)
    }

    /**
     * Order matters: the title and strip reflect the new index before the presenter state changes.
     * moveToPosition true also scrolls the strip, which paging and the expand page need because
     * the target may be off screen.
     */
    private fun selectCmpt(position: Int, moveToPosition: Boolean) {
        updateHeaderTitle(position)
        if (moveToPosition) {
            mCmptHeader.selectAndScrollPosition(position)
        } else {
            mCmptHeader.setSelectedPosition(position)
        }
        updateOptionBar(position)
        mPresenter.updateCmptPDState(position)
        scrollToPosition(0)
    }

    /**
     * Logs the back tap with the current component id before closing.
     */
    private fun onCloseClick(v: View) {
        val logData = LogBuilders.createBuilder(
            this,
            "00005_000000014",
            ShopLinkType.ITEM,
            mPresenter.state?.itemId
        )
            .setTareaCdOld(
                ReactingDepths(
                    "딜자세히보기", "헤더"
                )
            )
            .get()

        // getOrNull means an out-of-range index sends a null component id instead of throwing.
        val cmptData = mPresenter.cmptList.getOrNull(mPresenter.cmptIndex)
        val cmptIdVal = cmptData?.dispDealCmptList?.itemId
        ReactingLogger.sendReacting(
            "t00060",
            logData,
            "뒤로가기",
            "",
            UnitTextInfo("comm_id", cmptIdVal),
            UnitTextInfo("tarea_addt_val", "뒤로가기")
        )

        onClose()
    }

    private fun bindHeader(view: View) {
        mHeader = view.findViewById(ViewIds2.v_header)
        mHeaderTitle = mHeader.findViewById<TextView>(ViewIds2.tvItemNum)

        // The close button is optional in the layout, so it is looked up as nullable and wired
        // only if present.
        val btnClose = mHeader.findViewById<View?>(ViewIds2.vClose)
        btnClose?.setOnClickListener { v: View -> onCloseClick(v) }

        mMsgMidLayout = mHeader.findViewById(ViewIds2.liveMsgMidLayout)

        // The live-message layout reports actions back through this fragment and needs the parent
        // item state, which is why setupData must come first.
        mMsgMidLayout.setiFragmentState(this)
        mMsgMidLayout.setParentState(mDealPDState)
        mMsgMidLayout.setDealLayerType()

        mCmptHeader = mHeader.findViewById(ViewIds2.sl_cmpt)
        mCmptHeader.setContract(this)
        mCmptHeader.setUIMode(1)

        // Both sizes are measured once here and captured by the expand callback below.
        val backViewHeight = resources.getDimensionPixelSize(DimenRes2.cmpt_layer_back_height)
        val searchPreviewAlignHeight = DisplayUtils.dpToPx(SsgApplication.getContext(), 20)
        mCmptHeader.setCallback(object : DealCmptSelectionLayout.SelectionCallback {
            override fun onItemClicked(cmptIndex: Int) {
                selectCmpt(cmptIndex, false)
            }

            override fun onExpandBtnClicked(
                cmptIndex: Int,
                dataList: ArrayList<DealCmptMergeItem>?
            ) {
                // Height left for the expand page below the header. Worked example: list 1800 px,
                // header space 200 px, app bar 150 px and 20 dp at 3x density, which is 60 px,
                // gives 1800 − 200 + 150 − 60 = 1690 px for the background.
                val height = mRvContent.height - mCmptSelectionHelper.topHeaderSpace
                val bgHeight =
                    height + (optionBarController?.appBarHeight ?: 0) - searchPreviewAlignHeight

                // Opening the expand page is queued on the list's message queue rather than done
                // inside the click callback.
                mRvContent.post {
                    openCmptSelectionPage(
                        this@CmptDetailFragment,
                        dataList,
                        cmptIndex,
                        backViewHeight,
                        bgHeight
                    )
                }
            }
        })
    }

    private fun openCmptSelectionPage(
        fragment: CmptDetailFragment?,
        dataList: ArrayList<DealCmptMergeItem>?,
        position: Int,
        backViewHeight: Int,
        bgHeight: Int
    ) {
        // The expand page is added to the root layout and calls back into the same fragment.
        // Worked example: a back height of 300 px with the header scrolled by −120 px gives 180
        // px.
        fragment!!.addFragmentToRootLayout(
            DealCmptSelectionExpandFragment.newInstance(
                0,
                dataList,
                position,
                // the back area shrinks by how far the top header is currently scrolled away
                backViewHeight - Math.abs(fragment.mCmptSelectionHelper.topHeaderTranslationY),
                bgHeight,
                object : DealCmptSelectionExpandFragment.SelectionListener {
                    override fun onFinish() {
                    }

                    // A pick on the expand page is logged with the item id and then selected with
                    // the strip scrolled to it.
                    override fun onItemClicked(index: Int) {
                        val logData = LogBuilders.createBuilder(
                            fragment,
                            "00005_000000014",
                            ShopLinkType.ITEM,
                            fragment.mPresenter.state.itemId
                        )
                            .setTareaCdOld(
                                ReactingDepths(
                                    "딜자세히보기",
                                    "헤더"
                                ).setDepth3(
                                    "구성상품_선택"
                                )
                            )
                            .get()

                        ReactingLogger.sendReacting(
                            "t00017",
                            logData
                        )
                        fragment.selectCmpt(index, true)
                    }
                }),
            null
        )
    }

    /**
     * Other app-bar views are always hidden; only the paging view follows the show flag.
     */
    private fun updateAppBarVisibility(show: Boolean) {
        optionBarController?.setAppBarOtherVisibility(View.GONE)
        optionBarController?.setAppBarPagingViewVisibility(if (show) View.VISIBLE else View.GONE)
    }

    private fun initOptionBar() {
        // Old views are cleared first, so repeated binding leaves no stale option-bar content.
        mOptionBarContainer.removeAllViews()

        optionBarController = mDealVContract.optionBarController

        if (optionBarController != null) {
            // Option-bar paging arrows drive moveCmpt, which wraps around at both ends.
            optionBarController!!.setCmptPagingCallback { isNext ->
                moveCmpt(
                    isNext
                )
            }


            optionBarController!!.setCmptDetailReactingInOptionBar(true)

            updateAppBarVisibility(true)
        }
    }

    private fun initRecycler() {
        // Uses the helper's list, the same view as mRvContent, and anchors video playback to it.
        val recyclerView = recyclerViewHelper.recyclerView
        getVideoPlayController().setAnchorView(recyclerView)

        addDividerDecoration(recyclerView)
        setupScrollListeners(recyclerView)
        // Keeps a larger set of off-screen item views attached, and caps the shared pool at 10
        // each for the two info view types.
        recyclerView.setItemViewCacheSize(53)
        recyclerView.getRecycledViewPool()
            .let { pool -> setRecycledViewCounts(pool) }
        // Brings the header strip to the start index once the list is set up.
        mCmptHeader.scrollToPosition(position)
    }

    private fun addDividerDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(
            CmptDividerDecoration(
                this
            )
        )
    }

    private fun setupScrollListeners(recyclerView: RecyclerView) {
        recyclerView.enforceSingleScrollDirection()
        // A layout change is treated like a scroll, so video playback state is re-evaluated when
        // the list resizes.
        recyclerView.addOnLayoutChangeListener { view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            this.onLayoutChanged(
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }
        // The header listener is added first, so on each scroll it runs before the listener below.
        recyclerView.addOnScrollListener(mCmptSelectionHelper)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateListViewTop(recyclerView)

                getVideoPlayController().onScrolled()
                // canScrollVertically(-1) is true when the list is not at its top, and that shows
                // the app bar's top view.
                onTopPosition(recyclerView.canScrollVertically(-1))
            }
        })
    }

    private fun onLayoutChanged(
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        getVideoPlayController().onScrolled()
    }

    private fun setRecycledViewCounts(recycledViewPool: RecyclerView.RecycledViewPool) {
        recycledViewPool.setMaxRecycledViews(ComponentTypes.TYPE_INFO_CARD, 10)
        recycledViewPool.setMaxRecycledViews(ComponentTypes.TYPE_INFO_OFFER, 10)
    }

    /**
     * CmptDetailView
     */
    override fun showConfirmDialog(
        message: String?,
        confirmListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ) {
        // The cancel button has no listener and only dismisses; cancelable controls whether back
        // or an outside tap also dismisses.
        AlertDialogBuilder(fragmentActivity)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(StringResourceIds.ok, confirmListener)
            .setNegativeButton(StringResourceIds.cancel, null)
            .setCancelable(cancelable)
            .show()
    }

    /**
     * With forceBack the page finishes first. A null or empty message then shows nothing, so only
     * the finish happens.
     */
    override fun showAlertMessage(message: String?, forceBack: Boolean) {
        if (forceBack) {
            onFinish()
        }
        if (TextUtils.isEmpty(message)) {
            return
        }
        AlertDialogBuilder(fragmentActivity)
            .setMessage(message)
            .setPositiveButton(StringResourceIds.ok, null)
            .show()
    }

    override fun setLiveMsgMid(liveInfoList: ArrayList<LiveMsgUiData>?) {
        mMsgMidLayout.setMidLiveMsgData(
            liveInfoList,
            displayMall.siteNo,
            mPresenter.state.itemId ?: ""
        )
    }

    /**
     * The description URL is loaded ahead of time into the fold-web helper, bound to this list,
     * with the same holder properties the adapter uses, and kept within maxHeight.
     */
    override fun onPreLoadUrl(itemDescInfoUrl: String?, maxHeight: Int) {
        mFoldWebViewHelper.preLoadUrl(
            itemDescInfoUrl,
            recyclerViewHelper.recyclerView,
            AbstractReactingViewHolder.HolderProperty(
                this,
                getVideoPlayController(),
                HandleViewHolder.HandleProperty(AutoVHolder.Handle(this, mPresenter))
            ),
            this,
            maxHeight
        )
    }

    /**
     * Log data is set before the list so items bound from the new list carry it; the strip is then
     * selected and scrolled to position.
     */
    override fun setHeaderData(
        list: ArrayList<DealCmptMergeItem>?,
        position: Int,
        logData: ReactingLogData?
    ) {
        updateHeaderTitle(position)
        mCmptHeader.setLogData(logData)
        mCmptHeader.setDataList(list)
        mCmptHeader.selectAndScrollPosition(position)
    }

    /**
     * Scrolls to the section for an anchor tab and logs the tap. Any type other than 0, 1 or 2
     * leaves pos at -1, so nothing is logged or scrolled; the same holds when getSectionPosition
     * gives -1.
     */
    override fun onSelectAnchor(type: Int, logData: ReactingLogData?) {
        var pos = -1
        var addTagText: String? = ""
        var unitTextInfo = UnitTextInfo("", "")
        // 0: detail info tab, 1: review tab, 2: QnA tab
        when (type) {
            0 -> {
                pos = iAdapter.getSectionPosition(ComponentTypes.SectionGroup.DETAIL_INFO)
                addTagText = "상세정보탭_클릭"
                unitTextInfo = UnitTextInfo("text", "상세정보탭")
            }
            1 -> {
                pos = iAdapter.getSectionPosition(ComponentTypes.SectionGroup.REVIEW)
                addTagText = "고객리뷰탭_클릭"
                unitTextInfo = UnitTextInfo("text", "고객리뷰탭")
            }
            2 -> {
                pos = iAdapter.getSectionPosition(ComponentTypes.SectionGroup.QNA_TITLE)
                addTagText = "QnA탭_클릭"
                unitTextInfo = UnitTextInfo("text", "QnA탭")
            }
        }
        if (pos != -1) {
            ReactingLogger.sendReacting(
                "t00014",
                logData,
                addTagText,
                "",
                unitTextInfo,
                UnitTextInfo("comm_id", mPresenter.state.itemId ?: "")
            )
            // Offsetting by the header space lands the section just below the top header instead
            // of under it.
            recyclerViewHelper.scrollToPositionWithOffset(
                pos, mCmptSelectionHelper.topHeaderSpace
            )
        }
    }

    override fun onScrollAnchorPosition(adapterPosition: Int, offset: Int) {
        scrollToPositionWithOffset(adapterPosition, offset)
    }


    /**
     * Public methods
     */
    fun setupData(
        mergeItems: ArrayList<DealCmptMergeItem>,
        pos: Int,
        pdState: ItemInfo
    ) {
        updateDealMergeItemList(mergeItems)
        position = pos
        mDealPDState = pdState
    }

    fun setDealVContract(vContract: ProductDetailView2) {
        mDealVContract = vContract
    }

    override fun updateDealMergeItemList(list: ArrayList<DealCmptMergeItem>) {
        dealMergeItems.clear()
        dealMergeItems.addAll(list)
    }

    /**
     * Only the exact value "REVIEW" reloads reviews; any other value, including null, reloads QnA.
     */
    override fun refreshSubView(subView: String?, index: Int) {
        if ("REVIEW" == subView) {
            mPresenter.refreshReviewData()
        } else {
            mPresenter.refreshQnAData()
        }
    }

    override fun onSuccess() {
        successTask?.execute()
    }

    override fun updateOptionBar(itemIndex: Int) {
        optionBarController?.updateCmptData(itemIndex, false)
    }

    /**
     * The paging view is shown while this fragment, not a child page, is in front.
     */
    override fun onTargetParentFragment(isParent: Boolean) {
        updateAppBarVisibility(isParent)
    }

    override fun onTopPosition(canScrollVertically: Boolean) {
        optionBarController?.setAppBarTopVisibility(if (canScrollVertically) View.VISIBLE else View.GONE)
    }

    override fun onLoadingLiveMsg() {
        mMsgMidLayout.onLoadingNewData()
    }

    /**
     * Errors go through processError with two outcomes: finish the page, or show the message and
     * then finish through showAlertMessage with forceBack.
     */
    override fun onError(type: String?, action: PDAction?) {
        processError(
            this, action, { onFinish() }
        ) { errorMsg: String? -> showAlertMessage(errorMsg, true) }
    }

    /**
     * Builds the "current / total" title with two-digit padding. Index 2 of 12 components gives
     * "03" and "12"; counts over 99 print in full, such as "123".
     */
    fun updateHeaderTitle(position: Int) {
        if (position != INVALID_POSITION) {
            mHeaderTitle.setText(
                getString(
                    StringResourceIds.cmpt_title_item_num,
                    String.format(Locale.KOREA, "%02d", position + 1),
                    String.format(Locale.KOREA, "%02d", mPresenter.cmptList.size)
                )
            )
        }
    }

    companion object {
        /**
         * Marker for no selected component; it is used for the start index and when resetting the
         * option bar.
         */
        private const val INVALID_POSITION = -1

        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            cmptItemList: ArrayList<DealCmptMergeItem>,
            position: Int,
            pdState: ItemInfo,
            vContract: ProductDetailView2
        ): CmptDetailFragment {
            val fragment = CmptDetailFragment()
            // Data and contract are set before arguments, and all of this happens before the
            // fragment is attached, so every lateinit read during view creation is ready.
            fragment.setupData(cmptItemList, position, pdState)
            fragment.setDealVContract(vContract)
            fragment.arguments = BaseFragment.createBundle(displayMall)
            return fragment
        }
    }
}
