package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Adds equal left and right gaps to every item, with no top or bottom offset.
 */
class SpacingItemDecoration(
    /**
     * The gap in pixels; without one, 30dp converted once at construction for the density at that
     * time.
     */
    private val spacing: Int = 30.toPx().roundToInt()
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = spacing
            outRect.right = spacing
    }
}
