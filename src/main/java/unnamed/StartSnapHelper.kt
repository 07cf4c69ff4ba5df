/*
 * A PagerSnapHelper that snaps horizontal list items to the start edge and moves at most one item
 * per fling. findSnapView picks the item to align, and calculateDistanceToFinalSnap measures how
 * far that item's start is from the padded start edge. The OrientationHelper is created on first
 * use and then kept, so it stays bound to the first layout manager passed in.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper : PagerSnapHelper() {

    private var horizontalHelper: OrientationHelper? = null

    @SuppressLint("RestrictedApi")
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        out[1] = 0
        return out
    }

    @SuppressLint("RestrictedApi")
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        // This cast only succeeds with a LinearLayoutManager; any other layout manager throws.
        return findSnapCandidate(layoutManager as LinearLayoutManager, getHorizontalHelper(layoutManager))
    }

    @SuppressLint("RestrictedApi")
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val curPos = layoutManager.getPosition(snapView)
        var targetPos = curPos
        // A negative velocity steps back one item, and zero or positive steps forward one. Both
        // are clamped, so with 10 items a forward fling at position 9 stays at 9.
        if (velocityX < 0) //왼쪽으로 이동
        {
            targetPos = (curPos - 1).coerceAtLeast(0)
        } else targetPos = (curPos + 1).coerceAtMost(layoutManager.itemCount - 1)
        return targetPos
    }

    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // For example, a decorated start of 40 with 16 of padding gives a scroll of 24.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun findSnapCandidate(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastIdx = layoutManager.getItemCount()-1

        if (first == RecyclerView.NO_POSITION) return null

        var view: View? = layoutManager.findViewByPosition(first) //기본은 첫번째꺼.
        // If less than half of the first item is still visible, the next item is chosen. For
        // example, a 300px item whose end is at 120 is below 150, so the next item wins.
        // findViewByPosition returns null if that item is not laid out.
        if(helper.getDecoratedEnd(view) < helper.getDecoratedMeasurement(view)/2){
            view = layoutManager.findViewByPosition(first + 1) //다음꺼
        }else if(last == lastIdx){
            view = layoutManager.findViewByPosition(lastIdx) //맨 끝
        }
        return view
    }


    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }
}
