/*
 * Wraps a RecyclerView in the over-scroll library's list adapter and a
 * MaxOffsetOverScrollDecorator that caps the drag. @JvmStatic lets Java call setUpOverScroll
 * directly on OverScrollUtils. The decorator is returned so the caller can keep it.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

/**
 * The vertical over-scroll of a list that a pull-to-refresh view follows: the list is dragged past
 * its top or bottom and bounces back, never further than the pull view's maximum distance.
 */
object OverScrollUtils {

    /**
     * Attaches the bounce to [recyclerView] and returns its decorator (a
     * [MaxOffsetOverScrollDecorator], which PullToRefreshView.setPullToRefreshDecor expects).
     * [dampingFactor] is the drag damping the callers pass (2, as for the horizontal bounce in
     * setOverScroll); the decorator keeps its own default damping. [maxOffset] limits the drag in
     * pixels.
     */
    @JvmStatic
    fun setUpOverScroll(recyclerView: RecyclerView, dampingFactor: Int, maxOffset: Int): IOverScrollDecor {
        // RecyclerViewOverScrollDecorAdapter tells the decorator whether the list is at its start
        // or end, which decides when a drag becomes over-scroll.
        return MaxOffsetOverScrollDecorator(
            RecyclerViewOverScrollDecorAdapter(recyclerView),
            maxOffset,
        )
    }
}
