/*
 * Extends the list view contract with menu bar data, refresh, store type and filter-state updates.
 */
package unnamed

interface BrandStoreView : ListViewContract {
    fun setMenuBarView(data: MenuItemData)
    fun refresh()

    val brandStoreStype: BrandStoreType

    fun updateLnbFilterView(isFilterSelected: Boolean)
}
