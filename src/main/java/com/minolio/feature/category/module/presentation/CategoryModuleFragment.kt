/*
 * Shows one category's listing in the base fragment's recycler view, with a reusable title bar as
 * its header and an overlay area where filter panels, a category selector and sibling-category
 * bottom sheets are stacked as child fragments. A hand-built factory creates the ViewModel with
 * the injected repository and filter controller, the category info read from arguments, query
 * parameters parsed from the category URL, and the shared title-bar LiveData. Four MutableLiveData
 * channels link the parts: the ViewModel, the adapter's FilterViewModel, the title bar and the
 * bottom sheets post to them, and handlers subscribed in onViewCreated turn each posted value into
 * UI work or a new category screen. The fragment registers as a filter observer in onCreate and
 * registers again whenever the view is rebuilt. Filter updates and refreshes capture the scroll
 * position and restore it after the list next changes.
 */
package com.minolio.feature.category.module.presentation

import kotlin.Pair
import android.animation.AnimatorSet
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.SCGnbAppBarContainerFragment
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainFragment
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData
import com.minolio.feature.category.module.presentation.constants.CategoryModuleInfo
import com.minolio.feature.category.module.presentation.unit.ctgheader.CategoryModuleTitleBarView
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.CategorySelectionFragment
import com.minolio.feature.category.module.presentation.unit.siblingsctglistdrawer.layer.SiblingsCtgListDrawerBottomSheetFragment
import com.minolio.feature.category.module.presentation.unit.siblingsctgtextswipe.layer.SiblingsCtgTextSwipeBottomSheetFragment
import com.minolio.feature.category.module.presentation.vm.CategoryModuleViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AboveViewHelper
import unnamed.AnalyticsTracker2
import unnamed.AnimationMutex
import unnamed.AppFlavorChecker
import unnamed.ButtonClickListener
import unnamed.CategoryAction
import unnamed.CategoryModuleApi2
import unnamed.CategoryModuleLauncher
import unnamed.LnbFilterStackManager
import unnamed.CmAction
import unnamed.DebugDecorationInstaller
import unnamed.LnbInfo
import unnamed.DisplayMall
import unnamed.FilterCacheController
import unnamed.FilterItem3
import unnamed.FilterObserver
import unnamed.FilterOrigin
import unnamed.FilterUnit
import unnamed.FilterViewModel
import unnamed.ModuleResult
import unnamed.CloseEventListener
import unnamed.ReactLogManager
import unnamed.ReactingLogData
import unnamed.ScHolderInfo
import unnamed.SearchOption
import unnamed.UriQueryParams
import unnamed.WebLauncher
import unnamed.ifNonEmpty
import unnamed.scrollToPositionWithOffset

/**
 * Implements FilterObserver, so the filter cache controller calls update here whenever filters
 * change.
 */
@AndroidEntryPoint
class CategoryModuleFragment : Hilt_CategoryModuleFragment(), FilterObserver {

    /**
     * Scoped to this fragment's own ViewModelStore. The factory ignores modelClass and always
     * builds a CategoryModuleViewModel, cast unchecked to T. It reads the injected lateinit
     * fields, so viewModel must not be touched before Hilt injects them; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    private val viewModelLazy: Lazy<CategoryModuleViewModel> = run {
        val ownerProducer = { this as ViewModelStoreOwner }
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            CategoryModuleViewModel::class,
            { owner.viewModelStore },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        ) {
            return@createViewModelLazy object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // urlInfo or its uri may be null, and that null is passed straight into
                    // UriQueryParams.
                    val url = categoryInfo.urlInfo?.uri
                    val queryParams = UriQueryParams(url)
                    // The fragment itself is passed as the last argument, so the ViewModel holds a
                    // reference to it.
                    return CategoryModuleViewModel(
                        repository,
                        categoryInfo,
                        filterManager,
                        queryParams,
                        titleBarStateLiveData,
                        logDataProvider,
                        this@CategoryModuleFragment,
                    ) as T
                }
            }
        }
    }
    @Inject
    lateinit var repository: CategoryModuleApi2
    @Inject
    lateinit var filterManager: FilterCacheController
    /**
     * If the arguments or the key are missing, a default CategoryModuleInfo is used, so
     * categoryInfo itself is never null.
     */
    private val categoryInfo: CategoryModuleInfo by lazy {
        arguments?.getParcelable<CategoryModuleInfo>(BUNDLE_KEY_CATEGORY_INFO) ?: CategoryModuleInfo("")
    }
    /**
     * Filled by the ViewModel, which receives it through the factory; handleTitleBarState consumes
     * it.
     */
    private val titleBarStateLiveData = MutableLiveData<ModuleResult>()
    /**
     * Handed to the adapter's FilterViewModel, the title bar and both sibling bottom sheets, so
     * any of them can ask for navigation.
     */
    private val navigationEvents = MutableLiveData<CategoryAction>()
    private val scrollEvents = MutableLiveData<CmAction>()
    private val filterEvents = MutableLiveData<SearchOption.DtlOption>()
    /**
     * Built once per fragment instance and kept across view recreations, which is why
     * createHeaderView first detaches it from any old parent.
     */
    private val titleBarViewLazy by lazy { CategoryModuleTitleBarView(requireContext()) }
    /**
     * The title bar survives view recreation, so this flag keeps the BACK callback from being
     * registered more than once.
     */
    private var titleBarCallbackAdded = false
    /**
     * Set in onDestroyView so onViewCreated knows the observer must be added again. onCreate does
     * not run again when only the view is rebuilt.
     */
    private var filterObserverRemoved = false
    /**
     * Uses childFragmentManager, so filter panels belong to this fragment and are removed with it.
     */
    private val childContainerLazy by lazy { LnbFilterStackManager(childFragmentManager) }
    private val logDataProvider = ReactLogManager(this)
    private val layoutHelper = AboveViewHelper()
    /**
     * Lazy because parentFragment is known only after attach. Mutex is forced only when this
     * fragment stands alone, not nested in a container.
     */
    private val fragmentConfigLazy by lazy {
        val builder = BaseFragment.MutexConfig.Builder()
        builder.setForceMutexOnCurrent(parentFragment == null)
        builder.build()
    }

    override val viewModel: CategoryModuleViewModel get() = viewModelLazy.value

    override val mutexConfig: BaseFragment.MutexConfig
        get() = fragmentConfigLazy

    override fun createOverlayView(inflater: LayoutInflater, container: ViewGroup?): View {
        return layoutHelper.getAboveView(this)
    }

    override fun createHeaderView(inflater: LayoutInflater, container: ViewGroup?): View {
        val titleBarView = titleBarViewLazy
        (titleBarView.parent as? ViewGroup)?.removeView(titleBarView)
        if (!titleBarCallbackAdded) {
            titleBarCallbackAdded = true
            titleBarViewLazy.addCallback(object : ButtonClickListener {
                override fun onClickButton(buttonType: String, data: Any?) {
                    if (buttonType == "BACK") {
                        onBackPressed()
                    }
                }
            })
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        titleBarView.layoutParams = ViewGroup.LayoutParams(-1, -2)
        return titleBarView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterManager.addObserver(this)
        applyInheritFilters()
        // Marks the display mall and sets the tracking parameters before any tracking is sent from
        // onResumeOption.
        displayMall.isUsingSet = true
        trackingParam.usingLifeCycle = false
        trackingParam.ctgId = categoryInfo.dispCtgId
        val gnbFragment = parentFragment as? SCGnbAppBarContainerFragment
        // Gives the parent container's floating filter button the same filter controller, so its
        // state follows this screen's filters.
        gnbFragment?.appBar?.btnFloatingFilter?.setFilterManager(filterManager)
    }

    /**
     * When nested, no enter animation runs, because the super call is skipped.
     */
    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        if (parentFragment == null) {
            return super.onCreateEnterAnimation(mutex)
        }
    }

    /**
     * When nested, there is no exit animator. The close listener fires instead, and it is cleared
     * so it cannot fire twice.
     */
    override fun onCreateExitAnimation(): AnimatorSet? {
        if (parentFragment == null) {
            return super.onCreateExitAnimation()
        }
        onCloseEventListener?.onClose()
        onCloseEventListener = null
        return null
    }

    override fun onDestroyView() {
        // Removed here, paired with addObserver in onCreate and again in onViewCreated; the filter
        // manager would otherwise call update on a fragment whose views are gone.
        filterManager.removeObserver()
        filterObserverRemoved = true
        super.onDestroyView()
    }

    override fun onResumeOption() {
        super.onResumeOption()
        // Tracking is sent only once the list has data. If the list is still empty, it waits for
        // the first non-empty value and then unsubscribes. Tying the observer to
        // viewLifecycleOwner drops it if the view dies first.
        if (viewModel.dataList.value.isNullOrEmpty()) {
            viewModel.dataList.observe(viewLifecycleOwner, object : Observer<List<ScHolderInfo>?> {
                override fun onChanged(t: List<ScHolderInfo>?) {
                    if (!t.isNullOrEmpty()) {
                        viewModel.dataList.removeObserver(this)
                        AnalyticsTracker2.get().sendTracking(this@CategoryModuleFragment, trackingParam)
                    }
                }
            })
        } else {
            AnalyticsTracker2.get().sendTracking(this, trackingParam)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the recycler view its debug item decoration, using the shared installer.
        DebugDecorationInstaller.setDebugDecoration(recyclerView)
        // Registers again only after onDestroyView has unregistered, so a first creation does not
        // add the fragment twice.
        if (filterObserverRemoved) {
            filterObserverRemoved = false
            filterManager.addObserver(this)
        }
        // The adapter's custom property carries the event channels and the overlay helper, so item
        // views can post navigation, scroll and filter events.
        helper.adapter?.customProperty = FilterViewModel(filterManager, navigationEvents, scrollEvents, filterEvents, viewModel, layoutHelper)
        helper.setSupportPullToRefresh { onPullRefresh() }
        // Auto-load is set up with viewModel.hasNext, and each load request goes to loadData.
        helper.setSupportAutoLoad(viewModel.hasNext) { viewModel.loadData() }
        // The observers use viewLifecycleOwner, so a rebuilt view subscribes afresh without
        // stacking handlers from the old view.
        titleBarStateLiveData.observe(viewLifecycleOwner) { handleTitleBarState(it) }
        navigationEvents.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        scrollEvents.observe(viewLifecycleOwner) { handleScrollEvent(it) }
        filterEvents.observe(viewLifecycleOwner) { handleFilterEvent(it) }
    }

    private fun handleTitleBarState(result: ModuleResult) {
        when (result) {
            is ModuleResult.CategoryResult -> {
                // The log builder lookup may return null, in which case the title bar gets null
                // log data.
                titleBarViewLazy.setData(result.data, navigationEvents, logDataProvider.getReactBuilder(result.data.origin, ReactingLogData.DtlInfo("text"))?.get(), this)
            }
            is ModuleResult.FloatingFilterResult -> {
                val gnbFragment = parentFragment as? SCGnbAppBarContainerFragment
                // Only works when nested in SCGnbAppBarContainerFragment; otherwise the result is
                // dropped.
                gnbFragment?.appBar?.btnFloatingFilter?.setData(result.data)
            }
            is ModuleResult.ReactDataResult -> {
                logDataProvider.setLogData(result.data)
            }
            is ModuleResult.GmPopInfoResult -> {
                result.data.show(this)
            }
        }
    }

    /**
     * Every branch that opens a layer places it in the overlay container identified by
     * layoutHelper.aboveParentViewId.
     */
    private fun handleNavigationEvent(categoryAction: CategoryAction) {
        when (categoryAction) {
            is CategoryAction.FilterAction -> {
                val childContainer = childContainerLazy
                val aboveParentViewId = layoutHelper.aboveParentViewId
                val url = categoryAction.dtlUrl
                // Uses the category id from categoryInfo, or an empty id when it is null. The
                // action's filterType is passed so the panel opens on that filter.
                val filterDetailFragment = LnbFilterMainFragment.newInstance(url, displayMall, filterManager, logDataProvider, logDataProvider, LnbInfo.Category(categoryInfo.dispCtgId ?: ""), childContainerLazy, trackingParam, categoryAction.filterType)
                childContainer.show(aboveParentViewId, filterDetailFragment)
            }
            is CategoryAction.DataAction -> {
                val ft = childFragmentManager.beginTransaction()
                val parentRect = Rect()
                // The root is the parent container's view when nested, otherwise this fragment's
                // own view. If neither is a ViewGroup, top stays 0.
                val rootView = ((parentFragment as? SCGnbAppBarContainerFragment)?.view ?: getView()) as? ViewGroup
                var top = 0
                if (rootView != null) {
                    titleBarViewLazy.getDrawingRect(parentRect)
                    // Moves the title bar's rect into the root's coordinates, so top is the title
                    // bar's bottom edge. For example, a rect of 0..150 offset by 200 gives top =
                    // 350, and the selector opens below the title bar.
                    rootView.offsetDescendantRectToMyCoords(titleBarViewLazy, parentRect)
                    top = parentRect.bottom
                }
                val aboveParentViewId = layoutHelper.aboveParentViewId
                val selectionFragment = CategorySelectionFragment.newInstance(displayMall, categoryAction.data.selectInitialUiData, null, categoryAction.logData, top)
                // Closing the selector puts the title bar back into its resting state.
                selectionFragment.onCloseEventListener = CloseEventListener { resetTitleBarState() }
                ft.add(aboveParentViewId, selectionFragment, "CategorySelectFragment")
                // Runs the transaction at once and does not throw if state was already saved,
                // though the added fragment can then be lost on restore.
                ft.commitNowAllowingStateLoss()
            }
            is CategoryAction.ItemListAction -> {
                val ft = childFragmentManager.beginTransaction()
                val aboveParentViewId = layoutHelper.aboveParentViewId
                ft.add(aboveParentViewId, SiblingsCtgListDrawerBottomSheetFragment.newInstance(displayMall, categoryAction.data, categoryAction.logData, navigationEvents),
                    "SiblingsCtgListDrawerBottomSheetFragment")
                ft.commitNowAllowingStateLoss()
            }
            is CategoryAction.CategoryListAction -> {
                val ft = childFragmentManager.beginTransaction()
                val aboveParentViewId = layoutHelper.aboveParentViewId
                ft.add(aboveParentViewId, SiblingsCtgTextSwipeBottomSheetFragment.newInstance(displayMall, categoryAction.data, categoryAction.logData, navigationEvents),
                    "SiblingsCtgTextSwipeBottomSheetFragment")
                ft.commitNowAllowingStateLoss()
            }
            is CategoryAction.SelectCategoryAction -> {
                // The grocery flavor starts the new module with a fresh DisplayMall instead of
                // this screen's.
                val mall = if (AppFlavorChecker.isGroceryApp) DisplayMall() else displayMall
                // The new module is a clone of this category's info with the chosen id, and it
                // inherits the currently selected filters.
                CategoryModuleLauncher.addCategoryModuleFragment(mall, categoryInfo.clone(categoryAction.dispCtgId), filterManager.findInheritFilters())
            }
            is CategoryAction.PriorCategoryAction -> {
                val priorCtgInfo: DisplayCategoryItemDiData = categoryAction.priorCtgInfo
                val lvl = priorCtgInfo.dispCtgLvl
                // Level 0 marks a top category, which never inherits filters in either branch
                // below.
                val isTopCtg = lvl == 0
                if (!priorCtgInfo.linkUrl.isNullOrEmpty()) {
                    val builder = Uri.parse(priorCtgInfo.linkUrl).buildUpon()
                    if (!isTopCtg) {
                        val inheritFilters = filterManager.findInheritFilters()
                        for (filterItem3 in inheritFilters) {
                            // Each inherited filter is added as a key=id query pair. For example,
                            // a filter with key brand and id 7 adds brand=7 to the link.
                            builder.appendQueryParameter(filterItem3.key, filterItem3.id)
                        }
                    }
                    WebLauncher.get().loadUrl(builder.build().toString())
                } else {
                    // Without a link, a new module opens only when dispCtgId is non-null and
                    // passes ifNonEmpty.
                    priorCtgInfo.dispCtgId?.ifNonEmpty { dispCtgId ->
                        val mall = if (AppFlavorChecker.isGroceryApp) DisplayMall() else displayMall
                        val filters = if (isTopCtg) null else filterManager.findInheritFilters()
                        CategoryModuleLauncher.addCategoryModuleFragment(mall, categoryInfo.clone(dispCtgId), filters)
                    }
                }
            }
        }
    }

    private fun handleScrollEvent(cmAction: CmAction) {
        when (cmAction) {
            is CmAction.CmActionShow -> {
                // Stopping first keeps a running fling from carrying the list past the target
                // position.
                recyclerView.stopScroll()
                recyclerView.scrollToPositionWithOffset(cmAction.position, cmAction.offset)
            }
            // CmActionHide is a singleton, compared by identity. Any other action is ignored.
            CmAction.CmActionHide -> {
                val gnbFragment = parentFragment as? SCGnbAppBarContainerFragment
                gnbFragment?.resetSlidingHelper()
            }
            else -> {}
        }
    }

    /**
     * Only DtlUrlOption opens a filter panel. A null dtlUrl is passed on as an empty string, and
     * the panel opens without a filterType.
     */
    private fun handleFilterEvent(dtlOption: SearchOption.DtlOption?) {
        when (dtlOption) {
            is SearchOption.DtlOption.DtlUrlOption -> {
                val childContainer = childContainerLazy
                val aboveParentViewId = layoutHelper.aboveParentViewId
                val dtlUrl = dtlOption.dtlUrl ?: ""
                val selectOption = LnbInfo.Category(categoryInfo.dispCtgId ?: "")
                val filterDetailFragment = LnbFilterMainFragment.newInstance(dtlUrl, displayMall, filterManager, logDataProvider, logDataProvider, selectOption, childContainerLazy, trackingParam)
                childContainer.show(aboveParentViewId, filterDetailFragment)
            }
            else -> {}
        }
    }

    private fun onPullRefresh() {
        viewModel.refreshData()
    }

    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        // Called before the ViewModel is told about the change, so the current position is
        // captured before the list reloads.
        restoreScrollPosition()
        if (from == FilterOrigin.NO_ITEM) {
            // selectedSortFilter() is true only for a selected sort that is not the default one,
            // so its negation is the sort's defaultSelect, and true when there is no sort filter.
            val result = if (filterManager.selectedAllFilter.isEmpty()) {
                !filterManager.selectedSortFilter()
            } else !filterManager.hasSelectedFilter()
            viewModel.onUpdateObserved(result)
            return
        }
        // Any origin other than NO_ITEM or END_ITEM only restores the scroll position.
        if (from == FilterOrigin.END_ITEM) {
            viewModel.onUpdateObserved(false)
        }
    }

    private fun restoreScrollPosition() {
        // Posted so the capture happens after any pending layout pass.
        recyclerView.post {
            recyclerView.stopScroll()
            var position = 0
            var offsetValue = 0
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleView = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem)
                // If there is no LinearLayoutManager or no bound holder, position and offset stay
                // 0, and the restore scrolls to the top.
                if (firstVisibleView != null) {
                    position = firstVisibleView.bindingAdapterPosition
                    // Stores the pixel top of the first visible item. For example, item 12 at top
                    // -40 later scrolls back to 12 with offset -40, so it is still partly hidden.
                    offsetValue = firstVisibleView.itemView.top
                }
            }
            viewModel.listAndHasNext.observe(viewLifecycleOwner, object : Observer<Pair<List<ScHolderInfo>, Boolean?>> {
                private var initial = true

                // The value delivered on subscribe is skipped; the position is restored on the next update.
                override fun onChanged(t: Pair<List<ScHolderInfo>, Boolean?>) {
                    if (initial) {
                        initial = false
                    } else {
                        viewModel.listAndHasNext.removeObserver(this)
                        runWithLock {
                            // Posted again so the scroll runs after the new list has been laid
                            // out.
                            recyclerView.post { recyclerView.scrollToPositionWithOffset(position, offsetValue) }
                        }
                    }
                }
            })
        }
    }

    override fun refresh() {
        restoreScrollPosition()
        // Captures the position first, then lets the ViewModel reload.
        viewModel.onRefreshObserved()
    }

    private fun resetTitleBarState() {
        titleBarViewLazy.resetState()
    }

    private fun applyInheritFilters() {
        // Inherited filters arrive through extraData only when it is a ForwardingData. Any other
        // value, or a null or empty list, changes nothing.
        val inheritFilters = (extraData as? ForwardingData)?.inheritFilters
        if (!inheritFilters.isNullOrEmpty()) {
            for (filter in inheritFilters) {
                // A sort filter replaces the selected sort; every other filter type is added to
                // the selection.
                if (filter.type == FilterUnit.SortFilter) {
                    filterManager.setSelectedSortFilter(filter)
                } else {
                    filterManager.addFilter(filter)
                }
            }
        }
    }

    companion object {
        const val BUNDLE_KEY_CATEGORY_INFO = "BUNDLE_KEY_CATEGORY_INFO"

        /**
         * Sets no arguments, so unless the caller adds a bundle under BUNDLE_KEY_CATEGORY_INFO,
         * categoryInfo falls back to its default.
         */
        fun newInstance(): CategoryModuleFragment {
            return CategoryModuleFragment()
        }

        /**
         * Carries the filters a new module should start with. applyInheritFilters reads them from
         * extraData.
         */
        data class ForwardingData(val inheritFilters: ArrayList<FilterItem3>?)
    }
}
