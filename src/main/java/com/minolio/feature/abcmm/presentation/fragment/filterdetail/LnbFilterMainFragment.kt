/*
 * Shows a filter panel whose list is a RecyclerView built in code and placed as the first child of
 * contentLayout, which later code reads back by that position. The view model is shared with the
 * parent fragment and publishes five LiveData streams. Filter data fills the adapter, added
 * sub-filter items open brand or category sub panels as child fragments in the same container, and
 * brand data goes into the filter cache. Collaborators are set only by newInstance, so that must
 * happen before the view model is first read. The scroll position is kept in the stack manager on
 * destroy and restored once, after the next filter data arrives.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.CommunityItem
import unnamed.DisplayMall
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.FilterCacheController
import unnamed.FilterCategoryItem
import unnamed.FilterFactory
import unnamed.FilterItem2
import unnamed.FilterItem3
import unnamed.LnbFilterMainAdapter
import unnamed.FilterUnit
import unnamed.ItemListAdapter
import unnamed.KeyboardDetector
import unnamed.ListItem
import unnamed.LnbFilterModel
import unnamed.LnbFilterStackManager
import unnamed.LnbInfo
import unnamed.LogBuilders
import unnamed.R
import unnamed.ReactingBuilderFactory
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RxEventBus
import unnamed.SearchParams
import unnamed.SubLnbNavigator
import unnamed.UnitTextInfo
import unnamed.provideFactory

/**
 * Implements SubCategoryListener so the category sub panel can report clicks back here.
 */
class LnbFilterMainFragment : Hilt_LnbFilterMainFragment(), LnbFilterSubCategoryFragment2.SubCategoryListener {


    /**
     * closeSubLnb already calls onBackPressed, so with a sub panel open back is pressed twice:
     * once there and once below.
     */
    private fun onCloseClick(v: View) {
        if (subLnbFragment != null) {
            subLnbNavigator.closeSubLnb(subLnbFragment!!)
            AppLogger.d("DEV", "LnbFilter - subLnbStateListener.closeSubLnb")
        }
        onBackPressed()
        AppLogger.d("DEV", "LnbFilter - lnbStateListener.closeLnb")
    }

    /**
     * Keyboard callback: while the keyboard is shown the content gets a bottom margin equal to the
     * reported height, and zero once it hides.
     */
    private fun applyBottomMargin(show: Boolean, height: Int, keyboardHeight: Int) {
        val layoutParams = contentLayout?.layoutParams as ConstraintLayout.LayoutParams

        if (show) {
            layoutParams.bottomMargin = height
            contentLayout?.layoutParams = layoutParams
        } else {
            layoutParams.bottomMargin = 0
            contentLayout?.layoutParams = layoutParams
        }
    }

    /**
     * Sends the reset log, clears all selections through the shared cache, then closes any open
     * sub panel.
     */
    private fun onResetClick(v: View) {
        ReactingLogger.sendReacting(
            "t00060",
            buildLogData(
                ReactingLogData.DtlInfo("text")
                    .setUnitText(UnitTextInfo("tarea_addt_val", "초기화"))
            )
        )
        filterManager.resetFilters()

        subLnbFragment?.let { subLnbNavigator.closeSubLnb(it) }
    }

    var rootView: View? = null
    private var contentLayout: FrameLayout? = null
    private lateinit var filterManager: FilterCacheController
    private lateinit var lnbFilterStackManager: LnbFilterStackManager
    private lateinit var newReacting: ReactingBuilderFactory
    private lateinit var logDataGetter: CommunityItem
    private lateinit var lnbInfo: LnbInfo
    private var trackingParam2: SearchParams? = null
    var keyboardDetector: KeyboardDetector? = null

    /**
     * Sub panel currently shown, or null while the main list is visible; set when a panel opens
     * and cleared by closeSubLnb.
     */
    private var subLnbFragment: BaseFragment? = null

    /**
     * Latest non-empty area code from filter data, used as the screen name in buildLogData; empty
     * string until one arrives.
     */
    private var tareaCd: String? = null

    /**
     * When BrandFilter, the brand sub panel is reopened each time filter data arrives.
     */
    private var openSubLnbType: FilterUnit? = null

    override val mutexConfig: BaseFragment.MutexConfig
        get() = fragmentOptions

    private val fragmentOptions: BaseFragment.MutexConfig = BaseFragment.MutexConfig.Builder()
            .setForceMutexOnCurrent(true)
            .build()

    /**
     * Handed to each sub panel so it can open or close itself. Closing clears the reference first,
     * destroys the panel and goes back.
     */
    private val subLnbNavigator: SubLnbNavigator = object : SubLnbNavigator {
        override fun closeSubLnb(fragment: BaseFragment) {
            AppLogger.d("DEV", "LnbFilter - closeSubLnb")
            subLnbFragment = null
            fragment.onDestroy()
            onBackPressed()
        }

        override fun openSubLnb(fragment: BaseFragment) {
            // Opening does nothing before the view exists, since contentLayout is still null then.
            contentLayout?.let {
                childFragmentManager.beginTransaction().apply {
                    replace(it.id, fragment)
                    commit()
                }
            }
        }
    }

    @Inject
    lateinit var factory: FilterFactory

    private fun startKeyboardDetector() {
        keyboardDetector?.start()
    }

    private fun resetBrandCache() {
        filterManager.resetBrandCache()
    }

    /**
     * Only brand and category types open a panel; any other type sets subLnbFragment to null and
     * opens nothing.
     */
    private fun onSubLnbAdded(it: FilterItem2) {
        subLnbFragment = when (it.type) {
            FilterUnit.BrandFilter -> LnbFilterSubBrandFragment2.newInstance(filterManager, subLnbNavigator, it.logData)
            FilterUnit.CategoryFilter2 -> LnbFilterSubCategoryFragment2.newInstance(trackingParam2, this, filterManager, subLnbNavigator)
            else -> null
        }

        subLnbFragment?.let { subLnbNavigator.openSubLnb(it) }
    }

    private fun onBrandDataChanged(brandList: ArrayList<String>) {
        AppLogger.d("testBrandApi", "getBrandData observe $brandList")
        filterManager.updateBrandCache(brandList)
    }

    /**
     * A null value leaves the loading view as it is.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        if(isLoading == true) {
            showLoadingView()
        } else if (isLoading == false) {
            hideLoadingView()
        }
    }

    private fun onFilterDataChanged(it: LnbFilterModel) {
        AppLogger.d("DEV", "LnbFilter - filterLiveData $it")
        // isDefaultFilterState is false only when a scroll state is saved and no research filter
        // is selected; only then is the mutex unlocked before runWithLock.
        if (!isDefaultFilterState()) animationMutex.unlock()

        runWithLock {
            AppLogger.d("DEV", "mutexTest| viewModel.filterLiveData observe")
            // Title, subtitle, area code and sections are each replaced only when the new value is
            // non-blank or non-empty, so empty fields keep what is shown.
            it.mainTitle?.takeIf { it.isNotBlank() }?.let {
                rootView?.findViewById<TextView>(R.id.lnb_filter_title_text)?.text = it
            }
            it.subTitle?.takeIf { it.isNotBlank() }?.let {
                rootView?.findViewById<TextView>(R.id.lnb_filter_title_reset)?.text = it
            }
            it.tareaCd?.takeIf { it.isNotEmpty() }?.run {
                tareaCd = it.tareaCd
            }
            // Assumes the first child of contentLayout is the list added in getContainerView and
            // that its adapter is an ItemListAdapter.
            it.sectionList?.takeIf { it.isNotEmpty() }?.let { sections ->
                (contentLayout?.children?.first() as RecyclerView).adapter.run { (this as ItemListAdapter<ListItem>).setData(sections) }
            }
            // About 100 ms later the temporary bottom padding is removed and any saved scroll
            // position is applied, which runs after each data emission.
            Handler(Looper.getMainLooper()).postDelayed({
                restorePadding()
            }, 100)

            if(openSubLnbType == FilterUnit.BrandFilter) {
                showSubBrandLnb()
            }
        }
    }

    private fun restorePadding() {
        (contentLayout?.children?.first() as RecyclerView).setPadding(0, 0, 0, 0)
        restoreScrollState()
    }

    /**
     * Partial update from the view model, applied straight to the adapter without rebuilding the
     * sections.
     */
    private fun updateFilterData(it: LnbFilterMainViewModel.UpdateFilter) {
        AppLogger.d("DEV", "LnbFilter - updateFilterData $it")
        adapter.updateData(it)
    }

    /**
     * The saved state is used once and then cleared, so later loads don't jump back; after this
     * isDefaultFilterState returns true.
     */
    private fun restoreScrollState() {
        if(lnbFilterStackManager.scrollState != null) {
            ((contentLayout?.children?.first() as? RecyclerView)?.layoutManager as? LnbFilterLayoutManager)?.let {
                it.onRestoreInstanceState(lnbFilterStackManager.scrollState)
            }
            lnbFilterStackManager.scrollState = null
        }
    }

    /**
     * The list starts with 1000 px of bottom padding, which stays until restorePadding runs after
     * filter data arrives.
     */
    private fun createRecyclerView(): RecyclerView {
        return RecyclerView(requireContext()).apply {
            layoutManager = LnbFilterLayoutManager(context).apply {
                supportsPredictiveItemAnimations()
            }
            adapter = this@LnbFilterMainFragment.adapter
            setHasFixedSize(true)
            setPadding(0, 0, 0, 1000);
        }
    }

    /**
     * Created on first access, so the list and the update path share one adapter.
     */
    private val adapterLazy: Lazy<LnbFilterMainAdapter> = lazy {LnbFilterMainAdapter()}
    private val adapter: LnbFilterMainAdapter
        get() = adapterLazy.value

    companion object {
        const val PARAM_URL = "dynamicUrl"
        const val TAG = "LnbFilterMainFragment"

        /**
         * Only the URL and display mall go into the arguments bundle; every other collaborator is
         * assigned straight to a field of the new instance.
         */
        fun newInstance(
            dynamicUrl: String,
            displayMall: DisplayMall,
            filterObserveManager: FilterCacheController,
            searchNewReacting: ReactingBuilderFactory,
            logDataGetter: CommunityItem,
            lnbInfo: LnbInfo,
            lnbFilterStackManager: LnbFilterStackManager,
            trackingParam: SearchParams,
            openSubLnbType: FilterUnit? = null
        ): LnbFilterMainFragment {
            val bundle = BaseFragment.createBundle(displayMall)
            bundle.putString(PARAM_URL, dynamicUrl)
            return LnbFilterMainFragment().apply {
                arguments = bundle
                newReacting = searchNewReacting
                this.logDataGetter = logDataGetter
                this.lnbInfo = lnbInfo
                filterManager = filterObserveManager
                this.lnbFilterStackManager = lnbFilterStackManager
                this.openSubLnbType = openSubLnbType
                trackingParam2 = trackingParam
            }
        }
    }

    /**
     * Returns an empty string when there are no arguments or no URL.
     */
    private fun getDynamicUrl(): String {
        return arguments?.getString(PARAM_URL, "") ?: ""
    }

    /**
     * Scoped to the parent fragment when there is one, so the view model outlives this fragment.
     * Its factory reads the lateinit fields, so the first access needs newInstance to have set
     * them.
     */
    private val viewModel: LnbFilterMainViewModel by viewModels(
        ownerProducer = { parentFragment ?: this }
    ) { provideFactory(factory, this, newReacting, logDataGetter, filterManager, lnbInfo, getDynamicUrl()) }

    /**
     * Example: saved scroll state present and no research filter gives false, so loadData clears
     * the list and asks for a non-default load.
     */
    private fun isDefaultFilterState() : Boolean {
        return  filterManager.hasSelectedFilter(FilterUnit.ResearchFilter) ||
                lnbFilterStackManager.scrollState == null
    }

    override fun getAboveView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        return null
    }

    override fun getBodyContainerId(): Int {
        return R.id.body_container
    }

    /**
     * Builds the view: the list becomes the first child of contentLayout, a click on the root
     * container closes the panel, and the keyboard callback and reset button are wired. The
     * detector already exists here because onAttach creates it.
     */
    override fun getContainerView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        rootView = inflater?.inflate(R.layout.fragment_searchnew_lnb, container, false)
        contentLayout = rootView?.findViewById(R.id.layout_lnb_body)
        contentLayout?.addView(createRecyclerView())
        rootContainerView.setOnClickListener(this::onCloseClick)
        keyboardDetector?.addCallback { show, height, keyboardHeight ->
            applyBottomMargin(show, height, keyboardHeight)
        }
        rootView?.findViewById<TextView>(R.id.lnb_filter_title_reset)?.setOnClickListener {
            onResetClick(it)
        }
        return rootView
    }

    override fun getRootLayoutResId(): Int {
        return R.layout.fragment_common_right_full_popup
    }

    /**
     * In the non-default case the adapter is emptied first so stale rows are not shown while data
     * reloads.
     */
    override fun loadData() {
        if (isDefaultFilterState()) {
            viewModel.loadData(true)
        } else {
            adapter.currentList.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadData(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppLogger.d("DEV", "LnbFilterMainFragment - onAttach")
        // The window is set not to resize for the keyboard; applyBottomMargin makes room instead.
        SsgApplication.sActivityContext.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keyboardDetector = KeyboardDetector(activity, this)
    }

    /**
     * Tracking values are copied before anything logs. Starting the detector is posted to the main
     * looper so it runs after the current message finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.d("DEV", "LnbFilterMainFragment - onCreate")
        copyTrackingParams()
        Handler(Looper.getMainLooper()).post {
            startKeyboardDetector()
        }
    }

    override fun onDestroy() {
        // Scroll state is saved before the base teardown.
        saveScrollState()
        super.onDestroy()
    }

    override fun onDestroyView() {
        AppLogger.d("DEV", "LnbFilterMainFragment - onDestroyView")
        keyboardDetector?.stop()
        super.onDestroyView()
    }

    /**
     * Registered only between onStart and onStop, so the login event is handled only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        AppLogger.d("DEV", "LnbFilterMainFragment - onStart")
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, LnbFilterMainFragment::class.java))
    }

    override fun onStop() {
        super.onStop()
        AppLogger.d("DEV", "LnbFilterMainFragment - onStop")
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, LnbFilterMainFragment::class.java))
    }

    /**
     * Observers follow the view lifecycle, so they stop when the view is destroyed and are added
     * again with a new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeContainer.setDisableDrag(true)
        viewModel.filterLiveData.observe(viewLifecycleOwner) { onFilterDataChanged(it) }
        viewModel.updateFilterData.observe(viewLifecycleOwner) { updateFilterData(it) }
        viewModel.addSubLnbData.observe(viewLifecycleOwner) { onSubLnbAdded(it) }
        viewModel.getBrandData.observe(viewLifecycleOwner) { onBrandDataChanged(it) }
        viewModel.progressBar.observe(viewLifecycleOwner) { onLoadingChanged(it) }
    }

    /**
     * Uses the area code as screen name, or an empty string if none has arrived.
     */
    private fun buildLogData(dtlInfo: ReactingLogData.DtlInfo): ReactingLogData {
        val scnNm = tareaCd?: ""
        return LogBuilders.createBuilder(
            this,
            scnNm,
            logDataGetter.commType,
            logDataGetter.commId,
            dtlInfo
        ) .setSiteNo(displayMall.siteNo)
            .get()
    }

    /**
     * After login the view model reloads the filter data.
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun receiveBaseLoginFinish() {
        viewModel.refresh()
    }

    /* SubCategoryListener */
    override fun onSubCategoryAllTypeItemClick() {
        // Clears the brand cache 350 ms after the all-items choice in the category panel.
        Handler(Looper.getMainLooper()).postDelayed({
            resetBrandCache()
        }, 350)
    }
    /**
     * Brand data is loaded for the search query or the display category id, depending on the
     * LnbInfo kind; the item is expected to be a FilterCategoryItem for its level.
     */
    override fun onSubCategoryItemClick(v: View, position: Int, filterUiData: FilterItem3) {
        val query = when (val info = lnbInfo) {
            is LnbInfo.Search -> info.query
            is LnbInfo.Category -> info.dispCtgId
        }
        viewModel.loadBrandData(query, filterUiData.id, (filterUiData as FilterCategoryItem).dispCtgLvl)
    }



    /**
     * Opens the brand panel without log data.
     */
    private fun showSubBrandLnb() {
        subLnbFragment = LnbFilterSubBrandFragment2.newInstance(filterManager, subLnbNavigator, null)
        subLnbFragment?.let { subLnbNavigator.openSubLnb(it) }
    }

    /**
     * If the view model holds valid filter data the scroll position goes to the stack manager;
     * otherwise the parent's view model store is cleared, so the next panel starts with a new view
     * model.
     */
    private fun saveScrollState() {
        var layoutManager: LnbFilterLayoutManager? = ((contentLayout?.children?.first() as? RecyclerView)?.layoutManager as? LnbFilterLayoutManager)

        layoutManager?.apply {
            if (viewModel.hasGeneratedValidFilterData()) {
                lnbFilterStackManager.scrollState = onSaveInstanceState()
            } else {
                parentFragment?.viewModelStore?.clear()
            }
        }
    }

    /**
     * Copies query, shop id and category id into the base tracking params; with no tracking params
     * given, all three become null.
     */
    private fun copyTrackingParams() {
        trackingParam.query = trackingParam2?.query
        trackingParam.spcShopId = trackingParam2?.spcShopId
        trackingParam.ctgId = trackingParam2?.ctgId
    }
}
