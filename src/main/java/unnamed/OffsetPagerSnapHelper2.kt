/*
 * Snaps a horizontal RecyclerView one item at a time, so the chosen item's start edge lands offset
 * pixels from the list start. findSnapView picks the leading visible item, and
 * calculateDistanceToFinalSnap measures how far to scroll it. A fling moves exactly one position
 * from that item. One horizontal orientation helper is created on first use and reused afterwards.
 */
package unnamed

import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class OffsetPagerSnapHelper2(@Px private val offset: Int) : PagerSnapHelper() {
    fun distanceFromOffset(targetView: View, helper: OrientationHelper): Int {
        // Positive when the view starts past the offset line. A start of 120 with offset 16
        // scrolls 104 pixels forward.
        return helper.getDecoratedStart(targetView) - offset
    }

    fun findNearestStartView(
        layoutManager: LinearLayoutManager,
        helper: OrientationHelper
    ): View? {
        val firstChildPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstChildPosition != RecyclerView.NO_POSITION) {
            val lastCompletelyChildPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            val lastItemPosition = layoutManager.itemCount - 1
            var child = layoutManager.findViewByPosition(firstChildPosition)
            // If under half of the first visible item remains, its neighbour is chosen. For
            // example, a width of 300 and an end at 100 picks the next item. Otherwise, once the
            // last item is fully visible, the last item is chosen, so the list does not snap back
            // away from its end.
            if (helper.getDecoratedEnd(child) < helper.getDecoratedMeasurement(child) / 2) {
                child = layoutManager.findViewByPosition(firstChildPosition + 1)
            } else {
                if (lastCompletelyChildPosition == lastItemPosition) {
                    child = layoutManager.findViewByPosition(lastItemPosition)
                }
            }
            return child
        }
        return null
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val helper = getHorizontalHelper(layoutManager)
        val out = IntArray(2)
        out[0] = distanceFromOffset(targetView, helper)
        out[1] = 0
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return findNearestStartView(layoutManager as LinearLayoutManager, getHorizontalHelper(layoutManager))
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val view = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val pos = layoutManager.getPosition(view)
        // Negative velocity moves back one item and any other velocity moves forward one, clamped
        // to the first and last indexes.
        val targetPos = if (velocityX < 0) {
            (pos - 1).coerceAtLeast(0)
        } else {
            (pos + 1).coerceAtMost(layoutManager.itemCount - 1)
        }
        return targetPos
    }

    private var horizontalHelper: OrientationHelper? = null

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

}
