package unnamed

/**
 * The four-column quick link banner unit (TQuick4ColumnBannerDiData, built by
 * getEmQuick4ColumnBannerUiData): its banner cells in display order, which EmQuick4ColumnBannerViewHolder
 * hands to its QuickBannerAdapter. TemplateAreaProcessor sets each cell's logData after mapping.
 */
data class QuickLinkBannerData(
    val bannerList: ArrayList<BannerContentUiData2>
)
