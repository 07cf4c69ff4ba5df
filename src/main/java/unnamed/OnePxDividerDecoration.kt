/*
 * Adds divider gaps between list items: a right gap unless the view is selected, and a top gap
 * unless it is at position 0.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class OnePxDividerDecoration : RecyclerView.ItemDecoration() {

    /**
     * Computed once per instance by rounding 1.toPx().
     */
    private val dividerSizePx = 1.toPx().roundToInt()

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        // The cast throws if the list uses another layout manager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val position = layoutManager.getPosition(view)

        outRect.right = if (view.isSelected) 0 else dividerSizePx
        outRect.top = if (position == 0) 0 else dividerSizePx
    }
}
