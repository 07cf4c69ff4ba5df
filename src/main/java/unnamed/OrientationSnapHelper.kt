/*
 * Pager-style snap helper that lines up the snapped view's start edge with the list's start
 * padding instead of centering it. calculateDistanceToFinalSnap gets the offset for each
 * scrollable axis from an OrientationHelper for that axis and uses 0 for an axis that does not
 * scroll. The helpers are cached and rebuilt whenever a different layout manager is passed in.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class OrientationSnapHelper : PagerSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // The result is positive when the view starts past the padding, e.g. a decorated start of
        // 120 with padding 16 gives 104 pixels to scroll forward.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    // Snaps the target view's start edge to the start padding.
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }

        return out
    }

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        horizontalHelper?.apply {
            // A helper bound to another layout manager would measure the wrong views, so it is
            // replaced.
            if (this.layoutManager != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
        } ?: run {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        // The !! cannot fail, because both branches above assign the field.
        return horizontalHelper!!
    }

    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        verticalHelper?.apply {
            if (this.layoutManager != layoutManager) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
        } ?: run {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }
}
