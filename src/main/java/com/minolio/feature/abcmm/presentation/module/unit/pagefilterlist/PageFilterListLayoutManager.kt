/*
 * Lays out RecyclerView items as centered, wrapping rows with no scrolling. The final adapter item
 * is kept apart so it can be placed at the end of the last row. On each layout pass, every child
 * is scrapped and fillRows rebuilds the Row list from position 0. Every item but the last is
 * measured, starts a new row when it would overflow the content width, and is positioned by
 * placeInRow; each finished row is then shifted by centerRow. When more rows than maxLine would be
 * needed, filling stops and layoutLimitedByMax is set. The gap, maxLine and expand/collapse
 * methods request a new layout.
 */
package com.minolio.feature.abcmm.presentation.module.unit.pagefilterlist

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.annotation.Px
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

open class PageFilterListLayoutManager : RecyclerView.LayoutManager() {
    @Px
    private var horizontalGap: Int = 0

    @Px
    private var verticalGap: Int = 0
    /**
     * Set to true after a pass in which the maxLine limit cut off items. It is read through
     * isLayoutLimitedByMax.
     */
    private var layoutLimitedByMax: Boolean = false
        private set

    /**
     * Rebuilt on every fillRows call. Child index matches adapter position because children are
     * added in adapter order starting at 0.
     */
    private val rows: MutableList<Row> = mutableListOf()
    /**
     * One rect is reused for each child in placeInRow.
     */
    private val cellBounds = Rect()

    private var maxLine: Int = 2

    /**
     * Only startIndex is a constructor property, so data-class equality, which rows.indexOf uses,
     * compares rows by startIndex alone. mainSize is the summed decorated width of the row's
     * children, without gaps, and crossSize is the height of its tallest child.
     */
    private data class Row(
        val startIndex: Int,
    ) {
        var mainSize: Int = 0
        var crossSize: Int = 0
        var itemCount: Int = 0
    }

    private fun fillRows(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ) {
        if (itemCount == 0) {
            return
        }
        var currentRow: Row? = null
        rows.clear()
        layoutLimitedByMax = false

        // The last adapter item is measured first, so its width is known when deciding whether it
        // fits on the last row. The loop below skips it.
        val addTargetView = recycler.getViewForPosition(itemCount - 1)
        measureChildWithMargins(addTargetView, 0, 0)

        for (i in 0 until itemCount - 1) {
            var row = currentRow
            if (row == null) {
                row = Row(startIndex = i)
                rows += row
            }
            val child = recycler.getViewForPosition(i)
            measureChildWithMargins(child, 0, 0)
            // An overflowing child closes the current row. That row is centered now, before a new
            // row starting at i takes the child.
            if (child.exceedsRowWidth(row)) {
                centerRow(row)
                row = Row(startIndex = i)
                rows += row
            }
            currentRow = row

            // rows.size - 1 >= maxLine means a row beyond the limit has just been opened. For
            // example, with maxLine 2, the item that would start a third row stops the loop, and
            // that still-empty row is dropped.
            if (rows.size - 1 >= maxLine) {
                layoutLimitedByMax = true

                rows.removeAll { it.itemCount == 0 }
                break
            }

            addView(child)
            placeInRow(row, child)
        }
        // This shadows the adapter count with the number of items actually placed.
        val itemCount: Int = rows.fold(0) { acc, row -> acc + row.itemCount }
        rows.lastOrNull()?.let {
            // The last adapter item goes at the end of the last row, replacing that row's last child if it does not fit.
            if (!(maxLine == 2 && itemCount >= state.itemCount - 1)) {
                if (it.isRowFullWith(addTargetView)) {
                    // Row children are contiguous, so startIndex + itemCount - 1 is the row's last
                    // child. Its width and count are taken back before removal, so placeInRow puts
                    // the new item where that child was.
                    getChildAt(it.startIndex + it.itemCount - 1)?.let { lastChild ->
                        it.mainSize -= getDecoratedMeasuredWidth(lastChild)
                        it.itemCount -= 1
                        removeView(lastChild)
                    }
                }
                addView(addTargetView)
                placeInRow(it, addTargetView)
            }
            // The last row is never closed by overflow, so it is centered here.
            centerRow(it)
        }
    }

    fun isLayoutLimitedByMax(): Boolean = layoutLimitedByMax

    private fun Row.isRowFullWith(addTargetView: View): Boolean {
        // verticalGap spaces items within a row. Example: content width 300 and mainSize 200 over
        // 3 items with gap 10 leave 80, which is below a 75-wide item plus 10, so the row counts
        // as full.
        val restWidth =
            (width - paddingLeft - paddingRight) -
                    (mainSize + if (itemCount > 0) verticalGap * (itemCount - 1) else 0)
        return restWidth < addTargetView.measuredWidth + verticalGap
    }

    private fun View.exceedsRowWidth(row: Row): Boolean {
        // Compares the content width with the child width plus the row's current items and their
        // inner gaps, with no gap before the new child. Example: width 300 and mainSize 250 over 2
        // items with gap 10 give 260, and a 45-wide child makes 305, so the child moves to a new
        // row.
        return this@PageFilterListLayoutManager.width - this@PageFilterListLayoutManager.paddingLeft -
            this@PageFilterListLayoutManager.paddingRight <
            measuredWidth + row.mainSize + if (row.itemCount > 0) verticalGap * (row.itemCount - 1) else 0
    }

    /**
     * Resets the limit to two rows and always requests a layout, unlike setMaxLine, which does so
     * only when the value changes.
     */
    fun collapseLayout() {
        maxLine = 2
        requestLayout()
    }

    private fun placeInRow(
        row: Row,
        child: View,
    ) {
        // The top edge adds up the heights of the rows above, so rows must be placed in order.
        val rowIndex = rows.indexOf(row)

        cellBounds.apply {
            left = paddingLeft + row.mainSize + verticalGap * row.itemCount
            // Example: for the second row, with a first row 40 tall, horizontalGap 8 and
            // paddingTop 0, top is 48.
            top = paddingTop + horizontalGap * rowIndex
            if (rowIndex > 0) {
                for (i in 0 until rowIndex) {
                    top += rows[i].crossSize
                }
            }
            right = left + getDecoratedMeasuredWidth(child)
            bottom = top + getDecoratedMeasuredHeight(child)
        }

        layoutDecoratedWithMargins(
            child,
            cellBounds.left,
            cellBounds.top,
            cellBounds.right,
            cellBounds.bottom,
        )

        // The row is updated after layout, so the next child's left edge starts at the running
        // width.
        row.mainSize += getDecoratedMeasuredWidth(child)
        row.crossSize = row.crossSize.coerceAtLeast(getDecoratedMeasuredHeight(child))
        row.itemCount++
    }

    /**
     * Moves only the left and right edges of the row's children. The first child starts at (width
     * - lineWidth) / 2, using the full width including padding, and each later one at the previous
     * right edge plus verticalGap. Example: width 300 and mainSize 200 over 3 items with gap 10
     * give lineWidth 220, so the first left edge is 40.
     */
    private fun centerRow(row: Row) {
        var previousRight = 0
        val lineWidth = row.mainSize + verticalGap * (row.itemCount - 1)
        val start = (width - lineWidth) / 2f
        (row.startIndex..row.startIndex + row.itemCount).forEach { index ->
            getChildAt(index)?.let { child ->
                val left = if (previousRight == 0) start.roundToInt() else previousRight
                val newLeft = if (index != row.startIndex) {
                    left + verticalGap
                } else {
                    left
                }
                previousRight = child.right - child.left + newLeft
                child.layout(newLeft, child.top, previousRight, child.bottom)
            }
        }
    }

    fun expandLayout() {
        maxLine = Int.MAX_VALUE
        requestLayout()
    }

    /**
     * Every row is laid out within view, so neither axis scrolls.
     */
    final override fun canScrollVertically(): Boolean = false

    final override fun canScrollHorizontally(): Boolean = false

    /**
     * RecyclerView measures by running a layout pass, so wrap_content sizes follow the filled
     * rows.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun getRowCountForAccessibility(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        // Reports the number of rows from the last layout.
        return if (state.itemCount < 1 || rows.isEmpty()) 0 else rows.size
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)

        if (childCount > 0) {
            event.fromIndex = 0
            event.toIndex = childCount - 1
        }
    }

    override fun onInitializeAccessibilityNodeInfoForItem(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {
        // Finds the row whose range [startIndex, startIndex + itemCount) contains this position.
        // An item outside every row gets the default info.
        val position = getPosition(host)
        var lastRow: Row? = null
        for (row in rows) {
            val start = row.startIndex
            val end = row.startIndex + row.itemCount
            if (position < end && start <= position) {
                lastRow = row
            }
        }

        if (lastRow == null) {
            super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info)
        } else {
            // The arguments are passed in this order: row index, row count, offset within the row,
            // the row's item count, not a heading, not selected.
            info.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    rows.indexOf(lastRow),
                    rows.size,
                    position - lastRow.startIndex,
                    lastRow.itemCount,
                    false,
                    false,
                ),
            )
        }
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ) {
        // An empty pre-layout leaves the current children as they are.
        if (state.itemCount == 0 && state.isPreLayout) {
            return
        }

        // Every child is scrapped and all rows are rebuilt from scratch on each pass.
        detachAndScrapAttachedViews(recycler)
        fillRows(recycler, state)
    }

    fun setHorizontalGap(
        @Px horizontalGap: Int,
    ) {
        // horizontalGap is added between rows. A layout is requested only when the value changes.
        if (this.horizontalGap != horizontalGap) {
            this.horizontalGap = horizontalGap
            requestLayout()
        }
    }

    fun setMaxLine(maxLine: Int) {
        if (this.maxLine != maxLine) {
            this.maxLine = maxLine
            requestLayout()
        }
    }

    fun setVerticalGap(
        @Px verticalGap: Int,
    ) {
        // verticalGap is added between items within a row. A layout is requested only when the
        // value changes.
        if (this.verticalGap != verticalGap) {
            this.verticalGap = verticalGap
            requestLayout()
        }
    }

    companion object {
    }
}
