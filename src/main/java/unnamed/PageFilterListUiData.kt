/*
 * Holds a page's filter entries together with their more data.
 */
package unnamed

data class PageFilterListUiData(
    val filterList: ArrayList<PageFilterListItemUiData>,
    val moreData: PageFilterListMoreUiData
)
