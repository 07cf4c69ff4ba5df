/*
 * Keeps a FilterDetailTabLayout and a ViewPager in step: a page change selects the matching tab,
 * and a tab selection moves the pager without animation. attach registers both listeners and
 * scrolls the tab strip to the current page. detach removes the listeners so that attach can run
 * again.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.minolio.feature.filter.detail.presentation.unit.tab.FilterDetailTabLayout
import java.lang.ref.WeakReference

internal class FilterTabViewPagerBinder(
    private val tabLayout: FilterDetailTabLayout,
    private val viewPager: ViewPager,
) {
    private var pageListener: PageChangeListener? = null
    private var tabListener: TabSelectionListener? = null
    private var attached = false

    fun attach() {
        // Repeated attach calls are ignored, so the listeners are never registered twice.
        if (attached) return
        attached = true
        pageListener = PageChangeListener(tabLayout).also { viewPager.addOnPageChangeListener(it) }
        tabListener = TabSelectionListener(viewPager).also { tabLayout.addOnTabSelectedListener(it) }
        tabLayout.scrollToPosition(viewPager.currentItem)
    }

    fun detach() {
        tabListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabListener = null
        pageListener?.let { viewPager.removeOnPageChangeListener(it) }
        pageListener = null
        attached = false
    }

    fun isAttached(): Boolean = attached

    class TabSelectionListener(private val viewPager: ViewPager) : FilterDetailTabLayout.OnTabSelectedListener {
        override fun onTabSelected(
            data: FilterDetailTabItemUiData,
            position: Int
        ) {
            viewPager.setCurrentItem(position, false)
        }
    }

    class PageChangeListener(tabLayout: FilterDetailTabLayout) : ViewPager.OnPageChangeListener {
        /**
         * Held weakly so the pager's listener does not keep the tab layout alive; once the layout
         * is collected, page changes are ignored.
         */
        private val tabLayoutRef = WeakReference(tabLayout)
        private var state: Int = 0
        private var prevState: Int = 0

        init {
            reset()
        }

        /**
         * Keeps the previous and current scroll state; reset sets both back to idle.
         */
        override fun onPageScrollStateChanged(state: Int) {
            prevState = this.state
            this.state = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // No-op
        }

        override fun onPageSelected(position: Int) {
            tabLayoutRef.get()?.run {
                selectTab(position)
            }
        }

        fun reset() {
            state = ViewPager.SCROLL_STATE_IDLE
            prevState = ViewPager.SCROLL_STATE_IDLE
        }
    }
}
