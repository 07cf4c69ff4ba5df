/*
 * A root search side-menu item with its own layout and access type; it keeps the selected filters
 * as text.
 */
package unnamed

/**
 * 통합검색 lnb 아이템
 */
open class SearchFilterLnbItem(type: FilterType2) : FilterItem2(type) {
    override val layoutId: Int?
        get() = R.layout.list_item_search_lnb_root2
    var selectedFilterList = ""
    override var accessDataType: AccessDataType? = AccessDataType.SearchLnb
}
