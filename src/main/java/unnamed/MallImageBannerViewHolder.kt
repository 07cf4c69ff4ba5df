/*
 * Shows one image banner in a list. The holder inflates Banner3Binding into the parent, and
 * onDataChanged fills the image, the ad badge, the optional titles and the accessibility text from
 * a BannerItem3. A click listener set once in init reads the item from the item view's tag. It
 * then logs the click, sends an ad click record with the top display mall and the holder's area
 * code, and opens the banner's link.
 */
package unnamed

import androidx.appcompat.widget.AppCompatTextView

import android.view.View
import android.view.ViewGroup

/**
 * The binding is inflated against the parent but not attached, because the RecyclerView adds the
 * item view itself.
 */
class MallImageBannerViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<Banner3Binding, BannerItem3>(parent.getInflater().let { Banner3Binding.inflate(it, parent, false) }, property) {

    init {
        // The clicked item is read from the view tag, so a tag that is not a BannerItem3 makes the
        // click do nothing.
        itemView.setOnClickListener { view ->
            (view.tag as? BannerItem3)?.let {

                // 배너 클릭 로깅
                sendReactingNew("t00001", "배너_클릭", it.origin.getBannerReplaceText())

                // 광고 클릭 로그 전송.
                AdvertiseTracker.click(it, "view", DisplayMallProvider.topDisplayMall, logData?.tarea_cd)

                // 배너 클릭 동작
                WebLauncher.get().loadUrl(it.origin.lnkdUrl)
            }
        }
    }

    // Each view's state is set on every call, so a recycled holder keeps nothing visible from its
    // previous item.
    override fun onDataChanged(data: BannerItem3, position: Int) {
        // Corner margin is the edge dimension only for rounded banners, otherwise zero.
        vBinding.sdImage.setBannerMargin(if (data.isCornerRound) itemView.resources.getDimensionPixelOffset(DimenRes2.edge) else 0)
        // Aspect ratio is set before the image loads so the view already has its final size.
        vBinding.sdImage.setAspectRatio(data.ratio)
        FrescoImageLoader.loadImage(ImageLoadTag(BannerItem3::class.java, "onDataChanged"), 0, vBinding.sdImage, data.origin.imgFileNm, null)
        // GONE rather than INVISIBLE, so banners that are not ads give the icon no space.
        vBinding.vAdIcon.visibility = if (data.origin.isAdvertise) View.VISIBLE else View.GONE
        // The whole title group is hidden when titles are off, and the texts are set only when it
        // is shown.
        if (data.isUseTitle) {
            vBinding.gpTitle.visibility = View.VISIBLE
            (vBinding.tvMainTitle as AppCompatTextView).setTextFuture(data.origin.maiTitleNm1)
            (vBinding.tvSubTitle as AppCompatTextView).setTextFuture(data.origin.subtitlNm1)
        } else {
            vBinding.gpTitle.visibility = View.GONE
        }
        // The banner text is used as the content description so screen readers describe the image.
        AccessibilityUtils.setContentDescription(vBinding.sdImage, data.origin.getBannerReplaceText())
    }
}
