/*
 * Shows a review banner image in a list row: setData passes a ReviewBannerUiData item to
 * setBanner, which loads the URL through FrescoImageLoader into sdBanner. When the final image
 * arrives, the listener sets the view's aspect ratio from the image's size. A missing or empty URL
 * hides the image view instead.
 */
package com.minolio.feature.product.review.presentation.holder.special

import android.graphics.drawable.Animatable
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

import com.facebook.drawee.controller.BaseControllerListener
import unnamed.DataUpdater
import unnamed.FrescoImageLoader
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.ImageLoadTag
import unnamed.ListItem2
import unnamed.ReviewBannerBinding
import unnamed.ReviewBannerUiData
import unnamed.ScreenActionHost

class SpecialBannerVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewBannerBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {
    override val binding: ReviewBannerBinding = ReviewBannerBinding.bind(itemView)

    override fun setData(position:Int, baseItem: ListItem2) {
        // A null item or any other type skips setBanner entirely, so the row keeps whatever it
        // showed before.
        baseItem.item?.let { item ->
            when (item) {
                is ReviewBannerUiData -> {
                    setBanner(item)
                }
                else -> {}
            }
        }
    }

    fun setBanner(bannerUiData: ReviewBannerUiData) {
        binding.run {
            // An empty URL is treated like a null one and takes the hide branch.
            val imgUrl = bannerUiData.grpBanrImgUrl?.takeIf { it.isNotEmpty() }
            if (imgUrl != null) {
                sdBanner.isVisible = true
                FrescoImageLoader.loadImage(
                    ImageLoadTag(
                        ReviewBannerBinding::class.java,
                        "SpecialBannerVHolder"
                    ), 200, sdBanner, imgUrl,
                    null,
                    object : BaseControllerListener<ImageInfo?>() {
                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            anim: Animatable?
                        ) {
                            imageInfo?.let {
                                // Width over height as a float, e.g. 1080 by 360 gives 3.0, so the
                                // view's height follows its width.
                                sdBanner.aspectRatio = it.width.toFloat()/it.height
                            }

                        }
                    }
                )
            } else {
                // Hiding matters on reuse, where the view may still show an earlier banner.
                sdBanner.isVisible = false
            }
        }
    }

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {}

}
