/*
 * Binds a shop banner row. On each data change it loads the image, fills the title and subtext,
 * and toggles the overlays and the ad badge. A tap reads the bound data from the view's tag, logs
 * a reaction and opens that item's link.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.View
import android.view.ViewGroup

class BannerAdViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty,
) : BaseDataViewHolder<LayerPlanshopBinding, ShopBannerUiData>(
    LayerPlanshopBinding.inflate(parent.getInflater(), parent, false),
    property,
) {

    init {
        binding.sdBanner.hierarchy = FrescoImageLoader.getHierarchy(binding.sdBanner)
        binding.vAdIcon.setData(itemView.context.getString(R.string.common_planshop_advertise))
        // The click handler relies on the item view's tag holding a ShopBannerUiData; any other
        // tag, or null, makes the tap do nothing.
        itemView.setOnClickListener { v ->
            val data = v.tag as? ShopBannerUiData
            data?.run {
                sendReactingNew("t00051")
                WebNavigator.get().loadUrl(linkUrl)
            }
        }
    }

    override fun onDataChanged(data: ShopBannerUiData, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(BannerAdViewHolder::class.java, "onDataChanged"),
            200, binding.sdBanner, data.imgUrl, null
        )
        binding.tvTitle.setTextWithVisibility(data.mainTxt, View.INVISIBLE)
        binding.tvSubTxt.setTextWithVisibility(data.subTxt, View.INVISIBLE)
        // The overlays are hidden only when both text views are INVISIBLE after binding; one
        // visible text keeps both overlays shown.
        if (binding.tvTitle.visibility == View.INVISIBLE && binding.tvSubTxt.visibility == View.INVISIBLE) {
            binding.vOverlay.visibility = View.INVISIBLE
            binding.vOverlay2.visibility = View.INVISIBLE
        } else {
            binding.vOverlay.visibility = View.VISIBLE
            binding.vOverlay2.visibility = View.VISIBLE
        }
        // GONE, unlike the texts' INVISIBLE, also frees the badge's space when the banner is not
        // an ad.
        binding.vAdIcon.visibility = if (data.isAdvertise) View.VISIBLE else View.GONE
        AccessibilityUtils.setContentDescription(itemView, data.mainTxt)
    }
}
