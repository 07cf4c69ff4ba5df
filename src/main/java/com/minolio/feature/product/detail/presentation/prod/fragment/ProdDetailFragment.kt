/*
 * Runs the product detail screen: a two-column RecyclerView of ProdSection rows filled by
 * ProdDetailPresenter, with a sticky header, a GNB header, a folding web view, a bottom option bar
 * and child fragments for reviews and QnA. The views must be bound in bindView before
 * createRecyclerViewHelper and createOtherHelpers run, because both read the bound views.
 * createOtherHelpers then builds the helpers and the presenter, and feeds the presenter the
 * fragment arguments. After that, onViewCreated wires the list and passes UI models from the
 * activity-scoped intro view model into the presenter. Presenter callbacks, anchor taps and
 * event-bus tags come back here to scroll, show dialogs, rebuild the option bar or reload
 * everything. Row posts from the option bar wait in mRunnableManager until onSuccess.
 */
package com.minolio.feature.product.detail.presentation.prod.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.core.util.Pair
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
import com.minolio.feature.product.detail.data.entity.detail.base.PDAction
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDChildBaseFragment
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDParentBaseFragment
import com.minolio.feature.product.detail.presentation.common.intro.PDIntroViewModel
import com.minolio.feature.product.detail.presentation.common.review.media.ReviewMediaListFragment
import com.minolio.feature.product.detail.presentation.prod.presenter.ProdDetailPresenter
import unnamed.AbstractReactingViewHolder
import unnamed.AlertDialogBuilder
import unnamed.AnalyticsTracker2
import unnamed.AnchorPageListener
import unnamed.AnimationMutex
import unnamed.AppLogger
import unnamed.BannerBindable
import unnamed.BrowserEventListener
import unnamed.BrowserEventListener2
import unnamed.BundleUpdater
import unnamed.CartOptionJson
import unnamed.CommerceEvents
import unnamed.processError
import unnamed.EventTag
import unnamed.FoldWebViewHelper
import unnamed.GnbHeaderScrollListener
import unnamed.HandleViewHolder
import unnamed.LayoutIds
import unnamed.LiveScreenHelper
import unnamed.SellerTalkListener
import unnamed.LiveScreenView
import unnamed.OptionBarController2
import unnamed.BasePresenter
import unnamed.ProductDetailView3
import unnamed.ProdDetailItemDecoration
import unnamed.StickyData
import unnamed.ProdStockAction
import unnamed.ProdTypeRegistry
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.ProductKind
import unnamed.ProductListAdapter
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ReviewRoute
import unnamed.RunnableManager
import unnamed.RxEventBus
import unnamed.ScrollHideHelper
import unnamed.SearchParams
import unnamed.SectionItemManager
import unnamed.SectionRecyclerHelper
import unnamed.SectionScrollListener
import unnamed.SellerPageEventHandler
import unnamed.SellerTalkLauncher
import unnamed.StickyHeaderScrollListener
import unnamed.StringResourceIds
import unnamed.UnitTextInfo
import unnamed.ViewIds
import unnamed.WebLauncher
import unnamed.enforceSingleScrollDirection
import unnamed.getNRemoveTestConfig
import unnamed.registerObserve

/**
 * Acts as the view for ProdDetailPresenter and as the receiver of anchor and page-action
 * callbacks. All section lookups go through ProdSection values, because that is the section type
 * of the parent.
 */
class ProdDetailFragment : PDParentBaseFragment<ProdSection>(), ProductDetailView3, SellerPageEventHandler,
    AnchorPageListener {

    /**
     * These view references are assigned only in bindView, so any method that reads one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mRvContent: RecyclerView
    private lateinit var mStickyContainer: ViewGroup
    private lateinit var mOptionBarContainer: ViewGroup
    /**
     * Built in createOtherHelpers; onActivityCreated, onDestroy and most callbacks read it, so
     * they depend on that method having run.
     */
    private lateinit var mPresenter: ProdDetailPresenter
    private lateinit var mStickyHelper: StickyHeaderScrollListener
    private lateinit var mGnbSectionHelper: GnbHeaderScrollListener
    private lateinit var mProdFoldWebViewHelper: FoldWebViewHelper
    /**
     * Holds runnables queued by the option bar's postOnRecyclerView; they run only when onSuccess
     * calls execute().
     */
    private lateinit var mRunnableManager: RunnableManager

    //테스트 데이터 수정 데이터를 갖고 있는다.
    private var replaceDataConfigs: ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>? = null

    // Activity 범위의 PDIntroViewModel
    private val introViewModel = createViewModelLazy(
        viewModelClass = PDIntroViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * The delegate is lazy, so the first call needs an attached activity (requireActivity throws
     * otherwise); every caller in the same activity store gets the same instance.
     */
    private fun obtainIntroViewModel(): PDIntroViewModel = introViewModel.value

    /**
     * Assigned in initBrowserListener during bindView; getBrowserEventListener and
     * createOtherFragment's QnA branch return this composite.
     */
    private lateinit var mCompositeBrowserListener: BrowserEventListener

    override fun getBrowserEventListener() = mCompositeBrowserListener

    override fun getPresenter(): BasePresenter<*> = mPresenter

    /**
     * Both promotion animations go through this one instance; each animation block calls the
     * callback it is given from its end listener.
     */
    private val animationHelper = AnimationMutex()

    override fun getRootLayoutResId() = LayoutIds.pd_fragment_prod_main

    override fun getAboveLayoutResId() = LayoutIds.pd_fragment_prod_main_above

    override fun getChildContainerId() = ViewIds.rlChildContainer

    private lateinit var mChildrenContainer: ViewGroup

    /**
     * Span count 2 gives the two-column grid; mRvContent must already be bound.
     */
    override fun createRecyclerViewHelper(): SectionRecyclerHelper<ProdSection> {
        // 2열 그리드 레이아웃
        val gridLayoutManager = GridLayoutManager(mRvContent.context, 2)

        return SectionRecyclerHelper(mRvContent, gridLayoutManager, this)
    }

    /**
     * The factory handles only two view types and returns null for every other one.
     */
    override fun createIAdapter(): SectionItemManager<ProdSection> {
        return ProductListAdapter(this, getVideoPlayController(), { parent, viewType, property ->
            when (viewType) {
                // GNB 뷰 타입
                100 -> mGnbSectionHelper.createGnbViewHolder(parent, property)
                // Returns the single holder owned by the fold helper rather than inflating a new
                // one, so the same web view holder is reused.
                ProdTypeRegistry.TYPE_ITEM_FOLD_WEB -> mProdFoldWebViewHelper.foldWebViewHolder
                else -> null
            }
        })
    }

    /**
     * initBrowserListener must run here, because the composite listener has to exist before
     * createOtherHelpers and onPreLoadUrl use it.
     */
    override fun bindView(view: View) {
        mRvContent = view.findViewById(ViewIds.rvContent)
        mStickyContainer = view.findViewById(ViewIds.flStickyContainer)
        mOptionBarContainer = view.findViewById(ViewIds.rlOptionBarContainer)
        mChildrenContainer = view.findViewById(getChildContainerId())

        // 브라우저 이벤트 리스너 설정
        initBrowserListener()
    }

    /**
     * Creates the helpers before the presenter, because the presenter takes recyclerViewHelper and
     * the adapter is then given that presenter. The literal 100 here must match the view type
     * checked in createIAdapter.
     */
    override fun createOtherHelpers(): List<*> {
        mGnbSectionHelper = GnbHeaderScrollListener(100, this::onGnbProgress)
        mProdFoldWebViewHelper = FoldWebViewHelper()
        mStickyHelper = StickyHeaderScrollListener(this, this, mStickyContainer)

        // 스크롤에 따른 프로모션 배너 토글 콜백을 정의
        ScrollHideHelper(mRvContent).apply {
            addOnShowCallback { showPromotionInfo() }
            addOnHideCallback { hidePromotionInfo() }
        }

        // replaceDataConfigs was filled by newInstance, so a fragment built another way passes
        // null here.
        mPresenter = ProdDetailPresenter(this, recyclerViewHelper, this, replaceDataConfigs)

        (iAdapter as? ProductListAdapter)?.initProperty(this, mPresenter)

        mRunnableManager = RunnableManager()

        // With no arguments there is nothing to load, so the screen finishes and the option bar is
        // never created.
        arguments?.let {
            mPresenter.initData(it)

            // init option bar data
            initOptionBarData()
        } ?: kotlin.run {
            onFinish()
        }

        // Only the sticky and fold helpers are returned as BannerBindable; the GNB helper and the
        // scroll-hide helper are not part of this list.
        return mutableListOf<BannerBindable>(mStickyHelper, mProdFoldWebViewHelper)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        RxEventBus.get().register(this)

        // life cycle 에 맞춰 전송하지 않는다.
        trackingParam.usingLifeCycle = false

        // usingLifeCycle is turned off before the super call, so the base class already sees it
        // off.
        super.onActivityCreated(savedInstanceState)

        // The view-content commerce event is sent only when the presenter has a state, using that
        // state's itemId.
        if (mPresenter.state != null) {
            CommerceEvents.sendEventViewContent(context, mPresenter.state.itemId)
        }
    }

    /**
     * The cleanup is wrapped in a try block so that super.onDestroy still runs if a step throws,
     * for example when createOtherHelpers never ran and a lateinit is unset.
     */
    override fun onDestroy() {
        try {
            RxEventBus.get().unRegister(this)
            mPresenter.cancelNetwork()

            // clear WebView
            mProdFoldWebViewHelper.clearWebView()
            // clear list
            mCompositeBrowserListener.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * processError receives two handlers: one finishes the screen, the other shows an alert with
     * forceBack true, so that alert also closes the page.
     */
    override fun onError(type: String?, action: PDAction?) {
        processError(this, action, { onFinish() }, { this.showAlertMessage(it, true) })
    }

    /**
     * Preloads the description page into the fold web view, using a holder property built with
     * this fragment as listener and the presenter as handle; maxHeight bounds the folded height.
     */
    override fun onPreLoadUrl(itemDescInfoUrl: String?, maxHeight: Int) {
        AppLogger.debug("PROD_WEBVIEW : onPreLoadUrl >> itemDescInfoUrl = " + itemDescInfoUrl + ", maxHeight = " + maxHeight)

        mProdFoldWebViewHelper.preLoadUrl(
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

    override fun onScrollAnchorPosition(adapterPosition: Int, offset: Int) {
        scrollToPositionWithOffset(adapterPosition, offset)
    }

    /**
     * Maps the tab index to a section and a log label. For example, type 1 looks up REVIEW_TITLE
     * and logs "고객리뷰탭_클릭". Any type other than 0, 1 or 2 leaves position at -1, so nothing is
     * logged or scrolled.
     */
    override fun onSelectAnchor(type: Int, logData: ReactingLogData?) {
        var position = -1
        var normalViewData: UnitTextInfo? = null
        var value = ""
        if (type == 0) {  // 상세정보 탭
            position = iAdapter.getSectionPosition(ProdSection.DETAIL_INFO)
            normalViewData = UnitTextInfo("text", "상세정보탭")
            value = "상세정보탭_클릭"
        } else if (type == 1) {  // 고객 리뷰 탭
            position = iAdapter.getSectionPosition(ProdSection.REVIEW_TITLE)
            normalViewData = UnitTextInfo("text", "고객리뷰탭")
            value = "고객리뷰탭_클릭"
        } else if (type == 2) {  // QnA 탭
            position = iAdapter.getSectionPosition(ProdSection.QNA_TITLE)
            normalViewData = UnitTextInfo("text", "QnA탭")
            value = "QnA탭_클릭"
        }

        if (position != -1) {
            //로깅 정보 전송
            if (normalViewData != null) {
                ReactingLogger.sendReacting(
                    "t00014",
                    logData,
                    value,
                    "",
                    normalViewData
                )
            } else {
                ReactingLogger.sendReacting("t00014", logData, value)
            }

            // Scrolls using the sticky helper's offset and then animates the sticky header down.
            scrollToPositionWithOffset(position, mStickyHelper.offset)
            mStickyHelper.animateStickyDown()
        }
    }

    /**
     * Flushes the runnables queued through postOnRecyclerView now that the presenter reports
     * success.
     */
    override fun onSuccess() {
        mRunnableManager.execute()
    }

    /**
     * The option bar's other-visibility follows whether the parent page is the target: VISIBLE
     * when isParent is true, GONE when it is false.
     */
    override fun onTargetParentFragment(isParent: Boolean) {
        optionBar?.setAppBarOtherVisibility(if (isParent) View.VISIBLE else View.GONE)
    }

    /**
     * canScrollVertically(-1) is false only at the very top. There the promotion info is re-shown
     * and the top app bar is hidden; anywhere below, the top app bar is VISIBLE.
     */
    override fun onTopPosition(canScrollVertically: Boolean) {
        optionBar?.apply {
            if (!canScrollVertically) showPromotionInfo()
            setAppBarTopVisibility(if (canScrollVertically) View.VISIBLE else View.GONE)
        }

    }

    /**
     * Observes the intro view model only while the view lifecycle is started, and passes each
     * model that satisfies isProdValid to presenter.setData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            registerObserve(
                obtainIntroViewModel(),
                ProductKind.PROD,
                { it.isProdValid() },
                { detailUIModel ->
                    mPresenter.setData(detailUIModel)
                })
        }
    }

    /**
     * The scroll listeners are attached here, after createOtherHelpers, because they use
     * mGnbSectionHelper and mStickyHelper.
     */
    private fun setupRecyclerView() {
        recyclerViewHelper.recyclerView.apply {
            getVideoPlayController().setAnchorView(this)
            addItemDecorations(this)
            setupScrollListeners(this)
            // The view cache keeps off-screen holders ready for rebinding before they reach the
            // pool, and the pool caps two card types at 10 each.
            setItemViewCacheSize(72)
            recycledViewPool.setRecycledViewPoolSizes()
        }
    }

    private fun RecyclerView.RecycledViewPool.setRecycledViewPoolSizes() {
        setMaxRecycledViews(ProdTypeRegistry.TYPE_INFO_CARD, 10)
        setMaxRecycledViews(ProdTypeRegistry.TYPE_INFO_OFFER, 10)
    }

    private fun addItemDecorations(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(ProdDetailItemDecoration(this))
    }

    private fun setupScrollListeners(recyclerView: RecyclerView) {
        recyclerView.enforceSingleScrollDirection()
        // A layout change can move video rows without any scroll, so the video controller is
        // notified here too.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            getVideoPlayController().onScrolled()
        }
        recyclerView.addOnScrollListener(mGnbSectionHelper)
        recyclerView.addOnScrollListener(mStickyHelper)
        // The load-more listener watches the RECOM_ENDLESS section and asks the presenter for the
        // next page of endless data.
        recyclerView.addOnScrollListener(SectionScrollListener(ProdSection.RECOM_ENDLESS, SectionScrollListener.OnLoadMoreListener {
            mPresenter.moreEndlessData()
        }))

        // Every scroll updates the list top, moves video playback, and re-checks the top position
        // for the option bar.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateListViewTop(recyclerView)
                getVideoPlayController().onScrolled()

                //옵션바 컨트롤을 위한 탑포지션 여부 검사
                onTopPosition(recyclerView.canScrollVertically(-1))
            }
        })
    }

    /**
     * Does nothing unless the option bar shows promotion info. Otherwise it slides the view down
     * by its measured height over 250 ms, then sets it to GONE and calls the mutex callback.
     */
    private fun hidePromotionInfo() {
        optionBar?.let { optionBar ->
            if (optionBar.isPromotionInfo()) {
                animationHelper.animate {
                    ObjectAnimator.ofPropertyValuesHolder(
                        optionBar.getPromotionInfoView(),
                        PropertyValuesHolder.ofFloat(
                            View.TRANSLATION_Y,
                            optionBar.getPromotionInfoView().measuredHeight.toFloat()
                        )
                    ).apply {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                optionBar.getPromotionInfoView().visibility = View.GONE
                                it.invoke()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        duration = 250
                        start()
                    }
                }
            }
        }
    }

    /**
     * The reverse of hidePromotionInfo: the view is made VISIBLE when the animation starts, then
     * slides back to translationY 0 over 250 ms.
     */
    private fun showPromotionInfo() {
        optionBar?.let { optionBar ->
            if (optionBar.isPromotionInfo()) {
                animationHelper.animate {
                    ObjectAnimator.ofPropertyValuesHolder(
                        optionBar.getPromotionInfoView(),
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f)
                    ).apply {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                optionBar.getPromotionInfoView().visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                it.invoke()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        duration = 250
                        start()
                    }
                }
            }
        }
    }

    /**
     * With no option bar the back press is not consumed, so false is returned.
     */
    override fun isBackPressed(): Boolean {
        return optionBar?.onBackPressed() ?: false
    }

    private fun onGnbProgress(progress: Float) {
    }

    /**
     * 옵션바를 설정한다.
     */
    override fun initOptionBar(
        stockAction: ProdStockAction?,
        stockData: CartOptionJson?,
        brazeProperty: ArrayMap<String, Any>,
    ) {
        // The option bar is created here only if it is missing, for example after reloadData has
        // cleared it.
        if (optionBar == null) {
            createOptionBar()
        }

        optionBar?.setData(stockAction, stockData)
        optionBar?.setBrazeProperty(brazeProperty)

        // The padding is deferred until the option bar has run its posted work, so appBarHeight
        // has its laid-out value.
        optionBar?.postOnOptionBar { applyAppBarPadding() }
    }

    /**
     * Pads the list and the child container so the option bar does not cover them. For example, an
     * appBarHeight of 150 gives both a bottom padding of 150; with no option bar the padding is 0.
     */
    private fun applyAppBarPadding() {
        val height = optionBar?.appBarHeight ?: 0
        mRvContent.setPadding(0, 0, 0, height)
        mChildrenContainer.setPadding(0, 0, 0, height)
    }

    /**
     * Nullable because reloadData drops it and initOptionBar or initOptionBarData rebuilds it;
     * every use goes through a safe call.
     */
    private var optionBar: OptionBarController2? = null

    override fun getIntroViewModel(): PDIntroViewModel = obtainIntroViewModel()

    private fun createOptionBar() {
        // Clears any previous option bar views so that only the new controller's views stay in the
        // container.
        mOptionBarContainer.removeAllViews()

        optionBar = OptionBarController2(
            mOptionBarContainer,
            "상품상세",
            this,
            getVideoPlayController(),
            keyboardDetector,
            appbarListener,
            object : LiveScreenView {

                override fun isLiveScreen(): Boolean {
                    return LiveScreenHelper.isLiveScreen(this@ProdDetailFragment)
                }

                override fun showLoadingView() {
                    this@ProdDetailFragment.showLoadingView()
                }

                override fun hideLoadingView() {
                    this@ProdDetailFragment.hideLoadingView()
                }

                override fun onSelectBoxLayoutStateChanged(isOpened: Boolean) {}

                // A post to the recycler is not made right away; it is queued in mRunnableManager
                // and happens only once onSuccess runs.
                override fun postOnRecyclerView(runnable: Runnable?) {
                    mRunnableManager.addRunnable {
                        this@ProdDetailFragment.recyclerViewHelper.recyclerView.post(
                            runnable
                        )
                    }
                }
            }
        )
    }

    /**
     * Always builds a fresh option bar, whether or not one exists, then seeds it with the state's
     * itemUnit, which can be null.
     */
    private fun initOptionBarData() {
        createOptionBar()
        optionBar?.initData(getState()?.itemUnit)
    }

    /**
     * tParam / 상품 트래킹 데이터
     * sendTracking 트레킹 전송.
     *
     * @param tParam
     */
    override fun sendTracking(tParam: SearchParams) {
        // The parameter is stored before the tracker is called, because the tracker receives this
        // fragment rather than the parameter.
        this.trackingParam = tParam
        AnalyticsTracker2.get().sendTracking(this)
    }


    /**
     * prodStickyData / 스티키 헤더 데이터
     *
     * @param prodStickyData
     * @param logData
     */
    override fun setStickyData(prodStickyData: StickyData?, logData: ReactingLogData?) {
        // The sticky data is updated only when both values are non-null; otherwise the previous
        // sticky data stays.
        if (prodStickyData != null && logData != null)
            mStickyHelper.setStickyData(prodStickyData, logData)
    }

    /**
     * REFRESH_ALL_DATA, LOGIN_COMPLETED, SUCCESS_AUTH_ADULT and RELOAD_MALL_SWIPE_MENU_DATA each
     * trigger a full reloadData.
     */
    @EventTag(eventTag = "REFRESH_ALL_DATA")
    fun receiveRefreshData() {
        reloadData()
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun receiveLoginFinish() {
        reloadData()
    }

    /**
     * Only the GNB cart view is reset; if the GNB view does not exist yet, nothing happens.
     */
    @EventTag(eventTag = "UPDATE_MY_CART_COUNT")
    fun receiveCartCount() {
        mGnbSectionHelper.gnbView?.resetCartView()
    }

    @EventTag(eventTag = "SUCCESS_AUTH_ADULT")
    fun successAuthAdult() {
        reloadData()
    }

    @EventTag(eventTag = "RELOAD_MALL_SWIPE_MENU_DATA")
    fun refreshCommonMenu() {
        reloadData()
    }

    /**
     * 클립 상태 갱신
     */
    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    fun receiveClipList() {
        optionBar?.updateClipStatus()
    }

    override fun showAlertMessage(message: String?, forceBack: Boolean) {
        // With forceBack true the screen finishes even when the message is empty; an empty message
        // only skips the dialog.
        if (forceBack) onFinish()
        // 빈 메시지 방어
        if (message.isNullOrEmpty()) return

        AlertDialogBuilder(fragmentActivity)
            .setMessage(message)
            .setPositiveButton(StringResourceIds.ok, null)
            .show()
    }

    /**
     * The positive button runs confirmListener; cancel just dismisses; cancelable controls back
     * and outside-touch dismissal.
     */
    override fun showConfirmDialog(
        message: String?,
        confirmListener: DialogInterface.OnClickListener?,
        cancelable: Boolean,
    ) {
        AlertDialogBuilder(fragmentActivity)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(StringResourceIds.ok, confirmListener)
            .setNegativeButton(StringResourceIds.cancel, null)
            .setCancelable(cancelable)
            .show()
    }

    /**
     * Resets the sticky header and jumps to position 0; it does not reload data.
     */
    fun refresh() {
        mStickyHelper.reset()
        scrollToPosition(0)
    }

    /**
     * Only an exact "REVIEW" refreshes reviews. equals on a null String is false, so null and
     * every other value refresh QnA.
     */
    override fun refreshSubView(subView: String?, index: Int) {
        if (subView.equals("REVIEW")) {
            mPresenter.refreshReviewData()
        } else {
            mPresenter.refreshQnAData()
        }
    }

    /**
     * The spread operator passes the pairs through unchanged, so reloadData merges them into the
     * arguments.
     */
    override fun onActionRefreshPage(vararg extraArgs: Pair<*, *>) = reloadData(*extraArgs)

    override fun onActionClosePage() = onClose()

    /**
     * 자식 페이지(리뷰, 미디어 리뷰, QnA)로 이동한다.
     */
    override fun onActionGoPage(childPage: ReviewRoute) = openChildPage(childPage)

    override fun onActionOpenSellerTalk() = openSellerTalk()

    /**
     * Tears down the child pages and the option bar and scrolls to the top first, then reloads.
     * The extra pairs are merged into the arguments bundle before resetData, so the reload sees
     * them. With no arguments only the UI reset happens.
     */
    private fun reloadData(vararg extraArgs: Pair<*, *>) {
        removeAllChildFragments()

        optionBar?.closeAllOptionBar()
        optionBar = null

        refresh()

        arguments?.let { bundle ->
            if (extraArgs.isNotEmpty()) BundleUpdater.setUpdateBundle(
                bundle,
                extraArgs.toList().toTypedArray()
            )

            mPresenter.resetData(bundle)
            mPresenter.load()
        }
    }

    /**
     * Opens FP web pages through WebLauncher with displayMall, and refreshes QnA data after a QnA
     * registration succeeds.
     */
    private fun initBrowserListener() {
        mCompositeBrowserListener = BrowserEventListener().apply {
            addBrowserListener(object : BrowserEventListener2.BrowserEventAdapter() {

                override fun onOpenWebViewFp(url: String?, showType: String?) {
                    AppLogger.debug("onOpenWebViewFp url = $url, showType = $showType")
                    WebLauncher.get().loadUrlFP(displayMall, url, showType, false, null)
                }

                override fun onQnaRegOk() {
                    mPresenter.refreshQnAData()
                }
            })
        }
    }

    /**
     * Returns null when the route's args are not the expected subtype or the route is of another
     * kind, and openChildPage then skips it.
     */
    private fun createOtherFragment(url: ReviewRoute): PDChildBaseFragment<*>? {
        if (url is ReviewRoute.AllReviews) {
            val args = url.args as? ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs ?: return null
            return ProdReviewCollectionFragment.newInstance(
                "PROD",
                args.reviewFilterType,
                args.isItemMpngReviewYn
            )
        }

        if (url is ReviewRoute.AllMediaReviews) {
            return ReviewMediaListFragment.newInstance(url.displayMall, url.initialIndex, url.reqData)
        }

        // The QnA child gets this fragment's browser listener, and its seller-talk bridge calls
        // back into openSellerTalk here.
        if (url is ReviewRoute.AllQnAs) {
            val args = url.args as? ReviewRoute.AllQnAs.QnaArgs.QnaArgsDefault ?: return null
            return ProdQnACollectionFragment.newInstance(getBrowserEventListener(), "PROD").apply {
                // 입점사톡은 이 화면에서 연다.
                bridgeCallback = SellerTalkListener { this@ProdDetailFragment.openSellerTalk() }
            }
        }

        return null
    }

    private fun openChildPage(url: ReviewRoute) {
        val fragment = createOtherFragment(url)

        if (fragment != null) {
            addChildFragmentToContainer(fragment, null)
        }
    }

    /**
     * Opens seller talk with the presenter's product info.
     */
    private fun openSellerTalk() {
        SellerTalkLauncher.openSellerTalk(mPresenter.getPDInfo(), this, true)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): ProdDetailFragment {
            val prodDetailFragment = ProdDetailFragment()
            // The test configs are taken from the bundle before it becomes the arguments, so
            // createOtherHelpers can hand them to the presenter.
            prodDetailFragment.replaceDataConfigs = bundle.getNRemoveTestConfig()
            prodDetailFragment.arguments = bundle
            return prodDetailFragment
        }
    }
}
