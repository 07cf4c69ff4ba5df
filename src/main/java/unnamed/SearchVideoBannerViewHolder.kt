/*
 * A video banner row. The constructor sets up the video view once, with its image hierarchy, its
 * video listener and the forwarding of taps, and it also sets the item click. onDataChanged fills
 * the ad badge, the media, the ratio and the accessibility text for each bound banner. A tap logs
 * a reaction, records an advertise click and opens the banner's link.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * 비디오 배너 뷰 홀더.
 */
internal class SearchVideoBannerViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty): BaseDataViewHolder<ItemVideoBannerBinding, SrchBanrUiData>(ItemVideoBannerBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        val avvBanner = vBinding.avvBanner
        avvBanner.thumbnailImageView.hierarchy = FrescoImageLoader.getHierarchy(avvBanner.thumbnailImageView)
        avvBanner.setVideoListener(property.videoListener)
        // Video taps reuse the item click so both paths share the logging and link handling.
        avvBanner.setClickCallback { itemView.performClick() }
        itemView.setOnClickListener { view ->
            (view.tag as? SrchBanrUiData)?.let { data ->
                sendReactingNew("t00001")
                // When logData is null, a null area code is passed.
                AdvertiseTracker.click(data.origin, "click", DisplayMallProvider.topDisplayMall, logData?.tarea_cd)
                WebLauncher.get().loadUrl(data.linkUrl)
            }
        }
    }

    override fun getVideoView(): View = vBinding.avvBanner

    override fun onDataChanged(data: SrchBanrUiData, position: Int) {
        // Shows the ad badge only for advertise banners, resetting it when the holder is reused.
        vBinding.btnAd.visibility = if (data.isAdvertise) View.VISIBLE else View.GONE
        vBinding.avvBanner.setData(data.mediaData, iReacting, logData)
        vBinding.avvBanner.setAspectRatio(data.ratio)
        AccessibilityUtils.setContentDescription(itemView, data.origin.banrRplcTextNm)
    }
}
