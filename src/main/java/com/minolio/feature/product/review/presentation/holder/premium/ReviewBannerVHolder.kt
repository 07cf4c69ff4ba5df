/*
 * Binds a premium-review banner: it sets the image's accessibility text, loads the image with
 * Fresco and opens the banner link when the image is tapped.
 */
package com.minolio.feature.product.review.presentation.holder.premium

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.data.entity.PrmReviewCornr

import unnamed.AccessibilityUtils
import unnamed.DataUpdater
import unnamed.FrescoImageLoader
import unnamed.ImageLoadTag
import unnamed.ListItem2
import unnamed.ListItemReviewBannerBinding
import unnamed.ScreenActionHost
import unnamed.WebLauncher

class ReviewBannerVHolder(
    @LayoutRes layout: Int,
    parent: ViewGroup
) : AutoVHolder<ListItemReviewBannerBinding, ScreenActionHost, DataUpdater>(layout, parent) {

    override val binding = ListItemReviewBannerBinding.bind(itemView)

    /**
     * Replaces the click listener on each bind, so a tap always uses the most recently bound
     * corner.
     */
    fun setBanner(cornr: PrmReviewCornr) {
        with(binding) {
            // 배너 이미지 및 링크
            AccessibilityUtils.setContentDescription(sdBanner, cornr.bnrImgAlt)
            FrescoImageLoader.loadImage(
                ImageLoadTag(ListItemReviewBannerBinding::class.java, ""),
                200,
                sdBanner,
                cornr.bnrImg,
                null
            )

            binding.sdBanner.setOnClickListener {
                // A null or empty link makes the tap do nothing; otherwise WebLauncher loads the
                // URL.
                cornr.bnrImgLinkUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        WebLauncher.get().loadUrl(url)
                    }
                }
            }
        }
    }

    /**
     * Expects the item to be a PrmReviewCornr; a null item leaves the previous banner shown.
     */
    override fun setData(position: Int, baseItem: ListItem2) {
        val item = baseItem.item ?: return
        val nc = item as PrmReviewCornr
        setBanner(nc)
    }

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {

    }

}
