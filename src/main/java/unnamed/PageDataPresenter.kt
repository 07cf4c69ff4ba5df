/*
 * Presenter contract for a paged brand-store list, tied to a BrandStoreView through attach and
 * detach calls.
 */
package unnamed

interface PageDataPresenter : PagedDataView<BrandStoreView> {

    val pervCtgId: String?

    override fun getView(): BrandStoreView

    override fun loadData(vararg params: String)

    /**
     * Takes the previous category id when loading the next page.
     */
    override fun moreData(pervCtgId: String?)

    override fun refreshData()

    override fun refreshOnTheFreezingList()

    override fun moreDataWithoutReacting()

    override fun onAttachView()

    override fun onDettachView()

    override fun isDataLoading(): Boolean

    override fun clearData()

    override fun hasNext(): Boolean

}
