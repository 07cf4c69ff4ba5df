/*
 * Lays out review cards in a horizontal grid with at most three spans, and keeps one page width of
 * extra layout space on each side.
 */
package com.minolio.base.presentation.template.holder.unit.review.stackswipe.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class TStackSwipeReviewLayoutManager(recyclerView: RecyclerView) : GridLayoutManager(recyclerView.context, 3, RecyclerView.HORIZONTAL, false) {

    private val recyclerRef = WeakReference(recyclerView)

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val pageWidth: Int = getPageSize()
        extraLayoutSpace[0] = pageWidth
        extraLayoutSpace[1] = pageWidth
    }

    override fun canScrollHorizontally(): Boolean {
        // Scrolling is off while every item fits in one column of spans, e.g. 3 items with 3
        // spans.
        return itemCount > spanCount
    }

    fun getPageSize(): Int {
        // The page width is the RecyclerView's inner width, or 0 once the weakly held view has
        // been collected.
        return recyclerRef.get()?.run {
            width - paddingLeft - paddingRight
        } ?: 0
    }

    override fun setSpanCount(spanCount: Int) {
        // Any count above 2 is forced to 3, so 5 becomes 3, while 1 and 2 pass through unchanged.
        if (spanCount > 2) {
            super.setSpanCount(3) //fixed logic -> 3 span only
        } else {
            super.setSpanCount(spanCount)
        }
    }
}
