/*
 * Changes PagerSnapHelper's horizontal snap distance for grid layouts. Targets in the first span
 * group use their decorated left edge, targets in the last group keep the default, and others use
 * their left plus snapOffset.
 */
package unnamed

import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class OffsetPagerSnapHelper(@Px private val snapOffset: Int) : PagerSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val result = super.calculateDistanceToFinalSnap(layoutManager, targetView)

        // Non-grid layout managers, or a null result from super, return the default distance
        // unchanged.
        val glm = layoutManager as? GridLayoutManager
        glm?.let {
            if (result != null) {
                val position = glm.getPosition(targetView)
                // With spanCount 2 and single-span items, position 5 falls in group 2.
                val spanIndex = glm.spanSizeLookup.getSpanGroupIndex(position, glm.spanCount)
                if (spanIndex == 0) {
                    result[0] = layoutManager.getDecoratedLeft(targetView)
                }else if(spanIndex != glm.spanSizeLookup.getSpanGroupIndex(glm.itemCount-1,glm.spanCount)){
                    result[0] = targetView.left + snapOffset
                }
            }
        }

        return result
    }
}
