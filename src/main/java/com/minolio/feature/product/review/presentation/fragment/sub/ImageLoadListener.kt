/*
 * Fresco controller listener that, once the final image is set, resizes the drawee view to match
 * the image's proportions.
 */
package com.minolio.feature.product.review.presentation.fragment.sub

import android.graphics.drawable.Animatable

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

class ImageLoadListener(private val view: SimpleDraweeView) : BaseControllerListener<ImageInfo?>() {
    // Matches the view's aspect ratio to the loaded image.
    override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (imageInfo != null) {
            // The height is converted to float before dividing, so an 800x600 image gives about
            // 1.333, not the integer 1. A null imageInfo leaves the ratio unchanged.
            view.aspectRatio = imageInfo.width / imageInfo.height.toFloat()
        }
    }
}
