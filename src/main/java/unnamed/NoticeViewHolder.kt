/*
 * Shows a notice image in a list row and opens its link when tapped. On each bind, onDataChanged
 * loads the image URL into sdNotice, stores the bound CmmInfoList in the view's tag and sets its
 * accessibility description. The click listener set in init reads that tag back, so a tap acts on
 * whichever item was bound last.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList

class NoticeViewHolder constructor(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<MdNoticeImageBinding, CmmInfoList, ReviewActionListener, ReviewStateProvider>(
    MdNoticeImageBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    var isFirstItem = false

    init {
        binding.sdNotice.setOnClickListener {
            onNoticeClick(it)
        }
    }

    /**
     * Set isFirstItem before binding; when true, a 4dp top margin is applied, but only if the
     * image's layout params are RelativeLayout params.
     */
    override fun onDataChanged(data: CmmInfoList, position: Int) {
        if (isFirstItem) {
            (binding.sdNotice.layoutParams as? RelativeLayout.LayoutParams)?.topMargin = DisplayUtils.dpToPx(binding.sdNotice.context, 4)
        }

        FrescoImageLoader.loadImage(
            ImageLoadTag(binding::class.java, "MDNoticeImageViewHolder"),
            0,
            binding.sdNotice,
            data.imgUrl,
            null,
            object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                    imageInfo?.let {
                            // Sizes the view to the loaded image's width-to-height ratio, e.g. 720
                            // by 360 gives 2.0.
                            binding.sdNotice.setAspectRatio(it.width.toFloat() / it.height)
                        }
                }
            }
        )
        binding.sdNotice.tag = data
        AccessibilityUtils.setContentDescription(binding.sdNotice, data.imgAlt)
    }

    private fun onNoticeClick(v: View) {
        // A tap before any bind, or on a tag of another type, does nothing.
        val cmmInfo = v.tag as? CmmInfoList ?: return
        val url = cmmInfo.linkUrl
        // With an empty or null link, no log is sent and nothing opens.
        if (!TextUtils.isEmpty(url)) {
            sendReactingNew("t00015", "MD공지_클릭", cmmInfo.imgAlt)
            WebLauncher.get().loadUrl(url)
        }
    }
}
