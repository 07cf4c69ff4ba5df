/*
 * Shows a quick link banner's items through a single QuickBannerAdapter built from the holder
 * property's bridge callback. Each bind only hands the new bannerList to that adapter.
 */
package unnamed

import android.view.ViewGroup

/**
 * Holder for a four-column quick link banner that shows its items in a nested RecyclerView.
 */
class EmQuick4ColumnBannerViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : BaseCustomPropertyViewHolder<ItemEmQuick4ColumnBannerBinding, QuickLinkBannerData>(ItemEmQuick4ColumnBannerBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * The adapter is created together with the holder, so one adapter lives exactly as long as the
     * holder does.
     */
    private val quickLinkAdapter = QuickBannerAdapter(property.bridgeCallback)

    init {
        // The adapter is attached once here; onDataChanged only swaps its list, so a recycled
        // holder keeps the same adapter.
        binding.rvQuickLink.adapter = quickLinkAdapter
    }

    override fun onDataChanged(data: QuickLinkBannerData, position: Int) {
        quickLinkAdapter.setData(data.bannerList)
    }

}
