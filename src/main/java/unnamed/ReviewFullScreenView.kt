/*
 * View contract for full-screen review media. It exposes the review data, the selected index, a PV
 * helper and next-page loading.
 */
package unnamed

interface ReviewFullScreenView: BaseView2, CouponListener {
    override val state: ItemInfo
    override fun getView(): ContextProvider
    override fun onAttachView()
    override fun onDettachView()
    fun getReviewFullScreenData(): MediaData?
    fun setSelectedIndex(index: Int)
    fun getPVHelper(): PvHelper
    override fun onCallNextPage(nextPage: Int, listSize: Int, position: Int)
}
