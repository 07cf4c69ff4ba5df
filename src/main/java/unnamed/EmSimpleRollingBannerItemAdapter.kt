/*
 * Supplies banner pages to the infinite rolling pager. onCreateHolder inflates one
 * RollingBannerItemBinding per holder, onBindViewHolder hands the item's BannerList to the holder,
 * and getLogData maps a pager position to the real item before reading its log data. Each holder
 * refreshes its image, ad icon and description only when ChangeChecker reports a change. The
 * holder's click listener takes the banner from the item view's tag, logs the click with the
 * banner text and id, records the ad click and opens the linked URL.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.RecommendBannerList

class EmSimpleRollingBannerItemAdapter(bridgeCallback: BridgeCallback) :
    InfiniteRollingAdapter<EmSimpleRollingBannerItemAdapter.RollingBannerViewHolder, BannerItemData>(
        bridgeCallback
    ) {

    /**
     * Every view type gets the same holder type, and viewType is not read.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RollingBannerViewHolder {
        val binding = RollingBannerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RollingBannerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RollingBannerViewHolder,
        data: BannerItemData?,
        position: Int
    ) {
        // A null item binds nothing, so the holder keeps its previous content.
        data?.let { holder.setData(it.origin) }
    }

    /**
     * If no item exists at the mapped position, the method returns null instead of throwing.
     */
    override fun getLogData(holder: RollingBannerViewHolder, position: Int): ReactingLogData? {
        // The adapter position is mapped to the real position first, since the infinite rolling
        // adapter repeats items.
        val currentItemData = getCurrentItemData(getRealPosition(position)) ?: return null
        return currentItemData.logData
    }

    class RollingBannerViewHolder(vBinding: RollingBannerItemBinding) :
        BaseAdViewHolder(vBinding.root) {
        private val binding: RollingBannerItemBinding = vBinding

        fun setData(data: BannerList) {
            // Image, ad icon and description are only refreshed when ChangeChecker reports new
            // data for this view.
            if (ChangeChecker.isChanged(itemView, data)) {
                // The banner image is loaded from imgFileNm into sdBanner, tagged with the holder
                // class and the adapter's name.
                FrescoImageLoader.loadImage(
                    ImageLoadTag(
                        RollingBannerViewHolder::class.java,
                        "TEmSimpleRollingBannerItemAdapter"
                    ),
                    200,
                    binding.sdBanner,
                    data.imgFileNm,
                    null
                )
                // The ad icon is GONE instead of INVISIBLE, so it takes no space on non-ad
                // banners.
                binding.vAdIcon.visibility = if (data.isAdvertise) View.VISIBLE else View.GONE
                AccessibilityUtils.setContentDescription(itemView, data.getBannerReplaceText())
            }
        }

        /**
         * The listener is set once for each holder and reads the tag on every click, so a rebind
         * needs no new listener.
         */
        init {
            // Clicks read the banner from the view tag; without a BannerList tag the click does
            // nothing.
            itemView.setOnClickListener(View.OnClickListener { view ->
                val itemData = view.tag as? BannerList ?: return@OnClickListener
                // A null replace text is logged as an empty string, so the builder always receives
                // a non-null label.
                val logData = BanrLogBuilder(itemData.getBannerReplaceText() ?: "")
                // Only RecommendBannerList carries a banner id; other banners log an empty id.
                logData.appendBanrId(if (itemData is RecommendBannerList) itemData.id else "")
                // The log carries the banner text and id, and the ad tracking that follows uses
                // this holder's own tarea_cd, which may be null.
                sendReactingNew(
                    "t00001", "배너_클릭",
                    logData.build()
                )

                // 광고 트래킹
                AdvertiseTracker.click(
                    itemData,
                    "view",
                    DisplayMallProvider.getTopDisplayMall(),
                    getLogData()?.tarea_cd
                )
                // Logging and ad tracking run before navigation.
                WebLauncher.get().loadUrl(itemData.lnkdUrl)
            })
        }
    }
}
