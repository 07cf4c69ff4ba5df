/*
 * Click and state callbacks for a list screen: tabs, coupon download, sorting, filter, expand,
 * collapse and a live-notification cancel. Most callbacks pass the tapped item's data together
 * with its index info.
 */
package unnamed

interface LiveNotiListener {
    fun onClickCategoryTabTag(data: TCategoryTabTagUiData, indexInfo: HolderInfo.IndexInfo)

    fun onClickSubTab(data: SubTabUiData<*>, indexInfo: HolderInfo.IndexInfo)
    fun onClickImageCategoryTab(data: ImageCategoryTabUiData<*>, indexInfo: HolderInfo.IndexInfo)
    fun onClickTimeDealTab(data: TimeDealTabUiData, indexInfo: HolderInfo.IndexInfo)
    fun onClickCategoryTab(data: TCategoryTabUiData, indexInfo: HolderInfo.IndexInfo)
    /**
     * This is the only callback without index info.
     */
    fun onClickCouponDownload(data: TCouponUnitUiData)
    fun onClickSortingTab(data: TEmSortingTabUiData, indexInfo: HolderInfo.IndexInfo)
    fun onClickFilter(data: TFilterUiData, indexInfo: HolderInfo.IndexInfo)
    /**
     * Expand and collapse receive a list of holder infos rather than one item.
     */
    fun onExpand(holderInfo: ArrayList<HolderInfo>, indexInfo: HolderInfo.IndexInfo)
    fun onCollapse(holderInfo: ArrayList<HolderInfo>, indexInfo: HolderInfo.IndexInfo)
    fun onClickSsgLiveNotiCancel(data: SsgLiveNotiUiData, indexInfo: HolderInfo.IndexInfo)
}
