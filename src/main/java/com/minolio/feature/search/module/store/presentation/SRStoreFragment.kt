/*
 * Shows a store search result list and connects it to a shared filter cache, an optional parent
 * app bar container and search navigation. A custom factory builds the view model with the
 * repository, the search info from arguments, the filter controller and the actionEvents stream.
 * The adapter gets the other three event streams through SRStoreProperty. onViewCreated observes
 * all four streams with the view lifecycle and sends each event to a static handler in the
 * companion object. Filter changes arrive through update(), which records the scroll position,
 * asks the view model to reload, and restores the position after the list emits again.
 */
package com.minolio.feature.search.module.store.presentation

import kotlin.Pair
import android.animation.AnimatorSet
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.gnb.GNBSearchView
import com.minolio.feature.abcmm.presentation.abcmm.SCGnbAppBarContainerFragment
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainFragment
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.module.abcmm.presentation.SearchResultModuleContainerFragment
import com.minolio.feature.search.module.store.presentation.vm.SRStoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AboveViewHelper
import unnamed.AnalyticsTracker2
import unnamed.AnimationMutex
import unnamed.LnbFilterStackManager
import unnamed.CmAction
import unnamed.DebugDecorationInstaller
import unnamed.SearchOption
import unnamed.FilterCacheController
import unnamed.FilterItem3
import unnamed.FilterObserver
import unnamed.FilterOrigin
import unnamed.LnbInfo
import unnamed.SRStoreProperty
import unnamed.ModuleEvent
import unnamed.RecentQueryStore
import unnamed.ModuleReactTracker
import unnamed.ScHolderInfo
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.SearchMode
import unnamed.SearchNavigator
import unnamed.SearchNavigator2
import unnamed.SearchResultModuleRepository
import unnamed.StatusBarHelper
import unnamed.SystemBarTheme
import unnamed.SearchTrackingUtil
import unnamed.UnitActionData2
import unnamed.WebLauncher
import unnamed.getRecentQueryKey
import unnamed.scrollToPositionWithOffset
import unnamed.toColorIntSafe
import unnamed.toDynamicUrl

/**
 * Registers itself as the FilterObserver of filterManager, so update() runs on filter changes only
 * while it is registered.
 */
@AndroidEntryPoint
class SRStoreFragment(
) : Hilt_SRStoreFragment(), FilterObserver {

    @Inject
    lateinit var repository: SearchResultModuleRepository

    @Inject
    lateinit var filterManager: FilterCacheController

    /**
     * Reads the parcelable search info with the overload that fits the API level. Falls back to a
     * SearchInfo built from displayMall when there are no arguments or the key is absent. The
     * instance is mutable: handleStateEvent overwrites its query.
     */
    private val searchInfo by lazy {
        val searchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("BUNDLE_KEY_SEARCH_INFO", SearchInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<SearchInfo>("BUNDLE_KEY_SEARCH_INFO")
        }

        searchInfo ?: SearchInfo(displayMall)
    }

    /**
     * Filter detail screens are pushed onto childFragmentManager through this manager.
     * handleFilterEvent gives it the overlay container id.
     */
    private val childNavigator by lazy { LnbFilterStackManager(childFragmentManager) }
    /**
     * Becomes true in onDestroyView. onViewCreated uses it to register the observer again. It
     * stays false on the first view because onCreate has already registered.
     */
    private var filterObserverRemoved = false
    /**
     * Only the view model writes this stream. The next three go to the adapter through
     * SRStoreProperty.
     */
    private val actionEvents = MutableLiveData<ModuleEvent>()
    private val navEvents = MutableLiveData<UnitActionData2>()
    private val scrollEvents = MutableLiveData<CmAction>()
    private val filterEvents = MutableLiveData<SearchOption.DtlOption>()
    /**
     * Lazy because filterManager is a lateinit field that is filled by injection. Building the
     * tracker at construction would read it before it is set.
     */
    private val filterHelper by lazy { ModuleReactTracker(filterManager, this@SRStoreFragment) }
    private val aboveViewHelper = AboveViewHelper()

    /**
     * The factory runs on first access to viewModel and captures the injected fields, so the first
     * access must come after injection. The typo flag is false when there are no arguments.
     */
    override val viewModel: SRStoreViewModel by viewModels {
        object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return SRStoreViewModel(
                    repository,
                    searchInfo,
                    filterManager,
                    arguments?.getBoolean("BUNDLE_KEY_IS_TYPO") ?: false,
                    actionEvents,
                    filterHelper,
                    this@SRStoreFragment,
                ) as T
            }
        }
    }

    /**
     * Forces the mutex on the current fragment only when there is no parent fragment, meaning the
     * fragment is shown on its own rather than nested.
     */
    private val fragmentOptions by lazy {
        BaseFragment.MutexConfig.Builder()
            .setForceMutexOnCurrent(parentFragment == null)
            .build()
    }

    override val mutexConfig: BaseFragment.MutexConfig
        get() = fragmentOptions

    /**
     * The overlay view comes from aboveViewHelper. Its aboveParentViewId is the container used for
     * the filter detail screens.
     */
    override fun createOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return aboveViewHelper.getAboveView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added in onCreate and removed in onDestroyView; onViewCreated adds it
        // again when the view is recreated without a new onCreate.
        filterManager.addObserver(this)
        // onCreate records the query in RecentQueryStore under a key derived from searchInfo and
        // displayMall.
        displayMall.isUsingSet = true
        setupTracking()

        val recentQueryKey = searchInfo.getRecentQueryKey(displayMall)
        RecentQueryStore.addQuery(recentQueryKey, searchInfo.query)

        // When nested in the app bar container, the floating filter button shares this fragment's
        // filter manager.
        val scGnbAppBarContainerFragment = parentFragment as? SCGnbAppBarContainerFragment
        scGnbAppBarContainerFragment?.let {
            it.appBar.btnFloatingFilter.setFilterManager(filterManager)
        }
    }

    /**
     * Plays the enter animation only when standalone.
     */
    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        if (parentFragment == null) {
            super.onCreateEnterAnimation(mutex)
        }
    }

    /**
     * When nested, returns no animator. It calls the close listener once and clears it so the
     * listener cannot fire again.
     */
    override fun onCreateExitAnimation(): AnimatorSet? {
        return if (parentFragment == null) {
            super.onCreateExitAnimation()
        } else {
            onCloseEventListener?.onClose()
            onCloseEventListener = null
            null
        }
    }

    override fun onDestroyView() {
        // Resets the system bars to the displayMall theme, undoing colors set by
        // applySpcShopStatusBar.
        SystemBarTheme.setSystemBarTheme(displayMall)
        filterManager.removeObserver()
        filterObserverRemoved = true
        super.onDestroyView()
    }

    /**
     * Sends tracking once per resume. If the list is still null or empty, a one-shot observer
     * waits for the first non-empty emission, sends, then removes itself. Empty emissions keep it
     * waiting. Because it is bound to viewLifecycleOwner, it is dropped without sending if the
     * view goes away first.
     */
    override fun onResumeOption() {
        super.onResumeOption()
        if (viewModel.dataList.value.isNullOrEmpty()) {
            viewModel.dataList.observe(
                viewLifecycleOwner,
                object : Observer<List<ScHolderInfo>> {

                    override fun onChanged(value: List<ScHolderInfo>) {
                        if (!value.isNullOrEmpty()) {
                            viewModel.dataList.removeObserver(this)
                            AnalyticsTracker2.get().sendTracking(
                                this@SRStoreFragment,
                                trackingParam,
                            )
                        }
                    }
                },
            )
        } else {
            AnalyticsTracker2.get().sendTracking(this, trackingParam)
        }
        applySpcShopStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugDecorationInstaller.setDebugDecoration(recyclerView)
        // Registers again only after an onDestroyView, so a first view does not register twice.
        if (filterObserverRemoved) {
            filterObserverRemoved = false
            filterManager.addObserver(this)
        }
        // With no adapter, the items never receive the event streams and the view model.
        val adapter = helper.adapter
        adapter?.customProperty =
            SRStoreProperty(
                filterManager,
                navEvents,
                scrollEvents,
                filterEvents,
                viewModel,
                aboveViewHelper,
            )

        // Calls loadData for the next page, driven by viewModel.hasNext.
        helper.setSupportAutoLoad(viewModel.hasNext) {
            viewModel.loadData()
        }

        // All four streams are bound to the view lifecycle, so events are delivered only while a
        // view exists. The handlers are static and take the fragment explicitly.
        actionEvents.observe(viewLifecycleOwner) { actionEvent -> handleStateEvent(this, actionEvent) }
        navEvents.observe(viewLifecycleOwner) { unitActionData -> handleSearchEvent(this, unitActionData) }
        scrollEvents.observe(viewLifecycleOwner) { cmAction -> handleScrollEvent(this, cmAction) }
        filterEvents.observe(viewLifecycleOwner) { dtl -> handleFilterEvent(this, dtl) }
    }

    /**
     * Queues the scroll capture before starting the reload, so the saved position can be reapplied
     * once the new list arrives.
     */
    override fun refresh() {
        scheduleScrollRestore()
        viewModel.onRefreshObserved()
    }

    override fun toString(): String = SearchTrackingUtil.getTrackingDepth1(this, searchInfo)

    /**
     * END_ITEM always passes false. Otherwise the flag depends on what is selected. For example,
     * no filters and the default sort give true, and any selected filter gives false.
     */
    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        scheduleScrollRestore()
        if (from == FilterOrigin.END_ITEM) {
            viewModel.onUpdateObserved(false)
        } else {
            viewModel.onUpdateObserved(
                if (filterManager.selectedAllFilter.isEmpty()) {
                    // true unless a non-default sort is selected
                    !filterManager.selectedSortFilter()
                } else {
                    // When selectedAllFilter is not empty, the flag is true only if
                    // hasSelectedFilter reports nothing selected.
                    !filterManager.hasSelectedFilter()
                },
            )
        }
    }

    /**
     * The capture runs on a later message-loop turn, after onRefreshObserved or onUpdateObserved
     * has already been called by the caller.
     */
    private fun scheduleScrollRestore() {
        recyclerView.post { restoreScrollPosition(this) }
    }

    private fun applySpcShopStatusBar() {
        // Only SPCSHOP mode changes the status bar.
        if (searchInfo.mode != SearchMode.SPCSHOP) return

        val statusBarBgColor = searchInfo.spcShopInfo?.statusBarBgColor
        // The colors apply only when both are non-empty. A null icon color returns here, and a
        // null or empty background fails the check below. The icons are dark only when the icon
        // color is exactly "BLACK".
        val statusBarIconColor = searchInfo.spcShopInfo?.statusBarIconColor ?: return

        if (!statusBarBgColor.isNullOrEmpty() && !statusBarIconColor.isNullOrEmpty()) {
            StatusBarHelper.setSystemBarColor(
                statusBarBgColor.toColorIntSafe(),
                statusBarIconColor == "BLACK",
            )
        }
    }

    private fun setupTracking() {
        // Lifecycle-driven tracking is switched off because onResumeOption sends the tracking call
        // itself.
        trackingParam.setUsingLifeCycle(false)
        SearchTrackingUtil.setTrackingParams(this, searchInfo)
    }

    companion object {

        /**
         * TypoQuery opens a new result fragment for the cloned info with the new query.
         * LocationTypoQuery does the same unless the parent container shows its search GNB, in
         * which case the query fly animation handles it. Search opens search home with a clone of
         * the current info. Back delegates to onBackPressed. Null and other values are ignored.
         */
        private fun handleSearchEvent(fragment: SRStoreFragment, unitActionData: UnitActionData2?) {
            when (unitActionData) {
                is UnitActionData2.TypoQuery -> {
                    SearchNavigator2.addSearchResultModuleFragment(
                        fragment.displayMall,
                        fragment.searchInfo.clone(unitActionData.query),
                        unitActionData.isTypo,
                    )
                }

                is UnitActionData2.LocationTypoQuery -> {
                    // Chooses the animation only when the parent is a
                    // SearchResultModuleContainerFragment whose search GNB is visible.
                    val animHelper = (fragment.parentFragment as? SearchResultModuleContainerFragment)
                        ?.takeIf { it.isSearchGnbVisible }
                        ?.queryFlyAnimHelper
                    if (animHelper != null) {
                        animHelper.animate(
                            fragment.searchInfo.clone(unitActionData.query),
                            unitActionData.fromLocation,
                            unitActionData.isTypo,
                        )
                    } else {
                        SearchNavigator2.addSearchResultModuleFragment(
                            fragment.displayMall,
                            fragment.searchInfo.clone(unitActionData.query),
                            unitActionData.isTypo,
                        )
                    }
                }

                UnitActionData2.Search -> {
                    SearchNavigator.addSearchHomeFragment(
                        fragment.displayMall,
                        fragment.searchInfo.clone(),
                    )
                }

                UnitActionData2.Back -> {
                    fragment.onBackPressed()
                }

                else -> {
                }
            }
        }

        /**
         * CmActionShow stops any fling so the jump to the position and pixel offset is not
         * overridden. CmActionHide resets the parent's sliding helper when nested in the app bar
         * container.
         */
        private fun handleScrollEvent(fragment: SRStoreFragment, cmAction: CmAction?) {
            if (cmAction is CmAction.CmActionShow) {
                fragment.recyclerView.stopScroll()
                fragment.recyclerView.scrollToPositionWithOffset(
                    cmAction.position,
                    cmAction.offset,
                )
            } else if (cmAction == CmAction.CmActionHide) {
                (fragment.parentFragment as? SCGnbAppBarContainerFragment)?.resetSlidingHelper()
            }
        }

        private fun handleFilterEvent(fragment: SRStoreFragment, dtl: SearchOption.DtlOption?) {
            // Only URL options open the filter screen. A null dtlUrl becomes an empty string, and
            // filterHelper fills two parameters.
            if (dtl is SearchOption.DtlOption.DtlUrlOption) {
                fragment.childNavigator.show(
                    fragment.aboveViewHelper.aboveParentViewId,
                    LnbFilterMainFragment.newInstance(
                        dtl.dtlUrl
                            ?.toDynamicUrl(
                                fragment.searchInfo,
                                fragment.displayMall,
                            )
                            .orEmpty(),
                        fragment.displayMall,
                        fragment.filterManager,
                        fragment.filterHelper,
                        fragment.filterHelper,
                        LnbInfo.Search(
                            fragment.searchInfo.query.orEmpty(),
                            fragment.searchInfo.mode,
                        ),
                        fragment.childNavigator,
                        fragment.trackingParam,
                    ),
                )
            }
        }

        /**
         * Dispatches view model events by type. Null and unmatched events do nothing.
         */
        private fun handleStateEvent(fragment: SRStoreFragment, actionEvent: ModuleEvent?) {
            if (actionEvent is ModuleEvent.DataEvent) {
                val gnbAppBarContainerFragment = fragment.parentFragment as? SCGnbAppBarContainerFragment
                gnbAppBarContainerFragment?.appBar?.btnFloatingFilter?.setData(actionEvent.data)
            } else if (actionEvent is ModuleEvent.QueryEvent) {
                // Overwrites the shared query so later clones, tracking and the recent-query key
                // all use the corrected text.
                fragment.searchInfo.query = actionEvent.query
                val scGnbAppBarContainerFragment = fragment.parentFragment as? SCGnbAppBarContainerFragment
                val gnbSearchView = scGnbAppBarContainerFragment?.gnb as? GNBSearchView
                gnbSearchView?.setQuery(actionEvent.query)
            } else if (actionEvent == ModuleEvent.EmptyEvent) {
                // Stops scrolling first, then posts the jump to the top so it runs after the
                // pending layout.
                val recyclerView = fragment.helper.recyclerView
                recyclerView?.stopScroll()
                recyclerView?.post { scrollListToTop(recyclerView) }
            } else if (actionEvent is ModuleEvent.ResultEvent) {
                actionEvent.data.show(fragment)
            } else if (actionEvent is ModuleEvent.UrlEvent) {
                // Opens the URL, then removes a nested parent container after 500 ms. When
                // standalone, nothing is removed.
                WebLauncher.get().loadUrl(actionEvent.url)
                val scGnbAppBarContainerFragment = fragment.parentFragment as? SCGnbAppBarContainerFragment
                val containerFragment = scGnbAppBarContainerFragment
                if (containerFragment != null) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        { removeFragmentByTag(containerFragment) },
                        500,
                    )
                }
            } else if (actionEvent is ModuleEvent.ModuleDataEvent) {
                // Hands the module log data and the current tracking params to the filter tracker.
                fragment.filterHelper.setLogData(actionEvent.data)
                fragment.filterHelper.setTrackingParams(fragment.trackingParam)
            }
        }

        private fun scrollListToTop(recyclerView: RecyclerView) {
            // Has no effect unless the layout manager is a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }

        private fun removeFragmentByTag(scGnbAppBarContainerFragment: SCGnbAppBarContainerFragment) {
            ScreenStack.remove(scGnbAppBarContainerFragment.activity, scGnbAppBarContainerFragment.tag)
        }

        /**
         * Captures the adapter position and top pixel of the first visible holder, or 0 and 0 when
         * there is none. For example, item 3 with top -40 is later restored to position 3 at
         * offset -40, keeping the same 40 px partly hidden.
         */
        private fun restoreScrollPosition(fragment: SRStoreFragment) {
            fragment.recyclerView.stopScroll()
            var firstVisiblePosition = 0
            var offset = 0
            val layoutManager = fragment.recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val findViewHolderForAdapterPosition = fragment.recyclerView.findViewHolderForAdapterPosition(
                    findFirstVisibleItemPosition,
                )
                if (findViewHolderForAdapterPosition != null) {
                    firstVisiblePosition = findViewHolderForAdapterPosition.bindingAdapterPosition
                    offset = findViewHolderForAdapterPosition.itemView.top
                }
            }

            // Skips restoring when there is no view, because viewLifecycleOwner is unavailable
            // then.
            if (fragment.view != null) {
                fragment.viewModel.listAndHasNext.observe(
                    fragment.viewLifecycleOwner,
                    object : Observer<Pair<List<ScHolderInfo>, Boolean?>> {

                        // The first emission is the current value; the position is restored on the next one.
                        var isInitial = true

                        override fun onChanged(value: Pair<List<ScHolderInfo>, Boolean?>) {
                            if (isInitial) {
                                isInitial = false
                            } else {
                                // Removes itself so the position is restored once per capture. The
                                // scroll is posted inside runWithLock so it runs after the new
                                // items are laid out.
                                fragment.viewModel.listAndHasNext.removeObserver(this)
                                fragment.runWithLock {
                                    fragment.recyclerView.post {
                                        fragment.recyclerView.scrollToPositionWithOffset(
                                            firstVisiblePosition,
                                            offset,
                                        )
                                    }
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}
