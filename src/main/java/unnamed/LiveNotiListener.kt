package unnamed

/**
 * Callbacks for clicks and expand/collapse events from live-notification list items; most carry
 * the IndexInfo of the clicked item so the handler can locate it.
 */
interface LiveNotiListener {
    fun onClickCategoryTabTag(data: CategoryTabUiData, indexInfo: AdItem.IndexInfo)

    fun onClickSubTab(data: SubTabUiData<*>, indexInfo: AdItem.IndexInfo)
    fun onClickImageCategoryTab(data: ImageCategoryTabUiData<*>, indexInfo: AdItem.IndexInfo)
    fun onClickTimeDealTab(data: TimeDealTabUiData, indexInfo: AdItem.IndexInfo)
    fun onClickCategoryTab(data: CategoryTabItem2, indexInfo: AdItem.IndexInfo)
    fun onClickCouponDownload(data: CouponUnitUiData)
    fun onClickSortingTab(data: SortingTabUiData, indexInfo: AdItem.IndexInfo)
    fun onClickFilter(data: TFilterUiData, indexInfo: AdItem.IndexInfo)
    /**
     * Receives the items to insert when a group expands; onCollapse receives the items to remove.
     */
    fun onExpand(holderInfo: ArrayList<AdItem>, indexInfo: AdItem.IndexInfo)
    fun onCollapse(holderInfo: ArrayList<AdItem>, indexInfo: AdItem.IndexInfo)
    fun onClickSsgLiveNotiCancel(data: LiveNotiItem, indexInfo: AdItem.IndexInfo)
}
