/*
 * Tracks which item a snapping RecyclerView rests on and calls back only when that adapter
 * position differs from the last one seen. Both scroll callbacks feed one check: with notifyOnIdle
 * false every scroll step runs it, and with true only the move to the idle state does.
 * snapPosition holds the last position, so the starting item is never reported.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the adapter position of the item a snapping list settles on, each time it changes.
 *
 * @param snapHelper the snap helper attached to the list
 * @param snapPosition the position the list starts at (not reported)
 * @param notifyOnIdle true: report once the scroll comes to rest; false: report while scrolling
 * @param onPositionChanged receives the new position
 */
class PagingScrollListener(
    private val snapHelper: SnapHelper,
    private var snapPosition: Int,
    private val notifyOnIdle: Boolean,
    private val onPositionChanged: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!notifyOnIdle) {
            checkSnapPosition(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (notifyOnIdle && newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkSnapPosition(recyclerView)
        }
    }

    private fun checkSnapPosition(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        // Example: starting at 0, settling on 2 stores and reports 2; settling on 2 again reports
        // nothing.
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position
            onPositionChanged(position)
        }
    }
}
