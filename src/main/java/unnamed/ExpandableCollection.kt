/*
 * Holds holiday collection items and a show-more flag, with an expansion state that starts
 * collapsed.
 */
package unnamed

class ExpandableCollection(
    val collectionList: ArrayList<HolidayCollectionItemUiData>,
    val isShowMoreBtn: Boolean
)
{
    var isExpanded = false
}
