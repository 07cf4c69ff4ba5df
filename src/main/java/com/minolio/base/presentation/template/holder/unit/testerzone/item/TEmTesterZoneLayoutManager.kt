/*
 * Horizontal linear layout manager that forces every child it checks to a fixed fraction of the
 * visible page width. It also lays out one extra page beyond each edge. Child requests to scroll
 * themselves on screen are refused, so focus changes never move the list.
 */
package com.minolio.base.presentation.template.holder.unit.testerzone.item

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TEmTesterZoneLayoutManager(
    recyclerView: RecyclerView,
    private val viewSmallPercentage: Float,
) : LinearLayoutManager(recyclerView.context, HORIZONTAL, false) {
    /**
     * Example: width 1080 with 40 padding on each side gives pageSize 1000, so 1000px is
     * pre-laid-out before and after the visible area.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val pageSize = pageSize
        extraLayoutSpace[0] = pageSize
        extraLayoutSpace[1] = extraLayoutSpace[0]
    }

    val pageSize: Int
        get() = width - paddingLeft - paddingRight

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        return false
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Width is overwritten here on every check, e.g. pageSize 1000 with viewSmallPercentage
        // 0.8 gives 800px, before the usual type check runs.
        lp?.width = (pageSize * viewSmallPercentage).toInt()
        return super.checkLayoutParams(lp)
    }
}
