/*
 * Keeps a TabLayout and a ViewPager2 in step. attach reads the pager's adapter and registers three
 * hooks: a page callback that moves the tab indicator, a tab listener that moves the pager, and an
 * adapter observer that rebuilds every tab on any data change. Tabs are built through the supplied
 * configuration strategy and, once the layout is measured, either stretched to share the width or
 * made scrollable. attach requires the pager to already have an adapter and may not be called
 * again until detach has undone the registrations. Mall stack menus from the view model also load
 * a web page and later reselect the focused menu.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.minolio.base.presentation.mallmain.vm.MallMainViewModel
import java.lang.ref.WeakReference

class MallMainTabLayoutMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val viewModel: MallMainViewModel,
    private val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy
) {
    private var adapter: RecyclerView.Adapter<*>? = null
    private var attached = false
    private var pageChangeListener: WeakTabLayoutPageListener? = null
    private var tabSelectedListener: TabSelectionListener? = null
    private var adapterObserver: RecyclerView.AdapterDataObserver? = null

    val isAttached: Boolean get() = attached

    fun attach() {
        check(!attached) { "MallMainTabLayoutMediator is already attached" }
        adapter = viewPager.adapter
        checkNotNull(adapter) { "TabLayoutMediator attached before ViewPager2 has an adapter" }

        attached = true
        pageChangeListener = WeakTabLayoutPageListener(tabLayout).also { listener ->
            viewPager.registerOnPageChangeCallback(listener)
        }

        tabSelectedListener = TabSelectionListener(viewPager, tabLayout, viewModel).also { listener ->
            tabLayout.addOnTabSelectedListener(listener)
        }

        adapterObserver = PagerAdapterObserver(
            populateTabs = ::populateTabsFromPagerAdapter
        ).also { observer ->
            adapter?.registerAdapterDataObserver(observer)
        }

        // Builds the first set of tabs, then places the indicator on the pager's current page with
        // offset 0.
        populateTabsFromPagerAdapter()
        tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
    }

    private fun populateTabsFromPagerAdapter() {
        // Each rebuild starts from zero tabs, so tabs from earlier calls never accumulate.
        tabLayout.removeAllTabs()
        val currentAdapter = adapter
        if (currentAdapter != null) {
            val adapterCount = currentAdapter.itemCount
            for (i in 0 until adapterCount) {
                val tab = tabLayout.newTab()
                tabConfigurationStrategy.onConfigureTab(tab, i)
                tab.customView?.let {
                    // Lets the custom view follow the tab's selected and pressed state.
                    it.isDuplicateParentStateEnabled = true
                }
                // Added unselected; the matching tab is selected once after the loop instead.
                tabLayout.addTab(tab, false)
            }

            if (adapterCount > 0) {
                val lastItem = tabLayout.tabCount - 1
                // Clamps the pager position to the last tab, e.g. currentItem 5 with 3 tabs
                // selects tab 2.
                val currentItem = minOf(viewPager.currentItem, lastItem)
                if (currentItem != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(currentItem))
                }
            }
        }

        // An empty adapter leaves no tabs, so width distribution is skipped; a null adapter still
        // goes on.
        if (adapter?.itemCount == 0) {
            return
        }

        // Tab widths are only known once the layout has been laid out
        val view = tabLayout
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            distributeTabWidths()
        } else {
            // Removes itself on its first call, so widths are distributed once per rebuild after
            // layout.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    distributeTabWidths()
                }
            })
        }
    }

    /**
     * Sums the custom view widths (0 for tabs without one). If they fit, each tab view gets weight
     * 1 to share the width equally, e.g. three 100px tabs in a 360px layout each widen to 120px;
     * otherwise the layout turns scrollable.
     */
    private fun distributeTabWidths() {
        var totalWidth = 0f
        for (i in 0 until tabLayout.tabCount) {
            totalWidth += tabLayout.getTabAt(i)?.customView?.width?.toFloat() ?: 0f
        }

        tabLayout.tabGravity = TabLayout.GRAVITY_START

        if (totalWidth <= tabLayout.measuredWidth) {
            // The TabLayout's first child is the strip that holds the tab views.
            val view = tabLayout.getChildAt(0)
            (view as? LinearLayout)?.let { group ->
                for (i in 0 until group.childCount) {
                    group.getChildAt(i)?.let { child ->
                        val params = child.layoutParams as LinearLayout.LayoutParams
                        params.weight = 1f
                        child.layoutParams = params
                    }
                }
            }
        } else {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    /**
     * Reverses attach's registrations; the tabs built so far stay in the layout.
     */
    fun detach() {
        adapterObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        adapterObserver = null

        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = null

        pageChangeListener?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeListener = null

        adapter = null
        attached = false
    }

    fun onConfigurationChanged() {
        // Posted to run later on the TabLayout's queue rather than inside the configuration
        // callback.
        tabLayout.post {
            this@MallMainTabLayoutMediator.distributeTabWidths()
        }
    }

    /**
     * Holds the TabLayout weakly so the pager callback does not keep it alive, and remembers the
     * last two scroll states (ViewPager2: 0 idle, 1 dragging, 2 settling).
     */
    class WeakTabLayoutPageListener(tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
        private val layoutRef = WeakReference(tabLayout)
        private var previousState = 0
        private var currentState = 0

        override fun onPageScrollStateChanged(state: Int) {
            previousState = currentState
            currentState = state
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // A drag then release (1 then 2) updates both text and indicator; settling straight
            // from idle (0 then 2, a programmatic jump) updates neither, so the indicator does not
            // sweep through every page in between.
            layoutRef.get()?.setScrollPosition(
                position,
                positionOffset,
                currentState != 2 || previousState == 1,
                currentState != 2 || previousState != 0
            )
        }

        override fun onPageSelected(position: Int) {
            val layout = layoutRef.get() ?: return
            if (layout.selectedTabPosition != position && position < layout.tabCount) {
                // Animates only when idle or when settling started directly from idle.
                val shouldAnimate = currentState == 0 || (currentState == 2 && previousState == 0)
                // TabSelectionListener reads this tag as the smoothScroll flag for setCurrentItem.
                layout.getTabAt(position)?.tag = true
                layout.selectTab(layout.getTabAt(position), shouldAnimate)
            }
        }
    }

    class TabSelectionListener(
        private val viewPager: ViewPager2,
        private val tabLayout: TabLayout,
        private val viewModel: MallMainViewModel
    ) : TabLayout.OnTabSelectedListener {
        /**
         * The first selection goes through the else branch and clears this flag, so the mall stack
         * handling never runs for it.
         */
        var firstInitFlag = true

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Mall stack menus load their web page, then re-select the focused menu after a delay
            if (!firstInitFlag && viewModel.menuList.value?.safeGet(tab?.position ?: 0)?.isMallStackType == true) {
                viewModel.menuList.value?.safeGet(tab?.position ?: 0)?.webUrls?.let { urls ->
                    if (urls.size > 0) {
                        WebLauncher.get().loadUrl(urls[0])
                    }
                }

                // 500 ms later, tags and selects the focused menu's tab, which calls onTabSelected
                // again for that tab.
                viewPager.postDelayed({
                    val index = viewModel.getMenuPositionByFocusMenuId()
                    tabLayout.getTabAt(index)?.tag = true
                    tabLayout.selectTab(tabLayout.getTabAt(index))
                    viewPager.setCurrentItem(index, tab?.tag as? Boolean ?: false)
                }, 500L)
            } else {
                firstInitFlag = false
            }
            // Runs in both branches; the tag picks smooth scrolling and is then reset, so later
            // taps jump without animation unless a tag is set again.
            viewPager.setCurrentItem(tab?.position ?: 0, tab?.tag as? Boolean ?: false)
            tab?.tag = false
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Any adapter change, whatever its range, rebuilds every tab.
     */
    class PagerAdapterObserver(
        private val populateTabs: () -> Unit
    ) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = populateTabs()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = populateTabs()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()
    }
}
