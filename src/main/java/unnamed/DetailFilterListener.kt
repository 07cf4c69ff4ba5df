/*
 * Listener for the detail filter button and the detail re-search button.
 */
package unnamed

interface DetailFilterListener : FilterViewClickListener {
    override fun onDetailFilterBtnClicked()
    fun onDetailResearchBtnClicked()
}
