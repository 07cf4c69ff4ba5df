/*
 * Filter item of the given type that is drawn with the list_item_search_lnb_more_2 layout.
 */
package unnamed

class LnbMoreItemModel(type: FilterType2) : FilterItem2(type) {

    override val layoutId: Int get() = R.layout.list_item_search_lnb_more_2
}
