package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

class PurchaseGuideViewHolder(parent: ViewGroup, property: HolderProperty)
    : HandleViewHolder<PurchaseGuideBinding, PurchaseGuide, ReviewActionListener, ReviewStateProvider>(parent.getInflater().let { PurchaseGuideBinding.inflate(it, parent, false)}, property) {

    init {
        // Set once per holder; the click reads the tag at click time, so it opens the link from
        // the most recent bind.
        binding.ivGuideImg.setOnClickListener { v -> onGuideImageClick(v) }
    }

    companion object {
        fun onGuideImageClick(v: View) {
            // A tag that is not a String is passed on as null.
            WebLauncher.get().loadWebView(v.tag as? String)
        }
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }

    // The text group and the image group are each hidden when their field is empty and shown
    // otherwise.
    override fun onDataChanged(guideData: PurchaseGuide, position: Int) {
        binding.apply {
            val purchGuideCntt = guideData.purchGuideCntt
            if (TextUtils.isEmpty(purchGuideCntt)) {
                gGuideCntt.visibility = View.GONE
            } else {
                gGuideCntt.visibility = View.VISIBLE
                tvGuideCntt.text = purchGuideCntt
            }

            val purchGuideImgUrl = guideData.purchGuideImgUrl
            if (TextUtils.isEmpty(purchGuideImgUrl)) {
                gGuideImg.visibility = View.GONE
            } else {
                gGuideImg.visibility = View.VISIBLE
                // The tag is only updated while the image is shown, so a hidden image keeps the
                // link from an earlier bind.
                ivGuideImg.tag = guideData.purchGuideLink
                AccessibilityUtils.setContentDescription(ivGuideImg, guideData.purchGuideImgAlt)
                // The last argument is true on every device except low-spec ones.
                GlideImageLoader.loadImage(
                    ImageLoadTag(PurchaseGuideBinding::class.java, "setGuideData()"),
                    400,
                    ivGuideImg,
                    purchGuideImgUrl,
                    !DeviceUtils.isLowSpecDevice()
                )
            }
        }
    }
}
