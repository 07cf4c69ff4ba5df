/*
 * Decides when over-scroll starts on a horizontal RecyclerView. An edge counts as absolute only
 * when the list cannot scroll further that way and the list does not sit under a rolling pager
 * that uses infinite scroll.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.avp.RollingViewPager
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

internal class RollingPagerOverScrollAdapter(recyclerView: RecyclerView) :
    RecyclerViewOverScrollDecorAdapter(recyclerView, RollingPagerScrollImpl(recyclerView)) {

    class RollingPagerScrollImpl(private val recyclerView: RecyclerView) : RecyclerViewOverScrollDecorAdapter.Impl {

        /**
         * Only the grandparent view is checked, so a pager at any other depth is not detected.
         */
        fun isInInfiniteRollingPager(v: RecyclerView): Boolean {
            return v.parent?.parent is RollingViewPager && (v.parent?.parent as? RollingViewPager)?.useInfiniteScroll == true
        }

        override fun isInAbsoluteEnd(): Boolean = !isInInfiniteRollingPager(recyclerView) && !recyclerView.canScrollHorizontally(1)

        override fun isInAbsoluteStart(): Boolean = !isInInfiniteRollingPager(recyclerView) && !recyclerView.canScrollHorizontally(-1)
    }
}
