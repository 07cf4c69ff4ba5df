/*
 * Helpers that warm Fresco's disk cache and bind an ImageViewUiData to a SimpleDraweeView.
 * loadImageView sets up aspect ratio, accessibility, the failure image and a circle or
 * rounded-corner shape, then hands the actual fetch to FrescoImageLoader. cacheImageUrl only
 * prefetches and does not bind any view.
 */
package unnamed

import android.net.Uri
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.minolio.base.SsgApplication

/**
 * Prefetches the resized url from the tracking setup, not the raw url, and only when it is not
 * already in the disk cache.
 */
fun cacheImageUrl(url: String, imageTracking: ImageLoadTag, imageViewType: Int) {
    if (url.isValid()) {
        imageTracking.setupImageInfo(1000, imageViewType, url).resizedUrl.let {
            val imagePipeline : ImagePipeline = Fresco.getImagePipeline()
            val imageRequest : ImageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(it)).build()
            if(!imagePipeline.isInDiskCacheSync(imageRequest)) {
                imagePipeline.prefetchToDiskCache(imageRequest, null)
            }
        }
    }
}

fun loadImageView(sdvImage: SimpleDraweeView, item: ImageViewUiData, imageTracking: ImageLoadTag, imageViewType: Int, controlListener: ControllerListener<ImageInfo>? = null) {
    // A ratio of 0 or less leaves the view's existing aspect ratio untouched.
    if(item.imageRatio > 0f) {
        sdvImage.setAspectRatio(item.imageRatio)
    }

    // Images without replacement text are hidden from accessibility services, so no empty
    // description is read aloud.
    if (item.replaceText.isValid()) {
        AccessibilityUtils.setContentDescription(sdvImage, item.replaceText)
    } else {
        sdvImage.setImportantForAccessibility(false)
    }

    sdvImage.hierarchy.setFailureImage(item.placeHolderDrawable)

    // An empty url returns here, so no shape, placeholder hierarchy or load is applied.
    if(item.imageUrl.isEmpty()) {
        sdvImage.setImageURI("")
        return
    }

    // 원형
    if(item.isCircle) {
        // 크기가 정해지지 않았으면 레이아웃 이후 현재 크기로 고정하고 원형 적용
        if(sdvImage.layoutParams.width > 0 && sdvImage.layoutParams.height > 0) {
            sdvImage.setAsCircle()
        }
        else {
            // When the params are not fixed positive sizes, such as wrap or match constants, the
            // circle waits for the first layout. The listener removes itself so it runs only once.
            sdvImage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 최초 한번만
                    sdvImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Pins the measured width and height as fixed ConstraintLayout params so the
                    // circle keeps that size on later layouts.
                    sdvImage.layoutParams = ConstraintLayout.LayoutParams(sdvImage.width, sdvImage.height)
                    sdvImage.setAsCircle()
                }
            })
        }
    }
    else if(item.cornerRadius > 0f) {
        // The corner radius is in dp and is converted to pixels with the application context. It
        // is used only when the item is not a circle.
        sdvImage.setRoundCorner(SsgApplication.getContext().dpToPx(item.cornerRadius))
    }
    if(item.useRandomColorPlaceHolder) {
        sdvImage.hierarchy = FrescoImageLoader.getHierarchy(sdvImage)
    }
    // Starts the load with the original imageUrl, the item's blur radius and the optional
    // listener.
    FrescoImageLoader.loadImage(imageTracking, imageViewType, sdvImage, item.imageUrl, null, item.blurRadius, controlListener)
}
