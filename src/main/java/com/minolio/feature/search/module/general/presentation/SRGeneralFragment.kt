/*
 * A search-result screen that builds its view model from the injected repository, the bundle
 * arguments and a shared filter manager, then turns events from the view model and adapter into UI
 * work. Four LiveData channels carry page, search, scroll and filter events. pageEvents goes to
 * the view model, and the other three reach the adapter through its property model. All four are
 * observed in onViewCreated and passed to the matching on...Event handler. When hosted in an
 * SCGnbAppBarContainerFragment, the fragment connects the parent's search bar and floating filter
 * button to the same filter manager and leaves enter and exit animations to the parent.
 */
package com.minolio.feature.search.module.general.presentation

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
import com.minolio.feature.filter.detail.presentation.FilterDetailFragment
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.module.abcmm.presentation.SearchResultModuleContainerFragment
import com.minolio.feature.search.module.general.presentation.vm.SRGeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AboveViewHelper
import unnamed.AnalyticsTracker2
import unnamed.AnimationMutex
import unnamed.CmAction
import unnamed.DebugDecorationInstaller
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.FilterApiRequest
import unnamed.FilterDetailOwnerHelper
import unnamed.FilterManager2
import unnamed.GnbSearchHelper
import unnamed.KeepFilterManager
import unnamed.ModuleAction
import unnamed.ModuleReactTracker
import unnamed.RecentQueryStore
import unnamed.RxEventBus
import unnamed.SRGeneralPropertyModel
import unnamed.ScHolderInfo
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.SearchNavigator
import unnamed.SearchNavigator2
import unnamed.SearchOption
import unnamed.SearchResultApi
import unnamed.SearchTrackingUtil
import unnamed.StickyPositionUtils
import unnamed.UnitActionData2
import unnamed.WebLauncher
import unnamed.getRecentQueryKey
import unnamed.postOnAdapterDataChanged
import unnamed.scrollToPositionWithOffset

/**
 * Acts as the filter-detail owner through owner, and as the filter change listener through
 * onFilterChanged.
 */
@AndroidEntryPoint
class SRGeneralFragment : Hilt_SRGeneralFragment(), FilterDetailOwnerHelper.Owner, FilterManager2.FilterChangeListener {

    @Inject
    lateinit var repository: SearchResultApi

    /**
     * Created on first access, which the view model factory, logHelper or onCreate can each
     * trigger. It registers this fragment as its target and starts with every filter returned by
     * KeepFilterManager.getKeepFilterList().
     */
    private val filterManager: FilterManager2 by lazy {
        FilterManager2().apply {
            setTarget(this@SRGeneralFragment)

            KeepFilterManager.getKeepFilterList().forEach {
                addFilter(it)
            }
        }
    }

    override val owner: BaseFragment = this

    /**
     * On API 33 and above the typed getParcelable overload is used, and older versions use the
     * deprecated one. If the arguments or the key are missing, SearchInfo(displayMall) is used
     * instead. Being lazy, it is read once and the same instance is then shared and changed by
     * QueryAction.
     */
    private val searchInfo: SearchInfo by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("BUNDLE_KEY_SEARCH_INFO", SearchInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<SearchInfo>("BUNDLE_KEY_SEARCH_INFO")
        } ?: SearchInfo(displayMall)
    }

    /**
     * Observed with viewLifecycleOwner in onViewCreated, so a value posted while no view exists is
     * delivered only once a view is observing.
     */
    private val pageEvents = MutableLiveData<ModuleAction>()
    private val searchEvents = MutableLiveData<UnitActionData2>()
    private val scrollEvents = MutableLiveData<CmAction>()
    private val filterEvents = MutableLiveData<SearchOption.FilterOption>()

    /**
     * The factory reads repository and the arguments at creation, so the first access must happen
     * after Hilt has injected the fragment.
     */
    override val viewModel: SRGeneralViewModel by viewModels {
        SRGeneralViewModelFactory(this)
    }

    /**
     * Shares the same filterManager as the view model, so tracking sees the filters the screen
     * applies.
     */
    private val logHelper: ModuleReactTracker by lazy { ModuleReactTracker(filterManager, this) }

    private class SRGeneralViewModelFactory(
        private val fragment: SRGeneralFragment,
    ) : ViewModelProvider.Factory {

        /**
         * aClass is ignored and an SRGeneralViewModel is always returned, which makes the cast
         * unchecked. isTypo is false when the arguments or the key are absent.
         */
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            val viewmModel = SRGeneralViewModel(
                repository = fragment.repository,
                searchInfo = fragment.searchInfo,
                filterManager = fragment.filterManager,
                isTypo = fragment.arguments?.getBoolean("BUNDLE_KEY_IS_TYPO") ?: false,
                workerAction = fragment.pageEvents,
                logProvider = fragment.logHelper,
                bridgeCallback = fragment,
            )
            return (viewmModel as T)
        }
    }

    /**
     * Supplies the overlay view and the container id that FilterDetailFragment is added to. It is
     * also handed to the adapter.
     */
    private val viewIdHelper = AboveViewHelper()

    override fun createOverlayView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return viewIdHelper.getAboveView(this)
    }

    /**
     * Forces the mutex on the current screen only when there is no parent. Because the value is
     * lazy, the parent state at the first read is kept from then on.
     */
    private val baseOption: BaseFragment.MutexConfig by lazy {
        BaseFragment.MutexConfig.Builder().setForceMutexOnCurrent(parentFragment == null).build()
    }

    override val mutexConfig: BaseFragment.MutexConfig
        get() = baseOption

    /**
     * Passed as the callback to viewModel.onChanged. Once adapter data changes, it reapplies the
     * sticky position and then, one frame later, resets the parent's sliding helper.
     */
    private fun setScrollCalibrator() {
        recyclerView.postOnAdapterDataChanged {
            val positionAndOffset = StickyPositionUtils.getPositionAndOffset(recyclerView)
            recyclerView.scrollToPositionWithOffset(positionAndOffset.position, positionAndOffset.offset)

            recyclerView.post {
                val parent = parentFragment as? SCGnbAppBarContainerFragment ?: return@post
                parent.resetSlidingHelper()
            }
        }
    }

    private fun restoreScrollPosition() {
        val positionAndOffset = StickyPositionUtils.getPositionAndOffset(recyclerView)
        // Stopping first keeps a running fling from moving the list after it has been
        // repositioned.
        recyclerView.stopScroll()
        recyclerView.scrollToPositionWithOffset(positionAndOffset.position, positionAndOffset.offset)
    }

    private fun initTrackingParams() {
        // Lifecycle-driven tracking is turned off because onResumeOption sends the tracking
        // itself.
        trackingParam.setUsingLifeCycle(false)
        SearchTrackingUtil.setTrackingParams(this, searchInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        displayMall.isUsingSet = true

        initTrackingParams()

        // Stores the query under a key built from searchInfo and displayMall.
        RecentQueryStore.addQuery(searchInfo.getRecentQueryKey(displayMall), searchInfo.query)

        // The search bar and floating filter wiring below runs only when nested in an
        // SCGnbAppBarContainerFragment.
        val parent = parentFragment as? SCGnbAppBarContainerFragment ?: return

        (parent.gnb as? GNBSearchView)?.let { GnbSearchHelper.setFilterManager(it, filterManager) }
        parent.appBar.btnFloatingFilter.setFilterManager(filterManager)
    }

    // Nested fragments leave the enter animation to their parent.
    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        if (parentFragment == null) {
            super.onCreateEnterAnimation(mutex)
        }
    }

    // When nested, notify the close listener instead of animating.
    override fun onCreateExitAnimation(): AnimatorSet? {
        return if (parentFragment == null) {
            super.onCreateExitAnimation()
        } else {
            // The listener is cleared after one call, so a later exit request cannot fire it
            // again.
            onCloseEventListener?.onClose()
            onCloseEventListener = null
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with setTarget in onViewCreated, so the filter manager holds no target while there
        // is no view.
        filterManager.clearTargets()
    }

    /**
     * The current position is pinned before the view model reacts, and setScrollCalibrator
     * realigns the list once the new data arrives. The parent's search bar and filter button are
     * updated last.
     */
    override fun onFilterChanged() {
        restoreScrollPosition()
        viewModel.onChanged(::setScrollCalibrator)

        val parent = parentFragment as? SCGnbAppBarContainerFragment ?: return

        val gnb = parent.gnb
        GnbSearchHelper.onFilterChanged(gnb as? GNBSearchView)
        parent.appBar.btnFloatingFilter.onChanged()
    }

    /**
     * Called through RxEventBus, which only reaches this fragment while it is registered between
     * onStart and onStop.
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun onLoginCompleted() {
        refreshFilterDetailViewModel()
    }

    override fun onResumeOption() {
        super.onResumeOption()
        when {
            // If data is already loaded, tracking is sent at once. Otherwise an observer waits for
            // the first non-empty list, sends tracking and removes itself, so each such wait sends
            // at most once.
            viewModel.dataList.value.isNullOrEmpty().not() -> {
                AnalyticsTracker2.get().sendTracking(this, trackingParam)
            }
            else -> {
                viewModel.dataList.observe(viewLifecycleOwner, object : Observer<List<ScHolderInfo>> {
                    override fun onChanged(t: List<ScHolderInfo>) {
                        if (t.isNullOrEmpty()) return

                        viewModel.dataList.removeObserver(this)

                        AnalyticsTracker2.get().sendTracking(this@SRGeneralFragment, trackingParam)
                    }
                })
            }
        }
    }

    override fun onStart() {
        // Registers before super.onStart and unregisters before super.onStop, so events are only
        // received while the fragment is started.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, SRGeneralFragment::class.java))
        super.onStart()
    }

    override fun onStop() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, SRGeneralFragment::class.java))
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Targets are cleared in onDestroyView, so each new view registers this fragment again.
        filterManager.setTarget(this)
        DebugDecorationInstaller.setDebugDecoration(recyclerView)
        // If the adapter is null, no property model is set and adapter events never reach the
        // channels.
        helper.adapter?.customProperty =
            SRGeneralPropertyModel(
                filterManager,
                searchEvents,
                scrollEvents,
                filterEvents,
                viewModel,
                viewIdHelper,
            )
        // Automatic paging is tied to viewModel.hasNext, and each trigger calls loadData.
        helper.setSupportAutoLoad(viewModel.hasNext) {
            viewModel.loadData()
        }

        pageEvents.observe(viewLifecycleOwner) {
            onPageEvent(this, it)
        }

        searchEvents.observe(viewLifecycleOwner) {
            onSearchEvent(this, it)
        }

        scrollEvents.observe(viewLifecycleOwner) {
            onScrollEvent(this, it)
        }

        filterEvents.observe(viewLifecycleOwner) {
            onFilterEvent(this, it)
        }
    }

    private fun onPageEvent(
        fragment: SRGeneralFragment,
        event: ModuleAction,
    ) {
        when (event) {
            is ModuleAction.DataAction -> {
                (fragment.parentFragment as? SCGnbAppBarContainerFragment)
                    ?.appBar
                    ?.btnFloatingFilter
                    ?.setData(event.data)
            }

            is ModuleAction.QueryAction -> {
                // Writing the query into the shared searchInfo means later clones and filter
                // requests use the new query.
                fragment.searchInfo.query = event.query
                (fragment.parentFragment as? SCGnbAppBarContainerFragment)
                    ?.gnb
                    ?.let { it as? GNBSearchView }
                    ?.setQuery(event.query)
            }

            ModuleAction.EmptyAction -> {
                // Without a RecyclerView there is nothing to reset. The scroll to the top is
                // posted so that it runs after the pending layout.
                val recyclerView: RecyclerView = fragment.helper.recyclerView ?: return
                recyclerView.stopScroll()
                recyclerView.post {
                    scrollToTop(recyclerView)
                }
            }

            is ModuleAction.ResultAction -> {
                event.data.show(fragment)
            }

            is ModuleAction.UrlAction -> {
                // Opens the URL, and when nested, removes the container 500 ms later on the main
                // looper.
                WebLauncher.get().loadUrl(event.url)

                (fragment.parentFragment as? SCGnbAppBarContainerFragment)
                    ?.let { Handler(Looper.getMainLooper()).postDelayed({ removeContainerFragment(it) }, 500L) }
            }

            is ModuleAction.ModuleDataAction -> {
                // Gives logHelper the module data and this fragment's tracking params together.
                logHelper.setLogData(event.data)
                logHelper.setTrackingParams(fragment.trackingParam)
            }

            is ModuleAction.MetaYnAction -> {
                logHelper.metaYn = event.metaYn
            }
        }
    }

    private fun onSearchEvent(
        fragment: SRGeneralFragment,
        actionData: UnitActionData2,
    ) {
        when (actionData) {
            is UnitActionData2.TypoQuery -> {
                // Opens a new result module with a clone of searchInfo that carries the corrected
                // query.
                SearchNavigator2.addSearchResultModuleFragment(fragment.displayMall, fragment.searchInfo.clone(actionData.query), actionData.isTypo)
            }

            is UnitActionData2.LocationTypoQuery -> {
                (fragment.parentFragment as? SearchResultModuleContainerFragment)
                    ?.takeIf { it.isSearchGnbVisible }
                    ?.queryFlyAnimHelper
                    ?.animate(fragment.searchInfo.clone(actionData.query), actionData.fromLocation, actionData.isTypo)
                    ?: SearchNavigator2.addSearchResultModuleFragment(fragment.displayMall, fragment.searchInfo.clone(actionData.query), actionData.isTypo)
            }

            UnitActionData2.Search -> {
                // Opens search home with a plain clone of the current searchInfo.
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

    private fun onScrollEvent(
        fragment: SRGeneralFragment,
        action: CmAction,
    ) {
        when (action) {
            is CmAction.CmActionShow -> {
                // Stops any fling first, then jumps to the requested position and offset.
                fragment.recyclerView.stopScroll()
                fragment.recyclerView.scrollToPositionWithOffset(action.position, action.offset)
            }

            CmAction.CmActionHide -> {
                (fragment.parentFragment as? SCGnbAppBarContainerFragment)
                    ?.resetSlidingHelper()
            }

            // Idle state needs no action.
            CmAction.IdleState -> Unit
        }
    }

    private fun onFilterEvent(
        fragment: SRGeneralFragment,
        action: SearchOption.FilterOption,
    ) {
        // Only FilterTypeOption opens the detail layer, and other filter options are ignored.
        if (action is SearchOption.FilterOption.FilterTypeOption) {
            fragment.recyclerView.stopScroll()

            // commitNowAllowingStateLoss adds the detail fragment synchronously and still commits
            // after state has been saved. The fragment is placed in the overlay container under
            // the tag "FilterDetailFragment".
            fragment.getChildFragmentManager()
                .beginTransaction().add(
                    fragment.viewIdHelper.aboveParentViewId,
                    FilterDetailFragment.newInstance(
                        fragment.filterManager,
                        action.filterType,
                        FilterApiRequest.LayerFilterApiRequest(fragment.searchInfo, fragment.displayMall),
                        fragment.displayMall,
                    ),
                    "FilterDetailFragment",
                ).commitNowAllowingStateLoss()
        }
    }

    private fun scrollToTop(recyclerView: RecyclerView) {
        // Does nothing for layout managers that are not LinearLayoutManager. Position 0 with
        // offset 0 puts the first item flush at the top.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        manager.scrollToPositionWithOffset(0, 0)
    }

    private fun removeContainerFragment(fragment: SCGnbAppBarContainerFragment) {
        // Removes the container from its activity's screen stack by its fragment tag.
        ScreenStack.remove(fragment.activity, fragment.tag)
    }
}
