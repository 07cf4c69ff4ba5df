/*
 * Shows the banner image of a DeliBanrInfo in a list row. Each data change passes the info's
 * banner image URL to FrescoImageLoader. When the final image arrives, the view's aspect ratio is
 * set from that image's size. Video error and completion events are handed to VideoEventHelper.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import android.graphics.drawable.Animatable
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.base.info.DeliBanrInfo

class DeliBannerViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<DeliBannerBinding, DeliBanrInfo, ReviewActionListener, ReviewStateProvider>(
    parent.getInflater().let { inflater ->
        DeliBannerBinding.inflate(inflater, parent, false)
    }, property
) {

    override fun onDataChanged(deliBanrInfo: DeliBanrInfo, position: Int) {
        setBanrImg(deliBanrInfo.deliTypeBanrImg)
    }

    private fun setBanrImg(url: String?) {
        val yk = ImageLoadTag(DeliBannerViewHolder::class.java, "DeliBanrInfoViewHolder|setBanrImg")
        vBinding.ivBanr.let {
            // A null URL is passed on as an empty string, so loadImage always gets a non-null
            // value.
            FrescoImageLoader.loadImage(yk, 400, it, url ?: "", null, object: BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    // If no image info arrives, the view keeps the aspect ratio it already had.
                    if (imageInfo == null) return
                    // The view is resized to the loaded image's proportions, so a 1080x360 image
                    // gives a ratio of 3.0.
                    vBinding.ivBanr.aspectRatio = (imageInfo.width.toFloat() / imageInfo.height.toFloat())
                }
            })
        }
    }

    override fun onErrorVideo(videoEvent: VideoEvent) = VideoEventHelper.handleError(this, videoEvent)

    override fun onVideoCompleted(videoEvent: VideoEvent) = VideoEventHelper.handleCompleted(this, videoEvent)
}
