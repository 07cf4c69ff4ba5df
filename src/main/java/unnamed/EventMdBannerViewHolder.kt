/*
 * Shows one CmmInfoList banner image and opens its link when tapped. onDataChanged loads the image
 * with Fresco, stores the item in the view's tag and sets its accessibility text. The click
 * listener set up in init reads that tag back, so a tap before the first bind does nothing. When
 * the final image arrives, AspectRatioImageListener resizes the view to the image's proportions.
 */
package unnamed

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.WebLauncher as WebNavigator

import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList

class EventMdBannerViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
        BaseViewHolder<EventBannerBinding, CmmInfoList, VideoEventListener2, ReviewStateProvider?>(
                vBinding = EventBannerBinding.inflate(
                        parent.getInflater(), parent, false
                ), property = property
                ) {
    init {
        binding.sdNotice.setOnClickListener {
            // The tag holds the CmmInfoList that onDataChanged last stored, so the click always
            // acts on the currently bound item.
            val d = it.tag
            if (d is CmmInfoList) {
                //배너 URL 확인해서 브라우저를 호출해줘야 한다.
                if (!TextUtils.isEmpty(d.linkUrl)) {
                    // The click event is sent only when a link exists, so taps on banners without
                    // a link are neither tracked nor navigated.
                    sendReactingNew("t00015", "MD공지_클릭", d.imgAlt)
                    WebNavigator.get().loadUrl(d.linkUrl)
                }
            }
        }
    }

    override fun onDataChanged(data: CmmInfoList, position: Int) {
        binding.run {
            FrescoImageLoader.loadImage(
                    ImageLoadTag(this::class.java, "EventMdBannerViewHolder"),
                    0,
                    sdNotice,
                    data.imgUrl.orEmpty(),
                    null,
                    AspectRatioImageListener(this),
            )

            // The tag must be set here, because the click handler in init has no other way to
            // reach the bound data.
            sdNotice.tag = data

            AccessibilityUtils.setContentDescription(sdNotice, data.imgAlt)
        }
    }

    private class AspectRatioImageListener(
            private val binding: EventBannerBinding,
    ) : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (imageInfo != null) {
                // The aspect ratio is width divided by height; for example, a 1080x540 image gives
                // 2.0, so the view's height becomes half its width.
                binding.sdNotice.aspectRatio = imageInfo.width.toFloat() / imageInfo.height.toFloat()
            }
        }
    }
}
