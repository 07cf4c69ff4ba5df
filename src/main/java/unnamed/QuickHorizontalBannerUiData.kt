package unnamed

/**
 * The quick horizontal banner unit (TQuickHorizontalBannerDiData via
 * getEmQuickHorizontalBannerUiData, bound by QuickHorizontalBannerViewHolder): its banners, whether it opens
 * with every row shown (hasExpandAll), the folded row count and the current fold state.
 */
data class QuickHorizontalBannerUiData(
    val bannerList: ArrayList<TEmQuickHorizontalBannerContentUiData>,
    val isInitiallyExpanded: Boolean,
) {
    /** Rows shown while folded. */
    var lineCount: Int = 3

    /** Toggled by the holder's more button; kept here so a rebound holder keeps the state. */
    var isExpanded: Boolean = isInitiallyExpanded
}
