/*
 * Adds grid offsets from each child's span index and span size, so it adapts to the span count.
 * The pixel sizes are fixed at construction, and the Fragment constructor throws if the fragment
 * is not attached, as requireContext does.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the product detail list (a 2-column GridLayoutManager, see SectionRecyclerHelper):
 * rows that take the full width (section rows) keep their own spacing; narrower cells (the
 * recommendation grid) get an outer edge, a gap between columns and a gap below each row.
 */
open class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    constructor(fragment: Fragment) : this(fragment.requireContext())

    // Inferred: 16 dp screen edge, 10 dp between columns, 20 dp between rows (not given by the code).
    private val edgePx = DisplayUtils.dpToPx(context, 16)
    private val columnGapPx = DisplayUtils.dpToPx(context, 10)
    private val rowGapPx = DisplayUtils.dpToPx(context, 20)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Other layout managers, or children without grid layout params, keep zero offsets.
        val lm = parent.layoutManager as? GridLayoutManager ?: return
        val lp = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = lm.spanCount
        val spanSize = lp.spanSize
        // Full-width rows and non-positive span sizes are skipped.
        if (spanSize <= 0 || spanSize >= spanCount) {
            return
        }
        val spanIndex = lp.spanIndex
        // Example, 2 spans of size 1: the left cell gets the edge then half a gap, and the right
        // cell half a gap then the edge, so the two halves meet as one column gap.
        outRect.left = if (spanIndex == 0) edgePx else columnGapPx / 2
        outRect.right = if (spanIndex + spanSize >= spanCount) edgePx else columnGapPx / 2
        outRect.bottom = rowGapPx
    }
}
