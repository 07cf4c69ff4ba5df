/*
 * Shows a filter detail bottom sheet whose tab, history and button controllers all share one
 * FilterSelectionHolder and one log provider. newInstance puts that holder and the request info
 * into plain fields, and onCreate passes them to the view model. initView wires the controllers to
 * the sheet's views. bindObservers then routes the view model's LiveData into the controllers
 * under runWithLock. Keyboard callbacks move the root view, event bus registration lasts from
 * onStart to onStop, and onDestroyView resets the view model, stops the detector, removes nested
 * child fragments and releases the holder.
 */
package com.minolio.feature.filter.detail.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCBottomSheetHelper
import com.minolio.feature.filter.detail.presentation.unit.button.FilterDetailButtonController
import com.minolio.feature.filter.detail.presentation.unit.history.FilterDetailHistoryController
import com.minolio.feature.filter.detail.presentation.unit.tab.FilterDetailTabLayoutController
import com.minolio.feature.filter.detail.presentation.vm.FilterDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnimationMutex
import unnamed.DisplayMall
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.RxEventBus
import unnamed.FilterDetailHost
import unnamed.ReactBuilderFactory
import unnamed.CloseButtonHandler
import unnamed.FilterDetailStateBinder
import unnamed.FilterDetailApi
import unnamed.FilterDetailSheetBinding
import unnamed.FilterSelectionHolder
import unnamed.ModuleState
import unnamed.FilterManager2
import unnamed.FilterApiRequest
import unnamed.KeyboardDetector
import unnamed.ReactingLogger
import unnamed.ReactingLogData
import unnamed.UnitTextInfo
import unnamed.KeyboardUtils
import com.minolio.feature.filter.detail.presentation.ViewModelOwnerProvider
import unnamed.removeFromParent

@AndroidEntryPoint
class FilterDetailFragment : Hilt_FilterDetailFragment<ViewBinding>() {

    companion object {
        const val TAG = "FilterDetailFragment"

        private const val BUNDLE_KEY_INITIAL_SELECTED_FILTER_TYPE = "BUNDLE_KEY_INITIAL_SELECTED_FILTER_TYPE"

        /**
         * Only the display mall and the initial filter type go into the arguments bundle.
         * networkInfo and status are plain fields, so they exist only on instances built through
         * this function.
         */
        fun newInstance(
            filterManager: FilterManager2,
            selectedFilterType: String?,
            networkInfo: FilterApiRequest,
            displayMall: DisplayMall
        ): FilterDetailFragment {
            return FilterDetailFragment().apply {
                arguments = BaseFragment.createBundle(displayMall).apply {
                    putString(BUNDLE_KEY_INITIAL_SELECTED_FILTER_TYPE, selectedFilterType)
                }
                this.networkInfo = networkInfo
                status = FilterSelectionHolder(filterManager)
            }
        }
    }

    @Inject
    lateinit var repository: FilterDetailApi

    /**
     * viewModel에서 사용할 전체 필터정보
     */
    private lateinit var status: FilterSelectionHolder
    /**
     * Besides holding the request, this field marks a properly built instance, and onCreate checks
     * whether it has been initialized.
     */
    private lateinit var networkInfo: FilterApiRequest

    /**
     * The view model is scoped to the owner that ViewModelOwnerProvider returns. The factory
     * passes the parent fragment as the bridge callback when it implements FilterDetailHost, and
     * this fragment otherwise. Because the factory reads the injected repository, the view model
     * must not be created before injection.
     */
    override val viewModel: FilterDetailViewModel by viewModels(ownerProducer = { ViewModelOwnerProvider.getViewModelOwner(this) }) {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FilterDetailViewModel(
                    repository = repository,
                    bridgeCallback = parentFragment as? FilterDetailHost ?: this@FilterDetailFragment
                ) as T
            }
        }
    }

    private val pageHelper: CloseButtonHandler by lazy {
        CloseButtonHandler(
            bridgeCallback = this,
            logProvider = logProvider
        )
    }

    private val tabLayoutController by lazy {
        FilterDetailTabLayoutController(
            bridgeCallback = this,
            status = status,
            keyboardDetector = keyboardDetector,
            logProvider = logProvider
        )
    }

    private val historyController by lazy {
        FilterDetailHistoryController(
            bridgeCallback = this,
            status = status,
            tabLayoutController = tabLayoutController,
            logProvider = logProvider
        )
    }

    /**
     * Building this controller reads viewModel, so it also creates the view model if that has not
     * happened yet.
     */
    private val buttonController by lazy {
        FilterDetailButtonController(
            bridgeCallback = this,
            status = status,
            viewModel = viewModel,
            tabLayoutController = tabLayoutController,
            logProvider = logProvider
        )
    }

    /**
     * The detector is given the top ancestor fragment. generateSequence follows parentFragment
     * until it returns null, and last() takes the final one: inside A, which sits inside B, this
     * yields B.
     */
    val keyboardDetector by lazy {
        KeyboardDetector(
            activity,
            generateSequence<Fragment>(this) { it.parentFragment }.last()
        )
    }

    val logProvider by lazy {
        ReactBuilderFactory(this)
    }

    /**
     * Unlike the controllers, this helper is built when the fragment is constructed.
     * pagerController is lazy, so sheetBinding is first read inside bindObservers.
     */
    private val bottomSheetHelper: SCBottomSheetHelper<ConstraintLayout, FilterDetailSheetBinding> =
        SCBottomSheetHelper(
            fragment = this,
            option = SCBottomSheetHelper.SheetOption.SheetOptionBuilder()
                .build()
        )

    private val pagerController by lazy {
        FilterDetailStateBinder(bottomSheetHelper.sheetBinding)
    }

    override val mutexConfig by lazy {
        BaseFragment.MutexConfig.Builder()
            .setForceMutexOnCurrent(true)
            .build()
    }

    private fun bindObservers() {
        pagerController.setObserver(
            fragment = this,
            viewPager = bottomSheetHelper.sheetBinding.vpContent,
            viewModel = viewModel
        )

        // The tab data observer reads the initial filter type from the arguments and then deletes
        // it.
        viewModel.filterTabData.observe(viewLifecycleOwner) { filterTabData ->
            runWithLock {
                tabLayoutController.setData(
                    data = filterTabData,
                    // Read once: the key is dropped so that a later refresh keeps the user's tab.
                    initialSelectedFilterType = arguments?.let {
                        val type = it.getString(BUNDLE_KEY_INITIAL_SELECTED_FILTER_TYPE)
                        it.remove(BUNDLE_KEY_INITIAL_SELECTED_FILTER_TYPE)
                        type
                    }
                )
            }
        }

        viewModel.itemCount.observe(viewLifecycleOwner) { count ->
            runWithLock {
                buttonController.setData(count)
            }
        }

        // Only ModuleState.Loaded is handled, by passing its data to the log provider. Every other
        // state is ignored.
        viewModel.workerAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ModuleState.Loaded -> {
                    logProvider.setLogData(logData = action.data)
                }
            }
        }
    }

    /**
     * Removes children depth-first in reverse order, so grandchildren go before their parent and
     * the last-added child goes first. An exception is printed and ends the loop at the level
     * where it was thrown.
     */
    private fun removeChildFragments(fragment: Fragment) {
        try {
            val children = fragment.childFragmentManager.fragments
            children.reversed().forEach {
                removeChildFragments(it)
                it.removeFromParent()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override val recyclerView: RecyclerView? get() { return null }

    fun initView() {
        bottomSheetHelper.getBehavior().setExpandedRatio(0.68F)

        bottomSheetHelper.sheetBinding.run {

            pageHelper.initView(bcClose = bcClose)

            tabLayoutController.initView(
                tabLayout = lyTab,
                viewPager = vpContent
            )

            historyController.initView(
                recyclerView = rvHistory
            )

            buttonController.initView(
                btnReset = btnReset,
                btnShowItem = btnShowItem
            )
        }

        // A tap on the root view sends the reacting log and then plays the exit animation. The
        // fragment removes itself only in onAnimationEnd. If onCreateExitAnimation returns null,
        // the tap only logs.
        binding.root.setOnClickListener {
            val response = logProvider.getReactBuilder(
                ReactingLogData.DtlInfo("text")
                    .setUnitText(
                        UnitTextInfo("tarea_addt_val", "딤드영역")
                    )
            )
            ReactingLogger.sendReacting("t00060", response?.get())

            val anim = onCreateExitAnimation()
            if (anim != null) {
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        removeFromParent()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
                anim.start()
            }
        }
    }

    // 현재 재개된 자식 Fragment에 하위 Fragment가 없을 때만 그룹으로 제거
    override fun isRemoveAsGroup(): Boolean {
        val resumedFragment = childFragmentManager.fragments.firstOrNull {
            it.lifecycle.currentState == Lifecycle.State.RESUMED
        }
        // With no resumed child this returns true. A resumed child with any fragments of its own
        // gives false.
        return resumedFragment?.childFragmentManager?.fragments?.isEmpty() ?: true
    }

    override fun loadData() {
        // A null isLoading counts as not loading. A full loadInit runs only when nothing is
        // loading and dataList is null or empty. Otherwise only the item count is fetched again.
        if (viewModel.isLoading.value != true && viewModel.dataList.value.isNullOrEmpty()) {
            viewModel.loadInit()
        } else {
            viewModel.loadItemCountApi()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        bottomSheetHelper.onConfigurationChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When recreated by the system without newInstance, the fields are missing, so close the sheet.
        if (!::networkInfo.isInitialized) {
            removeFromParent()
            return
        }

        trackingParam.setUsingLifeCycle(false)

        // For example, sizeChange 800 with a panel height of 120 gives translationY -680. Hiding
        // the keypad returns it to 0.
        keyboardDetector.addCallback { isShowing, sizeChange, rootRect ->
            // 키패드가 보이면 버튼 패널 높이를 뺀 만큼 루트 뷰를 위로 올림
            binding.root.translationY = if (isShowing) {
                -(sizeChange - bottomSheetHelper.sheetBinding.vButtonPanel.height).toFloat()
            } else {
                0F
            }
        }
        // Starts the detector once, when the lifecycle first reaches RESUMED. After that,
        // onPauseOption and onResumeOption only pause and resume it.
        lifecycleScope.launchWhenResumed {
            keyboardDetector.start()
        }

        // This runs after the guard above, so networkInfo and status are initialized here.
        viewModel.init(
            networkInfo = networkInfo,
            status = status,
            logProvider = logProvider
        )
    }

    override fun onCreateBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        return bottomSheetHelper.onCreateBindView(
            binding = FilterDetailSheetBinding.inflate(inflater, container, false)
        )
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        // The tab controller and the bottom sheet receive the same mutex, with the tab controller
        // called first.
        tabLayoutController.onCreateEnterAnimation(mutex)
        bottomSheetHelper.onCreateEnterAnimation(mutex)
    }

    override fun onCreateExitAnimation(): AnimatorSet? =
        bottomSheetHelper.onCreateExitAnimation()

    override fun onDestroyView() {
        // The view model is reset and the detector stopped before the children are removed. The
        // holder is released after the children are gone, and super runs last.
        viewModel.reset()
        keyboardDetector.stop()

        // 중첩된 계층의 자식 Fragment 를 명시적으로 제거
        removeChildFragments(this)

        status.onDestroyView()

        KeyboardUtils.hide(fragmentActivity)

        super.onDestroyView()
    }

    /**
     * This is delivered through RxEventBus only while registered, between onStart and onStop. The
     * tabs get onPreRefresh before the data refresh, and history refreshes after it.
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun onLoginCompleted() {
        tabLayoutController.onPreRefresh()
        viewModel.refreshData()
        historyController.onRefresh()
    }

    override fun onPauseOption() {
        super.onPauseOption()

        keyboardDetector.pause()
    }

    override fun onResumeOption() {
        // childFragmentManager throws when the fragment is not attached, hence the isAdded check.
        // Only the child matching the current tab is resumed and the rest are paused. Children
        // that are not BaseFragment are skipped.
        if (isAdded) {
            childFragmentManager.fragments.forEach { childFragment ->
                if (tabLayoutController.isCurrentFragment(childFragment)) {
                    (childFragment as? BaseFragment)?.onResumeFragment()
                } else {
                    (childFragment as? BaseFragment)?.onPauseFragment()
                }
            }
        }
        keyboardDetector.resume()
    }

    override fun onStart() {
        // The subscription classes come from EventRegistry2 for this class. Registration happens
        // before super.onStart, and unregistration before super.onStop.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, FilterDetailFragment::class.java))
        super.onStart()
    }

    override fun onStop() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, FilterDetailFragment::class.java))
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views get their listeners before the observers start pushing data into the controllers.
        initView()
        bindObservers()
    }

}
