/*
 * Lays out items horizontally through CenterScrollLayoutManager and then widens children after the
 * base layout. maxElements picks the mode. WRAP stretches all children evenly when their total
 * range is narrower than the available width. A positive value splits spare width when every item
 * fits; otherwise, under isUniversal(), children grow to 1.4 times their first recorded width if
 * the content overflows, and are stretched if it does not. A value of zero or less keeps the base
 * layout. Changed children are remeasured and then placed end to end by layoutChildrenWhere, which
 * uses decoratedBounds as a shared scratch rect.
 */
package com.minolio.base.presentation.common.widget.mxexpand

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.ctscroll.CenterScrollLayoutManager
import kotlin.math.roundToInt
import unnamed.ViewIds
import unnamed.isUniversal

/**
 * RecyclerView 레이아웃 매니저 - 가로방향 펼치기
 */
class MaxExpandLayoutManager(
    context: Context,
    maxElements: Int,
) : CenterScrollLayoutManager(context, HORIZONTAL, false) {

    companion object {
        const val WRAP = Int.MAX_VALUE
    }

    /**
     * Setting this triggers a new layout, so the mode change takes effect right away.
     */
    var maxElements = maxElements
        set(value) {
            field = value
            requestLayout()
        }
    var scrollable = true

    /**
     * Scratch rect overwritten by both layoutChildrenWhere and measureChildToWidth, so its
     * contents are only valid right after each write.
     */
    val decoratedBounds: Rect = Rect()

    override fun canScrollHorizontally(): Boolean = scrollable

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // Without a state there is no scroll range to compare, so the base layout is kept.
        state ?: return
        when {
            maxElements == WRAP -> {
                if (computeHorizontalScrollRange(state) < availableWidth()) {
                    stretchToFill(state)
                }
            }

            maxElements > 0 -> {
                when {
                    // When all items fit within maxElements, the spare width decides child widths;
                    // with more items, widths change only under isUniversal().
                    itemCount <= maxElements -> distributeExtraWidth()
                    isUniversal() -> applyExpandedWidths(state)
                }
            }
        }
    }

    private fun layoutChildrenWhere(predicate: (View) -> Boolean) {
        // With an adapter count of 0, the loop falls back to the attached child count.
        val correctedItemCount = if (itemCount == 0) childCount else itemCount
        var accumulatedLeftBounding = 0
        for (indexOfElement in 0 until correctedItemCount) {

            getChildAt(indexOfElement)?.let {
                // The predicate runs before the bounds are read, so any remeasure it makes is
                // reflected in the new width.
                if (predicate(it)) {
                    getDecoratedBoundsWithMargins(it, decoratedBounds)

                    val margin: ViewGroup.MarginLayoutParams? = it.layoutParams as? ViewGroup.MarginLayoutParams

                    // Children are laid end to end from paddingLeft; the running offset adds each
                    // decorated width with margins even for children the predicate skips, so later
                    // positions stay consistent.
                    decoratedBounds.left = paddingLeft + accumulatedLeftBounding
                    decoratedBounds.right = decoratedBounds.left + getDecoratedMeasuredWidth(it) + (margin?.leftMargin ?: 0) + (margin?.rightMargin ?: 0)

                    // Only the left and right edges are changed; top and bottom come from the
                    // current decorated bounds.
                    layoutDecoratedWithMargins(it, decoratedBounds.left, decoratedBounds.top, decoratedBounds.right, decoratedBounds.bottom)
                }
                val outerMargin: ViewGroup.MarginLayoutParams? = it.layoutParams as? ViewGroup.MarginLayoutParams
                // The running offset grows for every child, including children the predicate
                // rejects.
                accumulatedLeftBounding += getDecoratedMeasuredWidth(it) + (outerMargin?.leftMargin ?: 0) + (outerMargin?.rightMargin ?: 0)
            }
        }
    }

    private fun stretchToFill(state: RecyclerView.State) {
        // Example: with an available width of 1000, a range of 700 and 3 items, delta is 300 and
        // each child is measured at its measured width plus 100.
        val delta = availableWidth() - computeHorizontalScrollRange(state)
        if (delta > 0) {
            (delta / state.itemCount.toFloat()).roundToInt().let { diff ->
                layoutChildrenWhere {
                    // The predicate always returns true, so every child is repositioned.
                    measureChildToWidth(it, it.measuredWidth + diff)
                    true
                }
            }
        }
    }

    private fun applyExpandedWidths(state: RecyclerView.State) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // The default width is recorded only once per view, so repeated layouts always scale
            // from the first measured width and the 1.4 factor does not compound.
            if (child.getTag(ViewIds.defaultWidth)?.let { it } == null) {
                child.setTag(ViewIds.defaultWidth, child.measuredWidth)
            }
        }
        if (computeHorizontalScrollRange(state) > availableWidth()) {
            var newWidth = 0
            layoutChildrenWhere {
                val defaultWidth = it.getTag(ViewIds.defaultWidth) as Int
                // A recorded width of 100 becomes 140.
                newWidth = (defaultWidth * 1.4f).roundToInt()
                // Children already at the target width return false and keep their position.
                val translated = newWidth != it.measuredWidth
                if (translated) {
                    it.layoutParams.width = newWidth
                    measureChildWithMargins(it, 0, 0)
                }
                translated
            }

        } else {
            stretchToFill(state)
        }
    }

    private fun distributeExtraWidth() {
        val delta: Int = availableWidth() - sumChildWidths()
        if (delta > 0) {
            // Example: a spare width of 300 over 4 items gives 75, which is assigned as each
            // changed child's layout width.
            val dividedWidth: Int = (delta / itemCount.toFloat()).roundToInt()
            layoutChildrenWhere {
                val translated: Boolean = dividedWidth != it.measuredWidth
                if (translated) {
                    it.layoutParams.width = dividedWidth
                    measureChildWithMargins(it, 0, 0)
                }
                translated
            }
        }
    }

    private fun sumChildWidths(): Int {
        val correctedItemCount = if (itemCount == 0) childCount else itemCount
        var accumulatedValue = 0
        for (i in 0 until correctedItemCount) {
            getChildAt(i)?.let {
                // Adds only the decoration insets (decorated minus measured width), plus any
                // positive left and right margins.
                accumulatedValue += getDecoratedMeasuredWidth(it) - it.measuredWidth
                with(it.layoutParams as RecyclerView.LayoutParams) {
                    if (leftMargin > 0) {
                        accumulatedValue += leftMargin
                    }
                    if (rightMargin > 0) {
                        accumulatedValue += rightMargin
                    }
                }
            }
        }
        return accumulatedValue
    }

    /**
     * Width inside the padding; this is the target that each stretch mode compares against.
     */
    private fun availableWidth(): Int = width - paddingLeft - paddingRight

    private fun measureChildToWidth(child: View, width: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        calculateItemDecorationsForChild(child, decoratedBounds)
        val decW = decoratedBounds.left + decoratedBounds.right
        val decH = decoratedBounds.top + decoratedBounds.bottom
        // A non-negative requested width yields an exact spec of that width, with padding, margins
        // and decoration insets counted as used space.
        val widthSpec = getChildMeasureSpec(
            getWidth(),
            getWidthMode(),
            (paddingLeft + paddingRight
                    + lp.leftMargin + lp.rightMargin + decW),
            width,
            canScrollHorizontally()
        )
        // Height keeps the child's own layout height, so only the width changes.
        val heightSpec =
            getChildMeasureSpec(getHeight(), getHeightMode(),
                (paddingTop + paddingBottom
                        + lp.topMargin + lp.bottomMargin + decH),
                lp.height,
                canScrollVertically()
            )
        child.measure(widthSpec, heightSpec)
    }
}
