/*
 * Adds spacing around grid cells, but only when the RecyclerView uses a GridLayoutManager. Every
 * row after the first gets a top offset of hSpacing. Items spanning the full width get no side
 * offsets. Grids with more than two spans divide vSpacing between neighbours in proportion to span
 * position. Two-span grids put edgeSpacing on the outer sides and half of vSpacing on the inner
 * sides.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    @Px private val vSpacing: Int, // 세로 간격
    @Px private val hSpacing: Int, // 가로 간격
    @Px private val edgeSpacing: Int, // 화면 양측면 가로 간격
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (parent.layoutManager as? GridLayoutManager)?.let { lm ->
            val spanCount = lm.spanCount
            val layoutPos = lm.getPosition(view)

            // The span group index is the row number, so the first row gets no top offset.
            val spanGroupIdx = lm.spanSizeLookup.getSpanGroupIndex(layoutPos, spanCount)

            if (spanGroupIdx > 0) {
                outRect.top = hSpacing
            }

            // Full-width items skip side offsets. A single-span grid therefore gets none.
            if (lm.spanSizeLookup.getSpanSize(layoutPos) != spanCount) {
                val spanIdx = lm.spanSizeLookup.getSpanIndex(layoutPos, spanCount)
                if (spanCount > 2) {
                    val spanSize = lm.spanSizeLookup.getSpanSize(layoutPos)
                    // Integer math with spanCount 3 and vSpacing 12 gives left/right of 12/4, 8/8
                    // and 4/12 for spans 0, 1 and 2. Each inner gap sums to 12.
                    outRect.left = vSpacing - vSpacing * spanIdx / spanCount
                    outRect.right = vSpacing * (spanIdx + spanSize) / spanCount
                } else if (spanCount == 2) {
                    // With vSpacing 10, the left cell gets edgeSpacing/5 and the right cell gets
                    // 5/edgeSpacing, making a 10px gap between them.
                    outRect.left = if (spanIdx == 0) edgeSpacing else vSpacing / spanCount
                    outRect.right = if (spanIdx == 0) vSpacing / spanCount else edgeSpacing
                }
            }
        }
    }
}
