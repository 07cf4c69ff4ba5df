/*
 * Forwards ViewPager2 page selections to the indicator, converting positions of a rolling adapter
 * to real item positions first so the highlight stays within the real dot count.
 */
package com.tool.indicator

import androidx.viewpager2.widget.ViewPager2
import unnamed.BaseRollingAdapter

class PagerPageCallback(private val pager: ViewPager2, private val indicator: CirclePageIndicator) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // 무한 롤링 어댑터는 실제 위치로 변환
        val realPosition = if (pager.adapter is BaseRollingAdapter<*, *>) {
            (pager.adapter as BaseRollingAdapter<*, *>).getRealPosition(position)
        } else {
            position
        }

        indicator.dotAdapter.setSelect(realPosition)
    }
}
