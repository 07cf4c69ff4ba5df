/*
 * Links a tab list (FilterTabAdapter) with a pager of filter detail fragments
 * (FilterPagerAdapter), and both adapters read the same dataList. setDataList replaces that list
 * and notifies both adapters. The pager creates each FDPagerFragment the first time its position
 * is requested, caches it by position and never removes it, so onPreRefresh and
 * reloadRetainedFragments reach every page created so far. Fragment changes made during one pager
 * update share a single FragmentTransaction that finishUpdate commits. Only the primary page may
 * reach RESUMED, while tab holders listen to the shared FilterSelectionHolder only while attached.
 */
package unnamed

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.util.SparseArray
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager.widget.PagerAdapter
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment
import java.lang.ref.WeakReference

/**
 * 필터 컨트롤 시 필터 탭/탭 상세 연계를 하기위한 컨트롤러
 */
class FilterSectionController(
    bridgeCallback: BridgeCallback,
    private val status: FilterSelectionHolder,
    private val keyboardDetector: KeyboardDetector,
    private val logProvider: ReactBuilderFactory
) {
    /**
     * Held weakly and read only in createFragment; once the callback has been collected, pages are
     * still created but get no log preview observer.
     */
    private val bridgeCallbackRef = WeakReference(bridgeCallback)

    /**
     * Read once at construction and put into every page's arguments, so a later change on the
     * callback does not reach new pages.
     */
    private val displayMall: DisplayMall = bridgeCallback.displayMall

    /**
     * Single backing list for both adapters; setDataList replaces its contents and onSelectTab
     * rewrites each item's isSelected flag in place.
     */
    private val dataList = ArrayList<FilterDetailTabItemUiData>()

    val pagerAdapter =
        FilterPagerAdapter(bridgeCallback.screen.childFragmentManager) // 중첩 fragment 사용으로 childFragmentManager 전달

    val recyclerAdapter = FilterTabAdapter()

    fun onPreRefresh() {
        pagerAdapter.onPreRefresh()
    }

    /**
     * 보관 중인 필터 상세 화면들 중 RESUMED 상태가 아닌 화면들의 필터 갱신
     */
    fun reloadRetainedFragments() {
        pagerAdapter.reloadRetainedFragments()
    }

    /**
     * 필터 상세화면 노출 로그
     */
    fun sendPagerImpression(position: Int) {
        // Nothing is logged when the position is out of range or the item has no pagerLogData.
        dataList.getOrNull(position)?.pagerLogData?.also {
            ReactingLogger.enqueueImpression(null, it)
        }
    }

    /**
     * 필터 데이터로 상세 컨텐츠 탭, viewPager 세팅
     */
    fun setDataList(dataList: ArrayList<FilterDetailTabItemUiData>) {
        // Copies the caller's items into the controller's own list, so later changes to the
        // caller's list object do not affect the adapters.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        recyclerAdapter.notifyDataSetChanged()
        // Positions that already have a cached fragment keep it, because instantiateItem returns
        // the cached instance and does not rebuild it from the new data.
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * 필터 상세 페이저 어댑터
     */
    inner class FilterPagerAdapter(private val fm: FragmentManager) :
        PagerAdapter() {

        /**
         * Opened lazily by instantiateItem or setPrimaryItem and committed and cleared in
         * finishUpdate, so all page changes from one pager pass go out in one commit.
         */
        private var currentTransaction: FragmentTransaction? = null
        /**
         * The page currently allowed to be RESUMED with its menu visible; null until
         * setPrimaryItem first runs.
         */
        private var currentFragment: Fragment? = null
        /**
         * Guards against re-entry: a finishUpdate reached while a commit is running skips its own
         * commit.
         */
        private var isCommitting = false

        /**
         * Keyed by pager position; entries are added only in createFragment and none are removed.
         */
        private val fragments: SparseArray<FDPagerFragment> =
            SparseArray()

        fun onPreRefresh() {
            // Walks entries by index with valueAt, because positions may be sparse.
            for (i in 0 until fragments.size()) {
                fragments.valueAt(i).onPreRefresh()
            }
        }

        fun reloadRetainedFragments() {
            for (i in 0 until fragments.size()) {
                val view = fragments.valueAt(i)
                // Pages that are not shown get onFilterChanged now, so they already show the
                // current filter when the user swipes to them.
                if (view.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    // 화면에 Active 상태인 Fragment 는 제외
                    view.onFilterChanged()
                }
            }
        }

        override fun getCount(): Int {
            return dataList.size
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // Returns false before the fragment has created its view, because the view is null
            // then.
            return (any as? Fragment)?.view == view
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // size() counts entries, not the highest position. With only 0 and 2 cached, size is 2
            // and position 2 skips this lookup, but getFragment still returns the cached instance.
            val savedFragment = if (fragments.size() > position) fragments.get(position) else null
            if (savedFragment != null) {
                return savedFragment
            }

            val fragment = getFragment(position)

            // A new page is added under a tag such as "ClassName_3" with its menu hidden and its
            // lifecycle capped at STARTED, so it stays un-resumed until setPrimaryItem picks it.
            if (!fragment.isAdded) {
                if (currentTransaction == null) {
                    currentTransaction = fm.beginTransaction()
                }
                fragment.setMenuVisibility(false)
                currentTransaction?.add(
                    container.id,
                    fragment,
                    "${fragment.javaClass.simpleName}_$position"
                )
                currentTransaction?.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
            return fragment
        }

        /**
         * Every visited page therefore stays added with its view, which is why the retained-page
         * refresh methods can reach it.
         */
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // 생성된 Fragment 는 제거하지 않고 유지한다
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
            // Objects that are not Fragments are ignored.
            val fragment = any as? Fragment ?: return

            // Runs only when the primary page changes: the old page is capped back at STARTED with
            // its menu hidden, and the new page is raised to RESUMED. Both steps go into the same
            // pending transaction.
            if (fragment != currentFragment) {
                currentFragment?.let {
                    it.setMenuVisibility(false)
                    if (currentTransaction == null) {
                        currentTransaction = fm.beginTransaction()
                    }
                    currentTransaction?.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }

                fragment.setMenuVisibility(true)
                if (currentTransaction == null) {
                    currentTransaction = fm.beginTransaction()
                }
                currentTransaction?.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)

                currentFragment = fragment
            }
        }

        override fun finishUpdate(container: ViewGroup) {
            currentTransaction?.let {
                if (!isCommitting) {
                    try {
                        isCommitting = true
                        // The commit runs at once, so the lifecycle limits apply before the pager
                        // continues. Allowing state loss keeps a commit made after the state has
                        // been saved from throwing.
                        it.commitNowAllowingStateLoss()
                    } finally {
                        isCommitting = false
                    }
                }
                // Cleared even when the commit was skipped because another commit was running.
                currentTransaction = null
            }
        }

        fun getFragment(position: Int): FDPagerFragment =
            fragments[position] ?: createFragment(position, dataList[position])

        fun createFragment(
            position: Int,
            data: FilterDetailTabItemUiData
        ): FDPagerFragment {
            val fragment =
                data.section.clazz.getConstructor().newInstance() as FDPagerFragment
            fragment.arguments = BaseFragment.createBundle(displayMall)
            fragment.filterSection = data.section
            fragment.status = status
            fragment.filterType = data.filterType
            fragment.keyboardDetector = keyboardDetector
            fragment.logProvider = logProvider

            if (ReactingConfig.isShowNewReactingLog()) {
                // The observer is tied to the host screen's view lifecycle, so it is dropped if
                // that view is destroyed first.
                bridgeCallbackRef.get()?.also { bridgeCallback ->
                    fragment.viewLifecycleOwnerLiveData.observe(
                        bridgeCallback.getViewLifecycleOwner(),
                        object : Observer<LifecycleOwner?> {
                            override fun onChanged(owner: LifecycleOwner?) {
                                // Removes itself on the first emission, so the preview is attached
                                // once. If the page view is null at that moment, nothing is shown.
                                fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                                fragment.view?.also { v ->
                                    LogPreviewer { data.pagerLogData }.showLogPreview(v)
                                }
                            }
                        }
                    )
                }
            }

            // Cached before returning, so later calls for this position get the same instance.
            fragments.put(position, fragment)
            return fragment
        }
    }

    /**
     * 필터 상세화면 탭 리스트 어댑터
     */
    inner class FilterTabAdapter :
        AdvertiseRecyclerAdapter<BaseAdViewHolder>() {

        // viewType 0: 그로서리 앱 탭, 1: 일반 탭
        override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdViewHolder {
            // The view type depends only on the app flavor, so every row in one list uses the same
            // holder type.
            if (viewType == 0) {
                return EmTabViewHolder(EmTabBinding.inflate(parent.getInflater(), parent, false))
            }
            return TabViewHolder(FilterDetailTabBinding.inflate(parent.getInflater(), parent, false))
        }

        override fun onBindHolder(holder: BaseAdViewHolder, position: Int) {
            val viewType = getItemViewType(position)
            // A holder of the other type fails the safe cast and is left unbound.
            if (viewType == 0) {
                (holder as? EmTabViewHolder)?.setData(getItem(position))
            } else {
                (holder as? TabViewHolder)?.setData(getItem(position))
            }
        }


        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun getItemViewType(position: Int): Int {
            return if (AppFlavorChecker.isGroceryApp) 0 else 1
        }

        override fun getLogData(holder: BaseAdViewHolder, position: Int): ReactingLogData? {
            // Tab impression data; null for a position out of range.
            return dataList.getOrNull(position)?.tabLogData
        }

        fun getItem(position: Int) = dataList[position]

        fun onSelectTab(position: Int): Boolean {
            // indexOfFirst returns -1 when nothing is selected.
            val currentSelectedTab = dataList.indexOfFirst { it.isSelected }
            // Already selected means no change and false. With tab 1 selected, onSelectTab(3)
            // marks only index 3, rebinds and returns true; calling onSelectTab(3) again returns
            // false. A position out of range clears every selection.
            if (currentSelectedTab == position) return false
            dataList.forEachIndexed { index, uiData ->
                uiData.isSelected = index == position
            }
            notifyItemRangeChangedAll()
            return true
        }

        override fun onViewAttachedToWindow(holder: BaseAdViewHolder) {
            // Holders get filter change callbacks only while on screen; detaching removes them, so
            // off-screen or recycled holders are not called.
            if (holder is FilterSelectionHolder.Callback) {
                status.addCallback(holder)
            }
        }

        override fun onViewDetachedFromWindow(holder: BaseAdViewHolder) {
            if (holder is FilterSelectionHolder.Callback) {
                status.removeCallback(holder)
            }
        }

        inner class TabViewHolder(private val vBinding: FilterDetailTabBinding) :
            BaseAdViewHolder(vBinding.root),
            FilterSelectionHolder.Callback {

            init {
                // Redraws the dot without animation each time the row re-enters the window,
                // because filter changes made while it was detached were not delivered.
                itemView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        updateDot(false)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }

            override fun onChanged() {
                // Called by the shared selection status when filters change; the dot is animated.
                updateDot(true)
            }

            fun setData(data: FilterDetailTabItemUiData) {
                if (ChangeChecker.isChanged(itemView, data)) {
                    vBinding.tvTabNm.text = data.title
                }
                // A bold title marks the selected tab; itemView.isSelected drives any state-based
                // background.
                vBinding.tvTabNm.setTypeface(null, if (data.isSelected) (Typeface.BOLD) else (Typeface.NORMAL))
                itemView.isSelected = data.isSelected

            }

            fun updateDot(useAnimation: Boolean) {
                // The dot reads the row data from itemView.tag, not from setData. Without a
                // FilterDetailTabItemUiData tag, the dot is left as it is.
                val data = (itemView.tag as? FilterDetailTabItemUiData) ?: return
                val useFilter = status.isSelectedFilterType(data.filterType)
                // Animates only a real visibility change. Showing uses sequential AutoTransition
                // ordering (fade out, move, then fade in), and hiding runs all steps together;
                // each lasts 180 ms.
                if (useAnimation && vBinding.vDot.isVisible != useFilter) {
                    TransitionManager.beginDelayedTransition(
                        itemView as ViewGroup,
                        AutoTransition().setOrdering(if (useFilter) TransitionSet.ORDERING_SEQUENTIAL else TransitionSet.ORDERING_TOGETHER)
                            .setDuration(180)
                    )
                }
                // Set after beginDelayedTransition so the transition captures this change.
                vBinding.vDot.isVisible = useFilter
            }
        }

        inner class EmTabViewHolder(private val vBinding: EmTabBinding) :
            BaseAdViewHolder(vBinding.root),
            FilterSelectionHolder.Callback {

            init {
                // The WILD_CARD state matches every state, so it must be added after
                // state_selected; otherwise the selected background would never be chosen.
                itemView.background = StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_selected),
                        getTintMutate(
                            itemView.context,
                            DrawableRes.shape_filter_detail_tab_em_selected_bg,
                            ContextCompat.getColor(itemView.context, ColorRes2.secondary1)
                        )
                    )
                    addState(
                        StateSet.WILD_CARD,
                        ContextCompat.getDrawable(itemView.context, DrawableRes.shape_filter_detail_tab_em_bg)
                    )

                }
                // The dot is white on the selected, secondary1-tinted background and secondary1
                // otherwise; as above, the wildcard entry comes last.
                vBinding.vDot.backgroundTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        StateSet.WILD_CARD
                    ), intArrayOf(
                        Color.WHITE,
                        ContextCompat.getColor(itemView.context, ColorRes2.secondary1)
                    )
                )

                itemView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        updateDot(false)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })

            }

            override fun onChanged() {
                updateDot(true)
            }

            fun setData(data: FilterDetailTabItemUiData) {
                if (ChangeChecker.isChanged(itemView, data)) {
                    vBinding.tvTabNm.text = data.title
                }
                // No typeface change here; selection shows only through isSelected, which switches
                // the background and the dot tint.
                itemView.isSelected = data.isSelected
            }

            fun updateDot(useAnimation: Boolean) {
                val data = (itemView.tag as? FilterDetailTabItemUiData) ?: return
                val useFilter = status.isSelectedFilterType(data.filterType)
                if (useAnimation && vBinding.vDot.isVisible != useFilter) {
                    val transitionView = itemView as ViewGroup
                    // Showing uses a one-time LayoutTransition on the row; hiding uses
                    // AutoTransition with all steps together.
                    if (useFilter) {
                        val layoutTransition = LayoutTransition()
                        layoutTransition.setDuration(180)
                        layoutTransition.addTransitionListener(object :
                            LayoutTransition.TransitionListener {
                            override fun startTransition(
                                transition: LayoutTransition?,
                                container: ViewGroup?,
                                view: View?,
                                transitionType: Int
                            ) {
                            }

                            override fun endTransition(
                                transition: LayoutTransition?,
                                container: ViewGroup?,
                                view: View?,
                                transitionType: Int
                            ) {
                                // The LayoutTransition is removed once a transition ends, so later
                                // layout changes in the row are not animated.
                                transitionView.layoutTransition = null
                            }
                        })
                        // Installed before the visibility change below, so that change is the one
                        // animated.
                        transitionView.layoutTransition = layoutTransition
                    } else {
                        TransitionManager.beginDelayedTransition(
                            transitionView,
                            AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER)
                                .setDuration(180)
                        )
                    }
                }
                vBinding.vDot.isVisible = useFilter
            }
        }
    }
}
