/*
 * Lays out items in one line along the chosen orientation, without scrolling, so that the
 * adapter's last item always ends the line. On each layout pass every attached view is scrapped,
 * the last item is measured first, and items from index 0 are then placed one after another.
 * Before each item is placed, the code checks whether the item would leave room for the last item.
 * When it would not, the last item takes that slot and the rest are skipped. Each item's offset is
 * the summed sizes of the items before it plus one gap per earlier item, tracked in a single
 * reused RowColumnInfo.
 */
package com.minolio.base.infrastructure.pdunit.widget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class PUSpecialPriceCmptLayoutManager(
    private val orientation: Int, // RecyclerView.HORIZONTAL | RecyclerView.VERTICAL
) : RecyclerView.LayoutManager() {

    /**
     * Pixel spacing between neighbouring items when orientation is horizontal. Only a real change
     * requests a new layout pass.
     */
    @Px
    var verticalGap = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Pixel spacing between neighbouring items when orientation is vertical. As with verticalGap,
     * setting the same value does nothing.
     */
    @Px
    var horizontalGap = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Running totals for the line being filled. mainSize sums the measured sizes along the
     * orientation axis with gaps excluded, and itemCount counts the placed views, so gaps are
     * added separately.
     */
    data class RowColumnInfo(
        val startIndex: Int
    ) {
        var mainSize = 0

        var itemCount = 0

        fun reset() {
            mainSize = 0
            itemCount = 0
        }
    }

    /**
     * One instance is reused for every pass and reset at the start of layoutColumns.
     */
    private var currentColumn = RowColumnInfo(0)

    /**
     * Scratch bounds shared by placeInColumn, so no Rect is allocated per child.
     */
    private val rect = Rect()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0 && state.isPreLayout) {
            return
        }

        // Everything is rebuilt from scratch each pass, so views placed in an earlier pass are not
        // kept.
        detachAndScrapAttachedViews(recycler)

        layoutColumns(recycler, state)
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    /**
     * Example, vertical with height 100, gap 4, all items 30 tall: the room before the last item
     * is 70. Item 0 checks 34 and goes at 0. Item 1 checks 68 and goes at 34. Item 2 checks 102,
     * which exceeds 70, so the last item goes at 68.
     */
    private fun layoutColumns(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            return
        }

        currentColumn.reset()

        // The last item is measured before the loop so that its size can be reserved in every fit
        // check.
        val lastChild = recycler.getViewForPosition(itemCount - 1)
        measureChildWithMargins(lastChild, 0, 0)

        val count = state.itemCount

        for (i in 0 until count) {
            val child = recycler.getViewForPosition(i)
            measureChildWithMargins(child, 0, 0)

            // Once the current child would crowd out the last item, the last item is added in its
            // place and the loop stops.
            if (fitsInColumn(child, lastChild, currentColumn)) {
                addView(lastChild)
                placeInColumn(currentColumn, lastChild)
                break
            } else {
                addView(child)
                placeInColumn(currentColumn, child)
            }
        }
    }

    // True when the child would overflow the column while keeping room for the last child
    private fun fitsInColumn(child: View, lastChild: View, column: RowColumnInfo): Boolean {
        return if (orientation == RecyclerView.VERTICAL) {
            val mainSize = height - paddingTop - paddingBottom
            // The gap term counts the gaps before the child and before the last child, matching
            // the offsets used by placeInColumn.
            mainSize - lastChild.measuredHeight <
                    child.measuredHeight + column.mainSize +
                    horizontalGap * (column.itemCount + 1)
        } else {
            val mainSize = width - paddingLeft - paddingRight
            mainSize - lastChild.measuredWidth <
                    child.measuredWidth + column.mainSize +
                    verticalGap * (column.itemCount + 1)
        }
    }

    /**
     * The cross axis starts at the leading padding. The main axis starts after the items already
     * placed plus one gap per placed item, and the totals are advanced afterwards for the next
     * call.
     */
    private fun placeInColumn(column: RowColumnInfo, child: View) {
        if (orientation == RecyclerView.VERTICAL) {
            rect.left = paddingLeft
            rect.right = rect.left + child.measuredWidth
            rect.top = paddingTop + column.mainSize + horizontalGap * column.itemCount
            rect.bottom = rect.top + child.measuredHeight

            layoutDecoratedWithMargins(child, rect.left, rect.top, rect.right, rect.bottom)

            column.mainSize += child.measuredHeight
            column.itemCount++
        } else {
            rect.top = paddingTop
            rect.bottom = rect.top + child.measuredHeight
            rect.left = paddingLeft + column.mainSize + verticalGap * column.itemCount
            rect.right = rect.left + child.measuredWidth

            layoutDecoratedWithMargins(child, rect.left, rect.top, rect.right, rect.bottom)

            column.mainSize += child.measuredWidth
            column.itemCount++
        }
    }
}
