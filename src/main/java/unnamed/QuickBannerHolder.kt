/*
 * One QuickBannerAdapter per holder; each bind fills missing banner log data, then hands the list
 * to it.
 */
package unnamed

import android.view.ViewGroup

/**
 * Holder of the custom quick banner unit (QUICK_BANNER_CUSTOM): its banner cells in the quick
 * banner list (QuickBannerAdapter), as EmQuick4ColumnBannerViewHolder shows the four-column one. The unit
 * has one reacting for the whole holder, so a cell without its own log data logs with the
 * holder's.
 */
class QuickBannerHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : BaseCustomPropertyViewHolder<ItemEmQuick4ColumnBannerBinding, QuickLinkBannerData>(ItemEmQuick4ColumnBannerBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * Made once and kept across rebinds; only its data changes.
     */
    private val quickBannerAdapter = QuickBannerAdapter(property.bridgeCallback)

    init {
        binding.rvQuickLink.adapter = quickBannerAdapter
    }

    override fun onDataChanged(data: QuickLinkBannerData, position: Int) {
        // Writes into the banner objects themselves, so the holder's logData stays on them;
        // banners with their own log data keep it.
        data.bannerList.forEach { banner ->
            if (banner.logData == null) banner.logData = logData
        }
        quickBannerAdapter.setData(data.bannerList)
    }
}
