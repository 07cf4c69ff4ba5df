/*
 * Arranges every adapter item in wrapped rows, left to right, with no scrolling in either
 * direction. onLayoutChildren scraps all views and calls layoutRows, which measures each item,
 * opens a new Row when it would overflow the padded width, and places it through addToRow. When
 * verticalAlign is 0, alignRowChildren centers each row as it closes. The shared rows list is
 * rebuilt on every layout and feeds rowList, the row position math and the accessibility
 * callbacks.
 */
package com.minolio.base.presentation.common.widget.fv

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.Px
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

internal open class FlowLayoutManager(val isShowOnlyAvailableItem: Boolean = false) :
    RecyclerView.LayoutManager() {

    /**
     * Spacing between items within a row: addToRow shifts each item's left by itemCount times this
     * value.
     */
    @get:Px
    var verticalGap = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Spacing between rows: each row's top moves down by this value times the row index.
     */
    @get:Px
    var horizontalGap = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    var isRecycleChildrenOnDetach = false

    var isLayoutLimitedByMax = false
        private set

    // 0이면 각 줄의 아이템을 세로 가운데 정렬
    var verticalAlign = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    private val rows = ArrayList<Row>()

    /**
     * A new list on each read, holding the same Row objects typed as RowInfo.
     */
    val rowList: List<RowInfo>
        get() = rows.map {
            it
        }

    var maxLine = Int.MAX_VALUE
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    private val tempRect = Rect()

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        if (isRecycleChildrenOnDetach && recycler != null) {
            removeAndRecycleAllViews(recycler)
            recycler.clear()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty pre-layout pass has nothing to place, so the previous layout is kept.
        if (state.itemCount == 0 && state.isPreLayout) {
            return
        }

        // Every item is laid out from position 0 on each pass, so attached views are scrapped
        // first and reused by getViewForPosition.
        detachAndScrapAttachedViews(recycler)
        layoutRows(recycler, state)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        if (childCount > 0) {
            event.fromIndex = 0
            event.toIndex = childCount - 1
        }
    }

    override fun onInitializeAccessibilityNodeInfoForItem(
        recycler: RecyclerView.Recycler, state: RecyclerView.State, host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        val position = getPosition(host)
        // Finds the row whose range from startIndex up to startIndex + itemCount holds the item,
        // and reports that row's index and the item's column in it. Without a matching row, the
        // default info is used.
        rows.lastOrNull { row ->
            val maxPosition = row.startIndex + row.itemCount
            return@lastOrNull position < maxPosition && row.startIndex <= position
        }?.let { row ->
            info.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    rows.indexOf(row), rows.size,
                    position - row.startIndex, row.itemCount, false, false
                )
            )
        } ?: super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info)
    }

    private fun layoutRows(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        rows.clear()
        isLayoutLimitedByMax = false

        var row: Row? = null
        for (position in 0 until state.itemCount) {
            val view: View = recycler.getViewForPosition(position)
            measureChildWithMargins(view, 0, 0)

            if (row == null) {
                // In this mode, leading items at least as wide as the padded width are fetched and
                // measured but never added, and the first row starts at the first item that fits.
                if (isShowOnlyAvailableItem) {
                    // 각 요소의 넓이가 아이템의 가용 넓이보다 작다면 아이템 추가
                    // 만약 아이템의 가용 넓이가 요소 넓이보다 작다면 넘어감
                    if (!fitsInRow(view)) {
                        continue
                    }
                    row = Row(position)
                    rows.add(row)
                } else {
                    row = Row(position)
                    rows.add(row)
                }
            }

            // 아이템 추가시 아이템의 가용 넓이를 넘는다면 새로운 열 추가
            if (wouldOverflow(view, row)) {
                // Once maxLine rows exist in this mode, an overflowing item is skipped instead of
                // ending the loop, so later narrower items can still fill the last row.
                if (isShowOnlyAvailableItem && rows.size >= maxLine) {
                    continue
                }
                // The row being closed is centered now, because from here on addToRow only touches
                // the new row.
                if (verticalAlign == 0) {
                    alignRowChildren(row)
                }
                row = Row(position)
                rows.add(row)
            }

            // 최대 줄 수를 넘은 경우
            if ((rows.size - 1) >= maxLine) {
                // Opening a row past the limit, e.g. a third row when maxLine is 2, marks the
                // layout as cut; the new row is still empty and is removed, and its item is never
                // added.
                isLayoutLimitedByMax = true
                rows.removeAll { it.itemCount == 0 }
                break
            }

            addView(view)
            addToRow(row, view)
        }

        // The last row never overflows, so it is centered here; after a maxLine cut this is the
        // last kept row.
        if (verticalAlign == 0) {
            rows.lastOrNull()?.let {
                alignRowChildren(it)
            }
        }
    }

    /**
     * Strict comparison: an item exactly as wide as the padded width does not fit.
     */
    private fun fitsInRow(child: View): Boolean {
        return width - paddingLeft - paddingRight > child.measuredWidth
    }

    /**
     * Sums the row's widths, the gaps between its current items and the new width; e.g. width 300,
     * two items of 100 and verticalGap 8 give 208, so a third item of 100 (308) starts a new row.
     */
    private fun wouldOverflow(child: View, row: Row): Boolean {
        return (width - paddingLeft - paddingRight) <
                (child.measuredWidth + row.mainSize + (if (row.itemCount > 0) ((row.itemCount - 1) * verticalGap) else 0))
    }

    private fun addToRow(row: Row, child: View) {
        // Row equality uses only startIndex, which differs for every row, so indexOf finds this
        // row.
        val rowIndex = rows.indexOf(row)
        tempRect.left = paddingLeft + row.mainSize + (row.itemCount * verticalGap)
        // Top is paddingTop plus one horizontalGap per earlier row plus the heights of earlier
        // rows; e.g. rows 40 and 50 tall with a gap of 10 put row 2 at paddingTop + 110.
        tempRect.top = paddingTop + horizontalGap * rowIndex
        if (rowIndex > 0) {
            for (i in 0 until rowIndex) {
                tempRect.top += rows[i].crossSize
            }
        }
        tempRect.right = tempRect.left + getDecoratedMeasuredWidth(child)
        tempRect.bottom = tempRect.top + getDecoratedMeasuredHeight(child)

        layoutDecoratedWithMargins(child, tempRect.left, tempRect.top, tempRect.right, tempRect.bottom)
        row.mainSize += getDecoratedMeasuredWidth(child)
        row.crossSize = Math.max(row.crossSize, getDecoratedMeasuredHeight(child))
        row.itemCount++
    }

    /**
     * Moves each item shorter than the row's tallest one so it is vertically centered, using the
     * same row top as addToRow; e.g. row 50 tall and item 31 give an offset of 9.5, rounded to 10.
     */
    private fun alignRowChildren(row: Row) {
        val rowHeight = row.crossSize
        val rowIndex = rows.indexOf(row)
        var rowTop = paddingTop + horizontalGap * rowIndex
        for (i in 0 until rowIndex) {
            rowTop += rows[i].crossSize
        }
        for (pos in row.startIndex until row.startIndex + row.itemCount) {
            val view = getChildAt(pos)
            if (view != null && view.measuredHeight < rowHeight) {
                val top = (rowHeight - view.measuredHeight) / 2f
                val topFloored = rowTop + top.roundToInt()
                val bottom = topFloored + view.measuredHeight
                view.layout(view.left, topFloored, view.right, bottom)
            }
        }
    }

    final override fun canScrollHorizontally() = false

    final override fun canScrollVertically() = false

    override fun getRowCountForAccessibility(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return if (state.itemCount < 1 || rows.isEmpty()) {
            0
        } else {
            rows.size
        }
    }

    data class Row(val startIndex: Int) : RowInfo {
        var mainSize: Int = 0
        var crossSize: Int = 0
        var itemCount: Int = 0
        override val firstIndex get() = startIndex
        override val childCount get() = itemCount
        override val contentsWidth get() = mainSize
        override val contentsHeight get() = crossSize

        fun reset() {
            mainSize = 0
            crossSize = 0
            itemCount = 0
        }
    }

    interface RowInfo {
        val contentsWidth: Int
        val contentsHeight: Int
        val childCount: Int
        val firstIndex: Int
    }

}
