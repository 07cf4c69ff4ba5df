/*
 * Relays ViewPager2 page events to ReviewPagerAdapter. Scrolls notify its video listener, and a
 * selected page updates the caller's listener, the page counter, the owning post's details and the
 * special-step highlight. Both handlers defer their work with post on the pager's first child.
 */
package com.minolio.feature.product.detail.presentation.common.review.fullscreen

import androidx.viewpager2.widget.ViewPager2

import unnamed.AppLogger
import unnamed.ContentBinding
import unnamed.MediaItem

class PageChangeListener(
    private val binding: ContentBinding,
    private val owner: ReviewPagerAdapter,
    private val mediaList: ArrayList<MediaItem>,
    private val callback: ReviewPagerAdapter.PageSelectListener
) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        binding.vpPager.getChildAt(0).post { owner.videoEventListener.onScrolled() }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        AppLogger.debug("JDOE : onPageSelected $position, index = " + mediaList[position].index + ", pageNum = " + mediaList[position].pageNum)
        // updateSpecialStep must run after updateReviewData, because updateReviewData resets the
        // body and the step list that updateSpecialStep then overwrites.
        binding.vpPager.getChildAt(0).post {
            callback.onPageSelected(position, mediaList[position].index)
            owner.updatePageText(position)
            owner.updateReviewData(mediaList[position].index)
            owner.updateSpecialStep(mediaList[position].pageNum)
        }
    }
}
