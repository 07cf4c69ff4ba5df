/*
 * Shows one image banner with optional titles and an ad icon, and opens its linked URL on click.
 * onDataChanged fills the views from the bound TEmImageBannerUiData, while the click handler reads
 * that data back from the item view's tag, so the two meet only through the tag. WebLauncher is
 * imported under the alias WebNavigator, and the click path uses that alias.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.View
import android.view.ViewGroup

class EmImageBannerViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<EmImageBannerBinding, TEmImageBannerUiData>(
    EmImageBannerBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        // The listener is set once for each holder on the background container and reads the
        // current data at click time, so rebinding needs no new listener.
        binding.vBgContainer.setOnClickListener {
            handleBannerClick(this, it)
        }
    }

    override fun onDataChanged(data: TEmImageBannerUiData, position: Int) {
        // The aspect ratio is set before loading so the image area is sized before the bitmap
        // arrives.
        binding.sdImage.setAspectRatio(data.ratio)
        // The image is loaded from the banner's imgFileNm into sdImage, tagged with this data
        // class and the method name.
        FrescoImageLoader.loadImage(
            ImageLoadTag(TEmImageBannerUiData::class.java, "onDataChanged"),
            201,
            binding.sdImage,
            data.origin.imgFileNm,
            null
        )
        // The ad icon shows only for ad banners and is hidden otherwise, so recycled holders do
        // not keep it.
        binding.vAdIcon.visibility = if (data.isAd) View.VISIBLE else View.GONE
        // Each title goes through setTextWithVisibility so that a holder reused for a banner
        // without that title does not keep the old text showing.
        binding.tvMainTitle.setTextWithVisibility(data.mainTitle)
        binding.tvSubTitle.setTextWithVisibility(data.subTitle)
        // The banner's replace text becomes the content description of the clickable container,
        // which is the same view that carries the click listener.
        AccessibilityUtils.setContentDescription(binding.vBgContainer, data.origin.getBannerReplaceText())
    }

    companion object {
        /**
         * 배너 클릭 시 클릭 로그를 보내고 연결 URL로 이동
         */
        @JvmStatic
        fun handleBannerClick(holder: EmImageBannerViewHolder, view: View) {
            // The bound data is read from the item view tag, so a click before binding or with
            // another tag type does nothing.
            val uiData = holder.itemView.tag as? TEmImageBannerUiData
            uiData?.let {
                // The log event uses the code t00001 and the banner's replace text as its label.
                holder.sendReactingNew(
                    "t00001",
                    "배너_클릭",
                    it.origin.getBannerReplaceText()
                )
                // The click log is sent before the ad click and navigation, all for the same
                // banner.
                AdvertiseTracker.click(it.origin, "view", DisplayMallProvider.getTopDisplayMall(), holder.logData?.tarea_cd)
                WebNavigator.get().loadUrl(it.origin.lnkdUrl)
            }
        }
    }
}
