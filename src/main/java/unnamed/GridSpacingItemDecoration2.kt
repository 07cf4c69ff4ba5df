/*
 * Sets grid item offsets from optional dp values, converting them to px on each call, and leaves a
 * side untouched when its value is null. The column and row come from the adapter position. Outer
 * columns take the outer value, inner edges split the inner spacing, and rows pick separate top
 * and bottom values for the first and last row.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 가로, 세로 구분선 개별 지정 추가
 */
open class GridSpacingItemDecoration2(
    private val spanCount: Int,
    private val columnInnerDp: Int? = null,
    private val columnOuterDp: Int? = null,
    private val firstRowTopDp: Int? = null,
    private val rowTopDp: Int? = null,
    private val lastRowBottomDp: Int? = null,
    private val rowBottomDp: Int? = null,
    val rvColumnOuterPaddingDp: Int? = null
) : RecyclerView.ItemDecoration() {

    private fun toPx(dp: Int, context: Context): Int {
        return DisplayUtils.dpToPx(context, dp)
    }

    /**
     * With 7 items and spanCount 3, (7-1)/3 = 2, so row 2 is last even though it holds one item.
     */
    private fun isLastRow(row: Int, itemCount: Int): Boolean {
        return row == (itemCount - 1) / spanCount
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        val column = adapterPosition % spanCount
        val row = adapterPosition / spanCount

        val totalSpacing = columnInnerDp?.let { toPx(it, parent.context) }
        val nimSpacing = columnOuterDp?.let { toPx(it, parent.context) }

        if (column == 0) {
            nimSpacing?.let {
                outRect.left = it
            }
        } else {
            totalSpacing?.let {
                // With 12px inner spacing and spanCount 3, column 1 gets a left of 4 and column 2
                // gets 8.
                outRect.left = it * column / spanCount
            }
        }

        if (column == spanCount - 1) {
            nimSpacing?.let {
                outRect.right = it
            }
        } else {
            // For the same values, column 0 gets a right of 8 and column 1 gets 4, so neighboring
            // edges add up to 12. When spanCount is 1, column 0 is both first and last and takes
            // the outer value on both sides.
            totalSpacing?.let { outRect.right = it - (column + 1) * it / spanCount }
        }

        if (row == 0) {
            firstRowTopDp?.let {
                outRect.top = toPx(it, parent.context)
            }
        } else {
            rowTopDp?.let {
                outRect.top = toPx(it, parent.context)
            }
        }

        if (isLastRow(row, state.itemCount)) {
            lastRowBottomDp?.let {
                outRect.bottom = toPx(it, parent.context)
            }
        } else {
            rowBottomDp?.let {
                outRect.bottom = toPx(it, parent.context)
            }
        }
    }
}
