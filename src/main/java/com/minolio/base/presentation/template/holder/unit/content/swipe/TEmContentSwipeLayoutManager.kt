/*
 * A horizontal layout manager that sets each child to a fixed fraction of the visible width. It
 * also lays out one extra page on each side and can turn off horizontal scrolling through
 * needSwipe.
 */
package com.minolio.base.presentation.template.holder.unit.content.swipe

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TEmContentSwipeLayoutManager(recyclerView: RecyclerView, private val pageWidthPercent: Float, private val needSwipe: Boolean) : LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false) {
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // One page width of extra layout is added on both ends, so neighbouring items already
        // exist before they scroll into view.
        extraLayoutSpace[0] = pageSize
        extraLayoutSpace[1] = extraLayoutSpace[0]
    }

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && needSwipe
    }

    /**
     * Returning false keeps focus changes from scrolling the list.
     */
    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean = false

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // The width is rewritten on every check; for example, pageSize 1000 and 0.8 give 800px.
        lp?.width = (pageSize * pageWidthPercent).toInt()
        return super.checkLayoutParams(lp)
    }

    val pageSize: Int get() = width - paddingLeft - paddingRight
}
