package com.minolio.base.presentation.common.widget.fv

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.Px
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.isUniversal

/**
 * Lays items out left to right in rows without scrolling; every child is attached on each layout
 * pass, so item count bounds the work. Row.startIndex is used both as adapter position and as
 * child index, which holds because children are added in position order from zero.
 */
open class FlexLayoutManager : RecyclerView.LayoutManager() {

    /**
     * 같은 행에 위치한 Item [View] 간 간격
     */
    @Px
    var verticalGap: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * 행 간 간격
     */
    @Px
    var horizontalGap: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Item [View]를 (가로로) 배치할 열 갯수
     */
    var columnCount: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * 모든 Item [View]의 높이를 가장 높은 Item [View]의 높이로 맞춘다.
     */
    var fixAllChildrenHeightWithLargestChild = false
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * [maxLine]을 넘어서 배치가 중단되었을 때 `true`
     */
    var isLayoutLimitedByMax = false
        private set(value) {
            field = value
        }

    /**
     * `true`이면 [RecyclerView]에서 분리될 때 모든 자식 [View]를 재활용한다.
     */
    var isRecycleChildrenOnDetach = false

    /**
     * 배치된 행 목록. `addChildToRow()`를 통해 각 행에 [View]에 대한 정보가 추가된다.
     */
    val rows = ArrayList<Row>()

    /**
     * `getDecoratedBoundsWithMargins()` 또는 `measureChildInColumns()` 시에
     * 해당 변수 및 추후 사용될 변수를 매번 할당하는걸 방지하고자 모듈 레벨로 선언한 임시 변수
     */
    private val childBounds = Rect()

    /**
     * [FlexView]가 아이템들의 크기를 조절하는 모드
     * (0: 남는 공간을 아이템 사이에 분배, 1: 아이템 너비를 늘려 행을 채움, 2: 열 갯수 기준으로 배치)
     */
    var flexLayoutMode = 2
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * 배치할 최대 행 수
     */
    var maxLine = Int.MAX_VALUE
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Reports zero rows when there are no items, even if rows still holds entries from an earlier
     * pass.
     */
    override fun getRowCountForAccessibility(recycler: RecyclerView.Recycler, state: RecyclerView.State) = if (state.itemCount < 1 || rows.isEmpty()) 0 else rows.size

    override fun isAutoMeasureEnabled() = true

    final override fun canScrollHorizontally() = false

    final override fun canScrollVertically() = false

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)

        if (isRecycleChildrenOnDetach && recycler != null) {
            // Recycle all the children into the pool
            removeAndRecycleAllViews(recycler)
            recycler.clear()
        }
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)

        if (childCount > 0) {
            event.fromIndex = 0
            event.toIndex = childCount - 1
        }
    }

    override fun onInitializeAccessibilityNodeInfoForItem(recycler: RecyclerView.Recycler, state: RecyclerView.State, host: View, info: AccessibilityNodeInfoCompat) {
        val position = getPosition(host)
        var row: Row? = null
        for (r in rows) {
            // The ranges are disjoint, so at most one row matches; the loop still visits every
            // row.
            if (position < r.startIndex + r.itemCount && r.startIndex <= position) {
                row = r
            }
        }

        if (row != null) {
            // Row index and item-in-row index become the collection position, so accessibility
            // reads the layout as a grid of rows.
            val mainCollectionInfo = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rows.indexOf(row), rows.size, position - row.startIndex, row.itemCount, false, false)
            info.setCollectionItemInfo(mainCollectionInfo)
        } else {
            super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Nothing to lay out in a pre-layout without items
        if (state.itemCount == 0 && state.isPreLayout) {
            return
        }

        // Scrap all the attached views
        detachAndScrapAttachedViews(recycler)

        layoutRows(recycler, state)
    }

    /**
     * Builds the rows for this layout and place the children by attaching them to a row.
     * Each row is laid out by [layoutRow] once it is complete.
     * Number of the rows is limited by [maxLine].
     */
    private fun layoutRows(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Rows are rebuilt from scratch on every pass; nothing carries over between passes.
        rows.clear()
        isLayoutLimitedByMax = false

        var currentRow: Row? = null
        // Mode 2 computes the column count when it is not set and there is an item to measure
        val columnCount = if (flexLayoutMode == 2 && state.itemCount > 0) computeColumnCount(recycler) else columnCount
        var position = 0
        val stopIndex: Int = state.getItemCount()

        while (position < stopIndex) {
            // Add it into a row
            if (currentRow == null) {
                currentRow = Row(position)
                rows.add(currentRow)
            }

            // Get the view
            val view = recycler.getViewForPosition(position)

            // Measure child before adding it
            measureChildInColumns(view, columnCount)

            // Wrapping is checked after measuring, because the free-space rule compares the
            // measured width against the room left in the row.
            if (shouldWrapToNewRow(view, currentRow, columnCount)) {
                // Layout current row
                layoutRow(currentRow, columnCount)
                // Start a new row and create it
                currentRow = Row(position)
                rows.add(currentRow)
            }

            // Runs after any new row is started, so a row index equal to maxLine stops placement
            // before the view is added. With maxLine 2, the first item of a third row ends the
            // loop.
            val layoutLimitedByMax = enforceMaxLine(recycler) // 추가되기 직전 체크
            if (layoutLimitedByMax) {
                this.isLayoutLimitedByMax = true
                break
            }

            addView(view)

            addChildToRow(currentRow, view)

            position++
        }

        // Reaching this point means that current row is not laid out and it needs to be laid out
        rows.lastOrNull()?.let { row ->
            layoutRow(row, columnCount)
        }

        // When the row heights are fixed to the largest height in all the child views,
        // re-measure the child views row by row with that height.
        fixChildrenHeights()
    }

    /**
     * Measures position 0 to guess how many columns fit. Example: 1000 px of content, an 180 px
     * item and a 10 px gap give temp ≈ 5.56, then (1000 − 45.6) / 180 ≈ 5.3, which rounds to 5
     * columns. This needs at least one item.
     */
    private fun computeColumnCount(recycler: RecyclerView.Recycler) = if (columnCount == 0) {
        val tempView = recycler.getViewForPosition(0)
        measureChildWithMargins(tempView, 0, 0)

        val measureWidth = tempView.measuredWidth * if (isUniversal()) 1.4f else 1f // TODO : magic number
        val temp = (width - paddingLeft - paddingRight) / measureWidth
        val calculatedColumnCount = (width - paddingLeft - paddingRight - verticalGap.times((temp - 1f))) / measureWidth
        calculatedColumnCount.roundToInt()
    } else {
        columnCount
    }


    private fun enforceMaxLine(recycler: RecyclerView.Recycler): Boolean {
        // lastIndex is the count minus one, so this is true once the rows list holds more than
        // maxLine entries.
        val exceeded = rows.lastIndex >= maxLine

        if (exceeded) {
            // 추가 되기 전에 안되는 경우가 발생하기도 하나, 일단은 처리 해놓음
            rows.removeAll { it.itemCount == 0 }

            // 행수가 넘어가는 시점에서 row당 갯수만큼 item이 차지하고 있는지 획인
            var budgetLeft = 0
            rows.forEach { budgetLeft += it.itemCount }
            if (childCount > budgetLeft) {
                // 이 경우에 어떻게 대처해야할지 잘 모르겠음.
                for (i in childCount - 1 until budgetLeft) {
                    detachAndScrapViewAt(i, recycler)
                }
            }
        }

        return exceeded
    }

    /**
     * Returns [true] if the [child] should be added to a new row.
     * When [columnCount] is positive, returns [true] if the row already has [columnCount] children.
     *
     * Otherwise, if this method is called with the first child in a row,
     * it returns [true] if the [child]'s measured width is greater than its row.
     *
     * If this is for an n-th child (n > 1) in a row, this method returns [true] if this
     * child's width is greater than the available space left.
     *
     * In all other cases, returns `false`.
     */
    private fun shouldWrapToNewRow(child: View, row: Row, columnCount: Int): Boolean {
        // With a fixed column count only the number of items decides wrapping; widths are ignored.
        return if (columnCount > 0) {
            row.itemCount == columnCount
        } else {
            val availableSpace = width - paddingLeft - paddingRight
            // The gap term uses itemCount − 1, while placement uses itemCount gaps, so a row can
            // accept one gap more than fits.
            availableSpace < child.measuredWidth + row.mainSize + if (row.itemCount > 0) verticalGap.times(row.itemCount - 1) else 0
        }
    }

    /**
     * Attaches a [child] view to the specified [row]
     * by laying it out at the row's correct position, and
     * accounts for its contribution to the size of the row.
     */
    private fun addChildToRow(row: Row, child: View) {
        val rowIndex = rows.indexOf(row)

        childBounds.apply {
            // Each earlier item in the row adds its own width plus one gap, so the n-th item
            // starts after n gaps.
            left = paddingLeft + row.mainSize + verticalGap.times(row.itemCount)
            top = paddingTop + horizontalGap.times(rowIndex)
            if (rowIndex > 0) {
                // The row's top is the sum of all earlier row heights plus one gap per earlier
                // row, so rows must keep their list order.
                for (i in 0 until rowIndex) { // 이전 r들의 crossSize 합을 top offset에 더해준다.
                    top += rows[i].crossSize
                }
            }
            right = left + child.measuredWidth
            bottom = top + child.measuredHeight
        }

        layoutDecoratedWithMargins(
            child,
            childBounds.left,
            childBounds.top,
            childBounds.right,
            childBounds.bottom
        )

        // These running totals are what later passes use to place items, so reset() must come
        // before any re-add.
        row.mainSize += child.measuredWidth // 해당 row의 수평길이 업데이트
        row.crossSize = max(row.crossSize, child.measuredHeight) // 해당 row의 수직길이 업데이트
        row.itemCount++
    }

    /**
     * Measures the size of the [child] in [Row] for the
     * specified [columnCount].
     */
    private fun measureChildInColumns(child: View, columnCount: Int) {
        if (flexLayoutMode != 2) {
            measureChildWithMargins(child, 0, 0)
            return
        }

        if (columnCount > 0) {
            // To get the width in a column, we subtract all paddings and gaps from the row's width
            // and then divide it equally by the number of columns.
            val totalWidth = width - paddingLeft - paddingRight - verticalGap.times((columnCount - 1))
            // Example: 1000 px, 4 columns and a 10 px gap give (1000 − 30) / 4 = 242.5 px, rounded
            // to 243, so the sum can pass the width by up to one pixel per column.
            val columnWidth = totalWidth.toFloat() / columnCount // TODO: 일단 float기준으로 작성해두고, 추후 이상하면 int로 바꿔야함.

            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            // Item decoration insets are counted as used space, so the column width is reduced by
            // the decorations and margins.
            calculateItemDecorationsForChild(child, childBounds)
            val widthUsed = childBounds.left + childBounds.right
            val heightUsed = childBounds.top + childBounds.bottom

            val widthSpec: Int =
                getChildMeasureSpec(
                    width,
                    widthMode,
                    paddingLeft + paddingRight + layoutParams.leftMargin + layoutParams.rightMargin + widthUsed,
                    columnWidth.roundToInt(),
                    canScrollHorizontally()
                )

            val heightSpec: Int =
                getChildMeasureSpec(
                    height,
                    heightMode,
                    paddingTop + paddingBottom + layoutParams.topMargin + layoutParams.bottomMargin + heightUsed,
                    layoutParams.height,
                    canScrollVertically()
                )

            child.measure(widthSpec, heightSpec)
        } else {
            measureChildWithMargins(child, 0, 0)
        }
    }

    /**
     * Gather all the children of the row and layout them horizontally one-by-one.
     * At this point, the row already has all of its children added, so it should be
     * a matter of layout them in the correct position (left, right, top, bottom).
     */
    private fun layoutRow(row: Row, columnCount: Int) {
        // 1. Stretch the row items to fill the available space
        stretchRowItems(row)

        // 3. Re-measure fixed children with the fixed height
        remeasureRow(row, columnCount)

        distributeSpaceBetween(row)
    }

    /**
     * When [columnCount] is positive, re-measures all the children of the [row]
     * with the height of the row.
     *
     * @param row The row to measure
     * @param columnCount The number of columns being displayed
     */
    private fun remeasureRow(row: Row, columnCount: Int) {
        if (columnCount > 0) {
            // 3. for each fixed child - set the heights
            val rowCrossSize = row.crossSize
            val endIndex: Int = row.startIndex + row.itemCount
            // This is reset before the loop re-adds each child, so the sizes are rebuilt from the
            // new measurements and are not added twice.
            row.reset()

            for (i in row.startIndex until endIndex) {
                val view = getChildAt(i) ?: continue
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rowCrossSize, View.MeasureSpec.EXACTLY)
                )
                addChildToRow(row, view)
            }
        }
    }

    /**
     * When [flexLayoutMode] is the stretch mode (1), re-measure the children in the row.
     *
     * @param row The [Row] to be measured
     */
    private fun stretchRowItems(row: Row) {
        // Take the extra free space and equally divide it amongst each of the children.
        if (flexLayoutMode == 1) {
            val availableSpace = width - paddingLeft - paddingRight - row.mainSize - verticalGap.times((row.itemCount - 1))
            // The extra space is shared equally across the items; floor drops the fractions, so a
            // few pixels can remain at the right.
            val rowDelta = availableSpace.toFloat() / row.itemCount // TODO: 일단 float기준으로 작성해두고, 추후 이상하면 int로 바꿔야함.

            // Redistribute the extra space in equal parts for each child view in the row.
            // Re-measure the forced view width to account for the increased width.
            val endIndex: Int = row.startIndex + row.itemCount
            row.reset() // 아래에서 update하기 위해 초기화

            for (i in row.startIndex until endIndex) {
                val view = getChildAt(i) ?: continue
                val widthSize = floor(view.measuredWidth + rowDelta).toInt()
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        widthSize,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                addChildToRow(row, view)
            }
        }
    }


    /**
     * When [flexLayoutMode] is the space-between mode (0), spreads the space left in the row
     * between its children.
     *
     * @param row The [Row] to be laid out
     */
    private fun distributeSpaceBetween(row: Row) {
        if (flexLayoutMode == 0) {
            val availableSpace = width - paddingLeft - paddingRight - row.mainSize
            // A one-item row divides by zero here; Float division gives Infinity or NaN, but the
            // loop below starts at the second item, so nothing is moved.
            val rowDelta = availableSpace.toFloat() / (row.itemCount - 1) // TODO: 일단 float기준으로 작성해두고, 추후 이상하면 int로 바꿔야함.

            // Redistribute the extra space in equal parts between the child views in the row.
            val endIndex: Int = row.startIndex + row.itemCount
            var count = 1

            for (i in (row.startIndex + 1) until endIndex) {
                val view = getChildAt(i)

                if (view != null) {
                    getDecoratedBoundsWithMargins(view, childBounds)
                    // Each later item is moved right by its share of the leftover space, and the
                    // fixed gap is taken back out because the space now replaces it.
                    layoutDecoratedWithMargins(view, childBounds.left + (count * rowDelta).roundToInt() - (verticalGap * count), childBounds.top, childBounds.right + (count * rowDelta).roundToInt() - (verticalGap * count), childBounds.bottom)
                }

                count++
            }
        }
    }

    private fun fixChildrenHeights() {
        // Start with the largest height and hold it in `fixedRowCrossSize`.
        if (fixAllChildrenHeightWithLargestChild) {
            // This takes the tallest row over all rows, not the tallest within each row, so every
            // item gets one shared height.
            var fixedRowCrossSize: Int = 0
            for (r in rows) {
                fixedRowCrossSize = max(fixedRowCrossSize, r.crossSize)
            }

            for (r in rows) {
                val endIndex: Int = r.startIndex + r.itemCount
                r.reset()
                for (i in r.startIndex until endIndex) {
                    val view = getChildAt(i)
                    view?.let {
                        it.measure(
                            View.MeasureSpec.makeMeasureSpec(it.measuredWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(fixedRowCrossSize, View.MeasureSpec.EXACTLY)
                        )
                        addChildToRow(r, view)
                    }
                }
                // Mode 0 spreads the row again once all of its items are re-added.
                distributeSpaceBetween(r)
            }
        }
    }


    /**
     * A new list is built on each read, so it does not change with later layouts, but the Row
     * objects inside it are the live rows.
     */
    val rowList: List<RowMetrics>
        get() {
            val list = ArrayList<RowMetrics>(rows.size)
            for (r in rows) {
                list.add(r)
            }
            return list
        }

    interface RowMetrics {
        val contentsHeight: Int

        val contentsWidth: Int

        val childCount: Int

        val firstIndex: Int
    }

    /**
     * A row of this layout.
     */
    data class Row(
        val startIndex: Int
    ) : RowMetrics {
        var mainSize: Int = 0
        var crossSize: Int = 0
        var itemCount: Int = 0 // 해당 row에 추가된 item 갯수

        fun reset() {
            mainSize = 0
            crossSize = 0
            itemCount = 0
        }

        override val contentsWidth get() = mainSize
        override val contentsHeight get() = crossSize
        override val childCount get() = itemCount
        override val firstIndex get() = startIndex
    }

    companion object
}
