/*
 * Computes item offsets only when the layout manager is a TStackSwipeReviewLayoutManager, shifting
 * span groups horizontally and sharing verticalSpace across the spans.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.presentation.template.holder.unit.review.stackswipe.widget.TStackSwipeReviewLayoutManager

class StackSwipeItemDecoration constructor(
    private val verticalSpace: Int,
    private val horizontalEdge: Int,
    private val horizontalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // TStackSwipeReviewLayoutManager 이외 사용 불가
        val mgr = (parent.layoutManager as? TStackSwipeReviewLayoutManager) ?: return

        val adapPos = parent.getChildAdapterPosition(view)
        val adap = parent.adapter

        // Views without an adapter position (-1), or a RecyclerView with no adapter, get no
        // offsets.
        if (adapPos > -1 && adap != null) {
            // origLeft is the width left after the item and one horizontalSpace; for a parent of
            // 1000, an item of 800 and a space of 20, it is 180.
            val origLeft = parent.measuredWidth - view.layoutParams.width - horizontalSpace

            val spanCount = mgr.spanCount
            val groupIndex = mgr.spanSizeLookup.getSpanGroupIndex(adapPos, spanCount)

            // The first group starts at horizontalEdge with a right offset of 200 in that example,
            // the last group is pulled left by origLeft, and middle groups get both.
            if (groupIndex == 0) {
                outRect.left = horizontalEdge
                outRect.right = origLeft + horizontalSpace
            }
            else if (groupIndex == mgr.spanSizeLookup.getSpanGroupIndex(mgr.itemCount - 1, spanCount)) {
                outRect.left = -origLeft
                outRect.right = horizontalEdge
            }
            else {
                outRect.left = -origLeft
                outRect.right = origLeft + horizontalSpace
            }

            val index: Int = mgr.spanSizeLookup.getSpanIndex(adapPos, spanCount)
            val size: Int = mgr.spanSizeLookup.getSpanSize(adapPos)

            // For a space of 30, spanCount 3, index 1 and size 1, the top is 10 and the bottom is
            // 30 - 60/3 = 10.
            outRect.top = index * verticalSpace / spanCount
            outRect.bottom = verticalSpace - (index + size) * verticalSpace / spanCount
        }
    }
}
