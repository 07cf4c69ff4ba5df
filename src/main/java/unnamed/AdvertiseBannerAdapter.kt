/*
 * Shows a rolling list of advertising banners. Each holder loads the banner image, shows an ad
 * icon only for items flagged as advertising, sets an accessibility description, and opens the
 * item's link when tapped. The log-data and ad-item lookups both map the adapter position through
 * getRealPosition before reading item data, so they read the same item the holder displays. The
 * click handler reads the item back from the row view's tag, and a tap does nothing when that tag
 * is not a BannerItem2.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.advertise.AdvertiseItem

class AdvertiseBannerAdapter(bridgeCallback: BridgeCallback) :
    AbstractRollingAdapter<AdvertiseBannerAdapter.BannerViewHolder, BannerItem2>(bridgeCallback) {


    override fun getLogData(holder: BannerViewHolder, position: Int): ReactingLogData? {
        // A null item at the mapped index makes this return null, with no log data.
        val realPosition: Int = getRealPosition(position)
        val data = getCurrentItemData(realPosition)
        return data?.logData
    }

    override fun getAdItem(holder: RecyclerView.ViewHolder, position: Int): AdvertiseItem? {
        val realPosition: Int = getRealPosition(position)
        val data = getCurrentItemData(realPosition)
        return data?.advertiseItem
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding: BannerItemBinding = BannerItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )

        return BannerViewHolder(binding)
    }

    /**
     * A null item leaves the holder untouched, so it keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, data: BannerItem2?, position: Int) {
        if (data != null) {
            holder.setData(data)
        }
    }

    class BannerViewHolder(val binding: BannerItemBinding) :
        BaseAdViewHolder(binding.getRoot()) {
        init {
            // The image hierarchy is set once, when the holder is created, not on every bind.
            binding.sdBanner.setHierarchy(FrescoImageLoader.getHierarchy(binding.sdBanner))
            itemView.setOnClickListener { v ->
                val data = v.getTag() as? BannerItem2
                if (data != null) {
                    // The reaction is sent first, then the click is tracked against the current
                    // top display mall, and only then is the link opened.
                    sendReactingNew("t00001")

                    val mall = DisplayMallProvider.getTopDisplayMall()
                    AdvertiseTracker.click(data.origin, "view", mall)

                    WebLauncher.get().loadUrl(data.origin.lnkdUrl)
                }
            }
        }

        fun setData(data: BannerItem2) {
            // When ChangeChecker reports no change for this view and data, the image reload, icon
            // and description updates are all skipped.
            if (ChangeChecker.isChanged(itemView, data)) {
                val tag: ImageLoadTag = ImageLoadTag(
                    AdvertiseBannerAdapter.BannerViewHolder::class.java, "setData"
                )
                // A null image file name is passed on as an empty string.
                FrescoImageLoader.loadImage(tag, 200, binding.sdBanner, data.origin.imgFileNm ?: "", null)

                binding.vAdIcon.visibility = if (data.origin.isAdvertise) View.VISIBLE else View.GONE

                AccessibilityUtils.setContentDescription(itemView, data.rplcTxt)
            }
        }
    }
}
