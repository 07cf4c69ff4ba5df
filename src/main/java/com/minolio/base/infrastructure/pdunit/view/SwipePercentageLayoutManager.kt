/*
 * A horizontal LinearLayoutManager that forces each child's width to a fraction of the usable
 * width and lays out one extra page on each side. It never scrolls to reveal a focused child. The
 * isNeedSwipe flag can switch horizontal scrolling off entirely.
 */
package com.minolio.base.infrastructure.pdunit.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import unnamed.DeviceUtil

/**
 * [viewPercentageAtTablet] 이 null이면 태블릿에서도 [viewPercentage]만큼의 비율을 이용한다
 */
class SwipePercentageLayoutManager(
    recyclerView: RecyclerView,
    private val outerMargin: Int,
    private val viewPercentage: Float,
    private val viewPercentageAtTablet: Float? = null,
    private val isNeedSwipe: Boolean
) : LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false) {

    /**
     * Index 0 is the extra space before the visible items and index 1 the space after them, so
     * neighbours up to one page away are laid out ahead of time.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        extraLayoutSpace[1] = pageSize
        extraLayoutSpace[0] = pageSize
    }

    private val pageSize: Int
        get() = (width - paddingLeft - paddingRight) - (2 * outerMargin)

    /**
     * RecyclerView calls this while validating a child's params, so the width is rewritten on
     * every check. For example, with pageSize 1001 and ratio 0.4 the product 400.4 is truncated to
     * 400.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        lp?.width = if (viewPercentageAtTablet != null) {
            if (DeviceUtil.isTablet(SsgApplication.sActivityContext)) {
                (pageSize * viewPercentageAtTablet)
            } else {
                (pageSize * viewPercentage)
            }
        } else {
            (pageSize * viewPercentage)
        }.toInt()
        return super.checkLayoutParams(lp)
    }

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView, child: View, rect: Rect,
        immediate: Boolean, focusedChildVisible: Boolean

    ): Boolean {
        // 항상 포커스 요청을 무시
        return false
    }

    /**
     * When isNeedSwipe is false the list never scrolls horizontally, whatever its content.
     */
    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && isNeedSwipe
    }
}
