/*
 * Sets horizontal offsets for grid items by span group: the first group gets an edge on the left
 * and spacing on the right, the last group gets an edge on the right, and the others get spacing
 * only.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration (context: Context, hSpaceDp: Int, hEdgeDp: Int = 0) : RecyclerView.ItemDecoration() {
    val spaceSize = context.dpToPx(hSpaceDp);
    val edgeSize = context.dpToPx(hEdgeDp);
    // 마지막 span 그룹 인덱스, 최초 계산 후 재사용
    var lastGroupIndex = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets stay zero when the layout isn't a grid or the view has no adapter position.
        outRect.setEmpty()
        var lm = parent.layoutManager as? GridLayoutManager ?: return

        val position = parent.getChildAdapterPosition(view)
        if (position != -1) {
            parent.adapter?.let {
                lm.apply {
                    val spanCount = spanCount
                    var last: Int = lastGroupIndex
                    // Computed from the final adapter item on first use, then reused from the
                    // field.
                    if (last < 0) {
                        last = spanSizeLookup.getSpanGroupIndex(it.itemCount - 1, spanCount)
                        lastGroupIndex = last
                    }
                    val group = spanSizeLookup.getSpanGroupIndex(position, spanCount)
                    if (group == 0) {
                        outRect.set(edgeSize, 0, spaceSize, 0)
                    } else if (group == last) {
                        outRect.set(0, 0, edgeSize, 0)
                    } else {
                        outRect.set(0, 0, spaceSize, 0)
                    }
                }
            }
        }
    }
}
