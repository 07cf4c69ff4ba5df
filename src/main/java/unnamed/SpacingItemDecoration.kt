package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Adds equal left and right gaps to every item, with no top or bottom offset.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Converted once at construction, so 30 units become pixels for the density at that time.
     */
    private val spacing = 30.toPx().roundToInt()
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = spacing
            outRect.right = spacing
    }
}
