/*
 * Sets the popup's bottom button label as ViewPager2 scrolls: page 0 gets the next text, and any
 * other page gets the to-memo or to-login text according to the login state at that moment.
 */
package com.minolio.base.presentation.memo.popup

import androidx.viewpager2.widget.ViewPager2
import unnamed.AppCookieManager
import unnamed.MemoPopupFragmentBinding

class PageChangeCallback(
    private val binding: MemoPopupFragmentBinding,
    private val nextText: String?,
    private val toMemoText: String?,
    private val toLoginText: String?,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // While the user drags from page 0 toward page 1 the position stays 0, so the label
        // changes only once page 1 has settled.
        binding.tvBottomButton.text =
            if (position == 0) {
                nextText
            } else {
                if (AppCookieManager.isLogin()) {
                    toMemoText
                } else {
                    toLoginText
                }
            }
    }
}
