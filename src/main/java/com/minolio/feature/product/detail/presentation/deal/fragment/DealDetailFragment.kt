/*
 * Runs a deal product detail screen: a two-column sectioned RecyclerView with a GNB header, a
 * sticky header, an option bar and child pages stacked in a container. DealDetailPresenter loads
 * the data, and this fragment acts as its view, turning presenter actions into scrolls, child
 * fragments and option bar calls. Setup needs a set order: bindView finds the views,
 * createOtherHelpers builds the helpers, the presenter and the option bar from the arguments, and
 * onViewCreated attaches the scroll listeners and starts observing the intro view model. Bus
 * events and refresh actions all end in reloadWithArgs, which clears child pages and the option
 * bar before the presenter loads again.
 */
package com.minolio.feature.product.detail.presentation.deal.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.detail.base.PDAction
import com.minolio.feature.product.detail.presentation.cmpt.fragment.CmptDetailFragment
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDChildBaseFragment
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDParentBaseFragment
import com.minolio.feature.product.detail.presentation.common.cmpt.expand.DealCmptSelectionExpandFragment
import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout
import com.minolio.feature.product.detail.presentation.common.intro.PDIntroViewModel
import com.minolio.feature.product.detail.presentation.common.review.media.ReviewMediaListFragment
import com.minolio.feature.product.detail.presentation.deal.presenter.DealDetailPresenter
import unnamed.AnchorPageListener
import unnamed.AppLogger
import unnamed.AlertDialogBuilder
import unnamed.BasePresenter
import unnamed.BrowserEventListener
import unnamed.BrowserPageCallbacks
import unnamed.BundleUpdater
import unnamed.CommerceEvents
import unnamed.ContentListAdapter
import unnamed.DealCmptMergeItem
import unnamed.DealData
import unnamed.DealOptionManager
import unnamed.DealOptionParams
import unnamed.DealTypeRegistry
import unnamed.DisplayUtils
import unnamed.processError
import unnamed.EventTag
import unnamed.GnbScrollListener
import unnamed.LayoutIds
import unnamed.LiveScreenHelper
import unnamed.LiveScreenView
import unnamed.LogBuilders
import unnamed.OptionBarController
import unnamed.ProductDetailView2
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingLogger as ReactingSender
import unnamed.ReviewCmptSectionHelper
import unnamed.ReviewRoute
import unnamed.RequestParams
import unnamed.RunnableManager
import unnamed.RxEventBus
import unnamed.SearchParams
import unnamed.SectionItemManager
import unnamed.SectionRecyclerHelper
import unnamed.SectionScrollListener
import unnamed.ShopLinkType
import unnamed.SpacingDecoration
import unnamed.StickyData
import unnamed.StickyHeaderScrollListener2
import unnamed.StringResourceIds
import unnamed.UnitTextInfo
import unnamed.getParametersFromUrl
import unnamed.ViewIds2
import unnamed.AnalyticsTracker2
import unnamed.ProductKind
import unnamed.registerObserve
import unnamed.requestCmptItemView

class DealDetailFragment : PDParentBaseFragment<DealTypeRegistry.DealTypeGroup>(),
    ProductDetailView2, BrowserPageCallbacks, AnchorPageListener {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; it is
     * observed in onViewCreated and handed out by getIntroViewModel.
     */
    private val pdIntroViewModel by activityViewModels<PDIntroViewModel>()
    private lateinit var mRvContent: RecyclerView
    private lateinit var mStickyContainer: ViewGroup
    private lateinit var mOptionBarContainer: ViewGroup
    private lateinit var mChildrenContainer: ViewGroup

    /**
     * Assigned in createOtherHelpers. Every method that touches the presenter needs that method to
     * have run first, or the lateinit read throws.
     */
    private lateinit var mPresenter: DealDetailPresenter

    private lateinit var mGnbSectionHelper: GnbScrollListener
    private lateinit var mReviewCmptSectionHelper: ReviewCmptSectionHelper
    private lateinit var mStickyHelper: StickyHeaderScrollListener2
    /**
     * Nullable because reloadWithArgs sets it to null. initOptionBar rebuilds it on the next data
     * load, so every use goes through a safe call.
     */
    private var optionBarController: OptionBarController? = null

    /**
     * Holds runnables from postOnRecyclerView until onSuccess runs them, so option bar work waits
     * for the presenter to report success.
     */
    private lateinit var mRunnableManager: RunnableManager

    /**
     * Must run before createOtherHelpers and createRecyclerViewHelper, because they read
     * mStickyContainer, mOptionBarContainer and mRvContent.
     */
    override fun bindView(root: View) {
        mRvContent = root.findViewById(ViewIds2.rvContent)
        mStickyContainer = root.findViewById(ViewIds2.flStickyContainer)
        mOptionBarContainer = root.findViewById(ViewIds2.rlOptionBarContainer)
        mChildrenContainer = root.findViewById(childContainerId)
    }

    /**
     * Returns the presenter itself, so child pages given this value (review and QnA collections)
     * read the same live data as the main list.
     */
    override fun getIDealMergeItemData(): DealData = mPresenter

    override fun createIAdapter(): SectionItemManager<DealTypeRegistry.DealTypeGroup> {
        // The createHolder hook takes over two view types and returns null for every other type.
        return ContentListAdapter(
            this,
            getVideoPlayController(),
            createHolder = { p, viewType, holderProperty ->
                AppLogger.d("onInterceptCreateViewHolder >> DEAL : viewType = $viewType")
                when (viewType) {
                    // Must equal the value passed to GnbScrollListener in createOtherHelpers; if
                    // the two differ, the GNB row no longer gets the helper's holder.
                    100 -> mGnbSectionHelper.createGnbViewHolder(
                        p,
                        holderProperty
                    )
                    // The helper keeps the holder it creates; onExpandBtnClicked later reads its
                    // viewHolder for the list offset and the selected index.
                    DealTypeRegistry.TYPE_REVIEW_CMPT_LIST -> mReviewCmptSectionHelper.createViewHolder(
                        recyclerViewHelper.recyclerView,
                        holderProperty
                    )
                    else -> null
                }
            }
        )
    }

    /**
     * Order matters here: the helpers first, then the presenter (which the adapter property and
     * the option bar need), then the runnable manager, and only then the arguments, which start
     * the data and option bar setup.
     */
    override fun createOtherHelpers(): MutableList<Any> {
        // Takes an empty callback; its scroll listening and holder creation are what this fragment
        // uses.
        mGnbSectionHelper = GnbScrollListener(100) { }

        mReviewCmptSectionHelper =
            ReviewCmptSectionHelper(object : DealCmptSelectionLayout.SelectionCallback {
                // A tap in the inline component list reloads the review section for that component
                // index.
                override fun onItemClicked(index: Int) {
                    // 리뷰 주입
                    mPresenter.updateReviewData(index)
                }

                // Scrolls the review title section up under the sticky header, then opens an
                // expanded selection sheet sized to the space left below it.
                override fun onExpandBtnClicked(index: Int, dataList: ArrayList<DealCmptMergeItem>) {
                    val sectionPosition = iAdapter.getSectionPosition(
                        DealTypeRegistry.DealTypeGroup.REVIEW_TITLE
                    )
                    // If the list has no REVIEW_TITLE section (-1), nothing scrolls and no sheet
                    // opens.
                    if (sectionPosition != -1) {
                        // Sits 15dp above the sticky header offset; for example, an offset of
                        // 300px at density 3 gives 300 - 45 = 255px.
                        val stickyOffset =
                            mStickyHelper.offset - DisplayUtils.dpToPx(SsgApplication.getContext(), 15)
                        // Index 1 is the same anchor value that onSelectAnchor maps to
                        // REVIEW_TITLE, so the sticky header shows the review anchor as current.
                        mStickyHelper.setCurPosition(1)

                        scrollToPositionWithOffset(sectionPosition, stickyOffset)

                        // This is the sheet's top edge: the scroll offset plus the list's offset
                        // inside the holder, e.g. 255 + 120 = 375px.
                        val marginTop =
                            stickyOffset + mReviewCmptSectionHelper.viewHolder.cmptListTopOffset
                        val recyclerViewHeight = mRvContent.height
                        // Height left for the sheet: list height minus top margin, app bar height
                        // (0 with no controller), 30dp and 20dp. With 2000px, 375px, 150px and
                        // density 3 this is 2000 - 375 - 150 - 90 - 60 = 1325px.
                        val spaceForSheet =
                            recyclerViewHeight - marginTop - (optionBarController?.appBarHeight
                                ?: 0) - DisplayUtils.dpToPx(SsgApplication.getContext(), 30) -
                                DisplayUtils.dpToPx(SsgApplication.getContext(), 20)

                        // Posted to the RecyclerView's queue, so the sheet is built after the
                        // scroll request above has been handed to the view.
                        mRvContent.post {
                            val frag = DealCmptSelectionExpandFragment.newInstance(
                                1,
                                dataList,
                                index,
                                marginTop,
                                spaceForSheet,
                                object :
                                    DealCmptSelectionExpandFragment.SelectionListener {
                                    // Closing the sheet needs no action here.
                                    override fun onFinish() {

                                    }

                                    // A pick in the sheet is logged, copied to the inline list's
                                    // selection and reloads the reviews, so the inline list and
                                    // the sheet stay in step.
                                    override fun onItemClicked(index: Int) {
                                        // The index must lie inside getDealCmptMergeItems(), or
                                        // the lookup for the log detail throws.
                                        ReactingSender.sendReacting(
                                            "t00017",
                                            LogBuilders.createBuilder(
                                                this@DealDetailFragment,
                                                "00004_000000010",
                                                ShopLinkType.ITEM,
                                                mPresenter.state.itemId,
                                                ReactingLogData.DtlInfo(
                                                    "item",
                                                    getIDealMergeItemData().getDealCmptMergeItems()[index].cmptItemList.itemId,
                                                    ""
                                                ).setUnitIndex(index)
                                            ).setTareaCdOld(
                                                ReactingDepths(
                                                    "딜상품상세",
                                                    "헤더"
                                                )
                                                    .setDepth3("구성상품_선택")
                                            ).get()
                                        )

                                        // Copies the sheet's pick into the inline list before the
                                        // reviews reload.
                                        mReviewCmptSectionHelper.viewHolder.setSelectedCmptIndex(
                                            index
                                        )
                                        mPresenter.updateReviewData(index)

                                    }

                                })
                            // The sheet goes into the root layout, not the child container that
                            // addChildFragmentToContainer uses.
                            addFragmentToRootLayout(frag, null)
                        }
                    }
                }
            })
        // The fragment is passed twice, once for each listener role the helper needs, with the
        // container the sticky header is drawn in.
        mStickyHelper = StickyHeaderScrollListener2(this, this, mStickyContainer)

        // The presenter must exist before initProperty and initData below, and before anything
        // reads getIDealMergeItemData(), which returns the presenter.
        mPresenter = DealDetailPresenter(this, recyclerViewHelper, this)
        (iAdapter as? ContentListAdapter)?.initProperty(
            this,
            this.mPresenter
        )
        // Created before the arguments branch, so postOnRecyclerView calls made while the option
        // bar initialises already have a queue.
        mRunnableManager = RunnableManager()

        // With arguments, the presenter reads them and the option bar is built; without them the
        // screen closes and no data is loaded.
        arguments?.also {
            mPresenter.initData(it)
            initOptionBarData()
        } ?: run {
            onClose()
        }

        // Only the sticky helper is returned to the base class; the GNB and review helpers are
        // wired in by hand.
        return mutableListOf<Any>(mStickyHelper)
    }

    /**
     * Rebuilds the bar, then fills it from state?.itemUnit, which is null if the presenter has no
     * state yet.
     */
    private fun initOptionBarData() {
        createOptionBar()
        optionBarController?.initData(state?.itemUnit)
    }

    private fun createOptionBar() {
        // Clears earlier bar views so that repeated calls (reloads, initOptionBar) do not stack a
        // second bar in the container.
        mOptionBarContainer.removeAllViews()

        optionBarController = OptionBarController(
            mOptionBarContainer,
            "딜상품상세",
            this@DealDetailFragment,
            keyboardDetector,
            appbarListener,
            object : LiveScreenView {
                override fun hideLoadingView() {
                    this@DealDetailFragment.hideLoadingView()
                }

                override fun isLiveScreen(): Boolean {
                    return LiveScreenHelper.isLiveScreen(this@DealDetailFragment)
                }

                override fun onSelectBoxLayoutStateChanged(isOpened: Boolean) {
                }

                // Does not post right away: the post is queued in mRunnableManager and takes place
                // when onSuccess runs the queue.
                override fun postOnRecyclerView(r: Runnable) {
                    mRunnableManager.addRunnable {
                        recyclerViewHelper.recyclerView.post(r)
                    }
                }

                override fun showLoadingView() {
                    this@DealDetailFragment.showLoadingView()
                }
            })
    }

    /**
     * The grid has two spans, so how wide a row is depends on the span sizes set elsewhere.
     */
    override fun createRecyclerViewHelper(): SectionRecyclerHelper<DealTypeRegistry.DealTypeGroup> {
        return SectionRecyclerHelper(
            mRvContent,
            GridLayoutManager(mRvContent.context, 2),
            this
        )
    }

    /**
     * The params are stored on the fragment before the fragment is passed to the tracker.
     */
    override fun sendTracking(tParams: SearchParams) {
        trackingParam = tParams
        AnalyticsTracker2.get().sendTracking(this)
    }

    /**
     * Both values must be non-null; if either is missing, the sticky header keeps its current
     * data.
     */
    override fun setStickyData(stickyData: StickyData?, logData: ReactingLogData?) {
        stickyData?.let { st ->
            logData?.let { ld ->
                mStickyHelper.setStickyData(st, ld)
            }
        }
    }

    override fun onScrollAnchorPosition(position: Int, offset: Int) {
        scrollToPositionWithOffset(position, offset)
    }

    /**
     * Returns false when there is no option bar, so back handling falls through to the caller.
     */
    override fun isBackPressed(): Boolean {
        return optionBarController?.onBackPressed() ?: false
    }

    /**
     * Shows the app bar's other part when this parent fragment is the target, and hides it (GONE)
     * when it is not.
     */
    override fun onTargetParentFragment(targeted: Boolean) {
        optionBarController?.setAppBarOtherVisibility(
            if (targeted) View.VISIBLE else View.GONE
        )
    }

    override fun onTopPosition(top: Boolean) {
        optionBarController?.setAppBarTopVisibility(if (top) View.VISIBLE else View.GONE)
    }

    /**
     * Wrapped so that a failed unregister or cancel, including a lateinit presenter that was never
     * set, still lets super.onDestroy run.
     */
    override fun onDestroy() {
        try {
            RxEventBus.get().unRegister(this)
            mPresenter.cancelNetwork()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    private fun addCmptToOptionBar(cmptIndex: Int) {
        // Adds the component to the bar first (second argument true), then opens the bar to show
        // it.
        optionBarController?.updateCmptData(cmptIndex, true)
        optionBarController?.openOptionBar()
    }

    private fun openCmptDetailPage(cmptIndex: Int) {
        // An empty list returns at once, with no request and no page.
        val cmptLis = mPresenter.getDealCmptMergeItems()

        val cmptList =
            cmptLis.takeIf { it.size > 0 } ?: return

        // An index out of range gives null here, so the item view request is skipped while the
        // detail page below still opens with that index.
        val cmpt = cmptList.getOrNull(cmptIndex)

        cmpt?.dispDealCmptList?.let { cm ->
            val reqData: RequestParams =
                getParametersFromUrl(cm.itemLnkd).apply {
                    put("dispSiteNo", mPresenter.state.dispSiteNo)
                }
            requestCmptItemView(displayMall, cm.itemId, reqData)
        }

        addChildFragmentToContainer(
            CmptDetailFragment.newInstance(
                displayMall,
                cmptList,
                cmptIndex,
                mPresenter.state,
                this
            ),
            null
        )
    }

    /**
     * Builds the child page for a route; argument kinds other than the ones matched give null, and
     * then nothing is added.
     */
    private fun openChildPage(childPage: ReviewRoute) {
        val fragment: PDChildBaseFragment<*>? = when (childPage) {
            is ReviewRoute.AllReviews -> when (val args = childPage.args) {
                is ReviewRoute.AllReviews.ReviewArgs.ReviewFilterAtPosition -> DealReviewCollectionFragment.newInstance(
                    getIDealMergeItemData(),
                    args.initialPosition,
                    args.reviewFilterType
                )
                else -> null
            }
            is ReviewRoute.AllMediaReviews -> ReviewMediaListFragment.newInstance(
                childPage.displayMall, childPage.initialIndex, childPage.reqData
            )
            is ReviewRoute.AllQnAs -> when (val args = childPage.args) {
                is ReviewRoute.AllQnAs.QnaArgs.QnaArgsAtPosition -> DealQnACollectionFragment.newInstance(
                    getIDealMergeItemData(),
                    args.initialPosition
                )
                else -> null
            }
        }
        fragment?.let {
            addChildFragmentToContainer(it, null)
        }
    }

    override fun onError(field: String?, action: PDAction?) {
        // Error handling goes to processError, with onFinish for finishing and a critical alert
        // for messages.
        processError(this, action, { onFinish() }, { showAlertMessage(it, true) })
    }

    override fun refreshSubView(which: String?, position: Int) {
        // Any value other than "REVIEW", including null, is ignored.
        if (which == "REVIEW") {
            mPresenter.refreshReviewData(position)
        }
    }

    override fun getIntroViewModel(): PDIntroViewModel {
        return pdIntroViewModel
    }

    override fun getBrowserEventListener(): BrowserEventListener {
        // A new listener is created on every call.
        return BrowserEventListener()
    }

    override fun onActionClosePage() {
        onClose()
    }

    override fun onActionGoCmptPage(cmptIndex: Int) {
        openCmptDetailPage(cmptIndex)
    }

    override fun onActionGoPage(page: ReviewRoute) {
        openChildPage(page)
    }

    override fun onActionRefreshPage(vararg pair: androidx.core.util.Pair<*, *>) {
        reloadWithArgs(*pair)
    }

    override fun onActionOpenOptionBar(cmptIndex: Int) {
        addCmptToOptionBar(cmptIndex)
    }

    /**
     * Called when option data arrives; it recreates the bar if a reload dropped it, and applies
     * the bottom padding once the bar has posted.
     */
    override fun initOptionBar(
        params: DealOptionManager?,
        sendParams: DealOptionParams?,
        property: ArrayMap<String, Any>?
    ) {
        if (optionBarController == null) createOptionBar()
        optionBarController?.setData(params, sendParams)
        optionBarController?.setBrazeProperty(property)
        optionBarController?.postOnOptionBar(this::applyAppBarPadding)
    }

    override fun getPresenter(): BasePresenter<*> {
        return mPresenter
    }

    override fun getRootLayoutResId(): Int {
        return LayoutIds.pd_fragment_deal_main
    }

    override fun getAboveLayoutResId(): Int {
        return LayoutIds.pd_fragment_deal_main_above
    }

    override fun getChildContainerId(): Int {
        return ViewIds2.rlChildContainer
    }

    override fun getOptionBarController(): OptionBarController? {
        return optionBarController
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Registration comes before super so bus events can arrive from here until onDestroy
        // unregisters.
        RxEventBus.get().register(this)
        trackingParam.setUsingLifeCycle(false)
        super.onActivityCreated(savedInstanceState)
        // The view content event goes out only when the presenter already has state, which means
        // the arguments were read.
        if (mPresenter.state != null) {
            CommerceEvents.sendEventViewContent(
                context,
                mPresenter.state.itemId
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // Collection runs while the view lifecycle is started, and only intro data that passes
        // isDealValid reaches the presenter.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            registerObserve(
                pdIntroViewModel,
                ProductKind.DEAL,
                { it.isDealValid() }) {
                mPresenter.setData(it)
            }
        }
    }


    private fun setupRecyclerView() {
        recyclerViewHelper.recyclerView.let {
            getVideoPlayController().setAnchorView(it)
            addSpacingDecoration(it)
            addScrollListeners(it)
            // Keeps up to 56 off-screen item views before they go back to the recycled pool.
            it.setItemViewCacheSize(56)
        }
    }
    private fun addSpacingDecoration(rv: RecyclerView) {
        rv.addItemDecoration(SpacingDecoration(this))
    }

    /**
     * This and the other login, menu and adult-auth events do a full reload with the current
     * arguments and no added pairs.
     */
    @EventTag(eventTag = "REFRESH_ALL_DATA")
    fun receiveRefreshData() {
        reloadWithArgs()
    }

    @EventTag(eventTag = "UPDATE_MY_CART_COUNT")
    fun receiveCartCount() {
        // Only the GNB cart view is reset; the list data is not reloaded.
        mGnbSectionHelper.gnbView?.resetCartView()
    }

    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    fun receiveClipList() {
        optionBarController?.updateClipStatus()
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun receiveLoginFinish() {
        reloadWithArgs()
    }

    @EventTag(eventTag = "RELOAD_MALL_SWIPE_MENU_DATA")
    fun refreshCommonMenu() {
        reloadWithArgs()
    }

    @EventTag(eventTag = "SUCCESS_AUTH_ADULT")
    fun successAuthAdult() {
        reloadWithArgs()
    }

    /**
     * Resets the sticky header and jumps to the top without loading any data.
     */
    fun refresh() {
        mStickyHelper.reset()
        scrollToPosition(0)
    }

    fun reloadWithArgs(vararg pair: androidx.core.util.Pair<*, *>) {
        // Child pages and the option bar are torn down first; the null controller makes
        // initOptionBar build a new bar when fresh data arrives.
        removeAllChildFragments()
        optionBarController?.closeAllOptionBar()
        optionBarController = null
        refresh()
        arguments?.run {
            // With, for example, one pair, the bundle is updated before resetData reads it; with
            // none the bundle stays as it is. With no arguments at all, nothing is reloaded.
            if (pair.isNotEmpty()) BundleUpdater.setUpdateBundle(this, pair.toList().toTypedArray())
            mPresenter.resetData(this)
            mPresenter.load()
        }
    }

    private fun addScrollListeners(rv: RecyclerView) {
        rv.addOnScrollListener(mGnbSectionHelper)
        rv.addOnScrollListener(mStickyHelper)
        // When the RECOM_ENDLESS section scrolls into play, the presenter is asked for more
        // endless recommendation data.
        rv.addOnScrollListener(
            SectionScrollListener(
                DealTypeRegistry.DealTypeGroup.RECOM_ENDLESS
            ) {
                mPresenter.moreEndlessData()
            })
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@DealDetailFragment.updateListViewTop(recyclerView)
                getVideoPlayController().onScrolled()
                // canScrollVertically(-1) is true when the list can still scroll up, so the top
                // bar shows once the list has moved away from its start.
                onTopPosition(recyclerView.canScrollVertically(-1))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                getVideoPlayController().onScrollStateChanged(newState)
            }
        })
    }

    override fun onSuccess() {
        // Runs the option bar posts that postOnRecyclerView queued.
        mRunnableManager.execute()
    }

    override fun onSelectAnchor(anchorType: Int, du: ReactingLogData?) {
        // Anchor 0 maps to item info, 1 to the review title, and 3 to non-endless recommendations,
        // falling back to the endless section if that one is missing; any other value gives -1.
        val (sectionIndex, logAreaTitle, logName) = when (anchorType) {
            0 -> Triple(
                iAdapter.getSectionPosition(DealTypeRegistry.DealTypeGroup.ITEM_INFO),
                UnitTextInfo("text", "상품정보탭"),
                "상품정보탭_클릭"
            )
            1 -> Triple(
                iAdapter.getSectionPosition(DealTypeRegistry.DealTypeGroup.REVIEW_TITLE),
                UnitTextInfo("text", "고객리뷰탭"),
                "고객리뷰탭_클릭"
            )
            3 -> Triple(
                iAdapter.getSectionPosition(DealTypeRegistry.DealTypeGroup.RECOM_NON_ENDLESS).let {
                    if (it == -1) {
                        iAdapter.getSectionPosition(DealTypeRegistry.DealTypeGroup.RECOM_ENDLESS)
                    } else it
                },
                UnitTextInfo("text", "추천상품탭"),
                "추천상품탭_클릭"
            )
            else -> Triple(-1, null, "")
        }
        // A missing section (-1) means no log and no scroll.
        if(sectionIndex != -1) {
            if(logAreaTitle != null) {
                ReactingSender.sendReacting("t00014", du, logName, "", logAreaTitle)
            } else {
                ReactingSender.sendReacting(
                    "t00014",
                    du,
                    logName
                )
            }
            // Uses the sticky header's offset, so the section lands just under the header before
            // it animates down.
            val offset = mStickyHelper.offset
            scrollToPositionWithOffset(sectionIndex, offset)
            mStickyHelper.animateStickyDown()
        }
    }

    private fun applyAppBarPadding() {
        // Reserves bottom padding equal to the bar height in both the list and the child
        // container; with no controller the padding is 0.
        val appBarHeight = optionBarController?.appBarHeight ?: 0
        mRvContent.setPadding(0, 0, 0, appBarHeight)
        mChildrenContainer.setPadding(0, 0, 0, appBarHeight)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = DealDetailFragment().apply {
            this.arguments = bundle
        }
    }

    override fun showConfirmDialog(
        message: String?,
        confirmListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ) {
        // Shows an empty title; the cancel button has no listener, so it only dismisses the
        // dialog.
        AlertDialogBuilder(fragmentActivity)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(StringResourceIds.ok, confirmListener)
            .setNegativeButton(StringResourceIds.cancel, null)
            .setCancelable(cancelable)
            .show()
    }

    override fun showAlertMessage(message: String?, critical: Boolean) {
        // A critical message finishes the screen first; a null or empty message shows no dialog,
        // but a critical one still finishes.
        if (critical) {
            onFinish()
        }

        if (!message.isNullOrEmpty()) {
            AlertDialogBuilder(fragmentActivity)
                .setMessage(message)
                .setPositiveButton(StringResourceIds.ok, null)
                .show()
        }
    }
}
