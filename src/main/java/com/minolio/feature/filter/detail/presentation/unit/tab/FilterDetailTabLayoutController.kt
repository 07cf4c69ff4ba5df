/*
 * Wires a FilterDetailTabLayout and a ViewPager to one FilterSectionController, which supplies
 * both the strip's adapter and the pager's adapter. initView installs the adapters and links strip
 * and pager through a FilterTabViewPagerBinder, which is detached when the screen fragment is
 * destroyed. setData picks the selected tab, hands the list to the controller and moves the pager.
 * Each page selection then sends a pager impression and stores that page's fragment in the
 * FilterSelectionHolder. Until initView runs, viewPager is null, so setData falls back to tab 0
 * and onCreateEnterAnimation does nothing.
 */
package com.minolio.feature.filter.detail.presentation.unit.tab

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDBaseFragment
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import unnamed.AnimationMutex
import unnamed.AppFlavorChecker
import unnamed.BridgeCallback
import unnamed.FilterDetailTabItemUiData
import unnamed.FilterDetailTabUiData
import unnamed.FilterSectionController
import unnamed.FilterSelectionHolder
import unnamed.FilterTabViewPagerBinder
import unnamed.KeyboardDetector
import unnamed.UnitTextInfo as LogParam
import unnamed.ReactBuilderFactory
import unnamed.TrackingParams
import unnamed.ReactingLogger as ReactingSender
import unnamed.SpaceItemDecoration
import unnamed.toPx
import unnamed.ReactingLogData as LogData

class FilterDetailTabLayoutController(
    bridgeCallback: BridgeCallback, status: FilterSelectionHolder, keyboardDetector: KeyboardDetector, logProvider: ReactBuilderFactory
) {
    /**
     * Only this reference is weak; the FilterSectionController built in init gets the callback
     * directly.
     */
    private val bridgeCallbackRef: WeakReference<BridgeCallback?>
    private val status: FilterSelectionHolder
    private val adapters: FilterSectionController
    private var tabLayout: FilterDetailTabLayout? = null
    private var viewPager: ViewPager? = null
    private var mediator: FilterTabViewPagerBinder? = null

    init {
        this.status = status
        this.bridgeCallbackRef = WeakReference<BridgeCallback?>(bridgeCallback)
        this.adapters = FilterSectionController(bridgeCallback, status, keyboardDetector, logProvider)
    }

    /**
     * Shared by the pager's onPageSelected and by setData's posted call, so both paths log and
     * update the holder the same way.
     */
    private fun onPageSelectedAt(position: Int) {
        this.adapters.sendPagerImpression(position)
        this.status.setFragment(this.adapters.pagerAdapter.getFragment(position))
    }

    /**
     * The grocery flavor gets top padding 10.toPx() and SpaceItemDecoration(16, 6); other flavors
     * get 0 and (12, 12). The other paddings are kept.
     */
    private fun setupTabLayout(tabLayout: FilterDetailTabLayout) {
        this.tabLayout = tabLayout
        tabLayout.setPadding(
            tabLayout.paddingLeft,
            if (AppFlavorChecker.isGroceryApp) 10.toPx().roundToInt() else 0.toPx().roundToInt(),
            tabLayout.paddingRight,
            tabLayout.paddingBottom
        )
        tabLayout.setAdapter(this.adapters.recyclerAdapter)
        tabLayout.addItemDecoration(
            if (AppFlavorChecker.isGroceryApp) SpaceItemDecoration(16, 6)
            else SpaceItemDecoration(12, 12)
        )
        tabLayout.addOnTabClickedListener(TabClickLogger())
    }

    private fun setupViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.setAdapter(this.adapters.pagerAdapter)
        viewPager.setNestedScrollingEnabled(true)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                onPageSelectedAt(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Each call adds another item decoration and another TabClickLogger to the strip.
     */
    fun initView(tabLayout: FilterDetailTabLayout, viewPager: ViewPager) {
        this.setupTabLayout(tabLayout)
        this.setupViewPager(viewPager)
        this.bindMediator(tabLayout, viewPager)
    }

    /**
     * Compares, by equals, the argument with the fragment of the current page, or of page 0 when
     * no pager is bound.
     */
    fun isCurrentFragment(fragment: Fragment?): Boolean {
        return this.adapters.pagerAdapter.getFragment(if (this.viewPager != null) this.viewPager!!.getCurrentItem() else 0) == fragment
    }

    /**
     * The binder is attached at once. If the callback has been collected or has no screen, no
     * destroy hook is added and the binder stays attached.
     */
    private fun bindMediator(tabLayout: FilterDetailTabLayout, viewPager: ViewPager) {
        this.mediator = FilterTabViewPagerBinder(tabLayout, viewPager)
        if (!this.mediator!!.isAttached()) {
            if (this.mediator != null) this.mediator!!.attach()
        }
        val bridgeCallbackRef: BridgeCallback? = this.bridgeCallbackRef.get()
        if (bridgeCallbackRef != null) {
            val screen: Fragment? = bridgeCallbackRef.screen
            if (screen != null) {
                val lifecycle: Lifecycle? = screen.lifecycle
                if (lifecycle != null) {
                    lifecycle.addObserver(object : LifecycleEventObserverAdapter() {
                        override fun onDestroy(source: LifecycleOwner) {
                            // Unregisters itself so this one-shot hook runs only once.
                            source.lifecycle.removeObserver(this)
                            if ((mediator != null) && mediator!!.isAttached()) {
                                if (mediator != null) mediator!!.detach()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Runs only when the pager has pages and a pager is bound. Lock and unlock calls pair up: one
     * outer hold plus one per pager child. With 3 child views that makes 4 locks and 4 unlocks.
     */
    fun onCreateEnterAnimation(mutex: AnimationMutex) {
        if (this.adapters.pagerAdapter.getCount() > 0) {
            if (this.viewPager != null) {
                // Each page holds the mutex until its list has been posted once
                mutex.lock()
                // The outer hold keeps the mutex locked until this post has queued a hold for
                // every child; only then is it released.
                this.viewPager!!.post {
                    for (child in this.viewPager?.children.orEmpty()) {
                        mutex.lock()
                        child.post {
                            try {
                                // The unlock waits for one more post on the page's list, so it
                                // runs after work already queued on that list's handler.
                                child.findFragment<FDBaseFragment>().recyclerView.post(Runnable {
                                    mutex.unlock()
                                })
                            } catch (ignore: Exception) {
                                mutex.unlock()
                            }
                        }
                    }
                    mutex.unlock()
                }
            }
        }
    }

    fun onPreRefresh() {
        this.adapters.onPreRefresh()
    }

    fun reloadRetainedFragments() {
        this.adapters.reloadRetainedFragments()
    }

    fun setData(data: FilterDetailTabUiData?, initialSelectedFilterType: String?) {
        if (data == null) return

        // Selection order is: the first tab whose filterType equals initialSelectedFilterType,
        // then the pager's current page, then 0. For tabs A, B, C: an initial of "B" gives 1; "Z"
        // with the pager on page 2 gives 2; "Z" with no pager gives 0.
        var currentIndex = -1
        if (initialSelectedFilterType.isNullOrEmpty().not()) {
            for ((i, tabUiData) in data.tabList.withIndex()) {
                if (tabUiData.filterType == initialSelectedFilterType) {
                    currentIndex = i
                    break
                }
            }
        }
        if (currentIndex == -1) {
            currentIndex = this.viewPager?.getCurrentItem() ?: -1
        }
        if (currentIndex == -1) {
            currentIndex = 0
        }

        // Exactly one tab is marked selected. Each tab's and each pager's log data gets
        // setImpression(false, true) before the list is handed over.
        data.tabList.forEachIndexed { i, tabUiData ->
            tabUiData.isSelected = (i == currentIndex)
            tabUiData.tabLogData?.setImpression(false, true)
            tabUiData.pagerLogData?.setImpression(false, true)
        }

        this.adapters.setDataList(data.tabList)
        // Passing false switches pages without a scroll animation.
        this.viewPager?.setCurrentItem(currentIndex, false)

        // ViewPager fires no onPageSelected when the requested page is already current. This
        // posted call makes sure the chosen page still gets its impression and holder update.
        if (this.viewPager?.currentItem == currentIndex) {
            this.viewPager?.post{
                onPageSelectedAt(currentIndex)
            }
        }
    }

    /**
     * Sends event "t00027" with the tab's tabLogData and a detail block. That block holds unit
     * text filter_name set to the tab title, and a unit index from origin.unitInx, or -1 when that
     * is null.
     */
    class TabClickLogger : FilterDetailTabLayout.OnTabClickedListener {
        override fun onTabClicked(data: FilterDetailTabItemUiData, position: Int) {
            val unitInx: Int? = data.origin.unitInx
            ReactingSender.sendReacting(
                "t00027",
                data.tabLogData,
                TrackingParams(
                    TrackingParams.DtlInfo(
                        LogData.DtlInfo("text").setUnitText(
                            LogParam("filter_name", data.title),
                        ).setUnitIndex(unitInx ?: -1)
                    ),
                ),
                "",
                "",
            )
        }
    }
}
