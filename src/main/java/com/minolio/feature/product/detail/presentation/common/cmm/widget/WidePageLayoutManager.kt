/*
 * A horizontal LinearLayoutManager for the RecyclerView inside a ViewPager2. It shrinks each child
 * to a fraction of the layout width so neighbouring pages can show. It lays out extra space based
 * on the pager's offscreen limit. It stops scrolling while the pager is disabled, and it does not
 * scroll to bring focused children into view.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import unnamed.ViewPagerRecyclerUtils

class WidePageLayoutManager(
    private val viewPager: ViewPager2,
    private val viewSmallPercentage: Float
) : LinearLayoutManager(viewPager.context, HORIZONTAL, false) {

    /**
     * Both the start and end sides get pageSize multiplied by offscreenPageLimit. For example, a
     * pageSize of 900 with a limit of 2 gives 1800 pixels on each side.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val offscreenPageLimit = viewPager.offscreenPageLimit
        extraLayoutSpace[0] = pageSize * offscreenPageLimit
        extraLayoutSpace[1] = extraLayoutSpace[0]
    }

    override fun canScrollHorizontally(): Boolean {
        // A disabled ViewPager2 therefore blocks horizontal swiping.
        return super.canScrollHorizontally() && viewPager.isEnabled
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Sets each child's width as a side effect of the check. For example, a width of 1000 and
        // a percentage of 0.8 give 800.
        lp?.width = (width * viewSmallPercentage).toInt()
        return super.checkLayoutParams(lp)
    }

    /**
     * RecyclerView 의 padding 을 제외한 페이지 크기.
     */
    val pageSize: Int
        get() {
            // Falls back to the pager's own width when the inner RecyclerView cannot be found.
            val rv = ViewPagerRecyclerUtils.getRecyclerView(viewPager) ?: return viewPager.width
            return if (orientation == HORIZONTAL) {
                rv.width - rv.paddingLeft - rv.paddingRight
            } else rv.height - rv.paddingTop - rv.paddingBottom
        }

    /**
     * 자식 뷰를 화면에 보이도록 스크롤하는 동작을 하지 않게끔 항상 false 를 반환.
     */
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        return false
    }

}
