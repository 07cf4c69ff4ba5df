/*
 * Price filter child item whose min and max price stay mutable strings, shown with the child price
 * layout.
 */
package unnamed

class PriceFilterChildItem(type: FilterType2, minPrice: String, maxPrice: String) : FilterItem2(type), PriceRange {
    override var minPrice: String = minPrice
    override var maxPrice: String = maxPrice

    override val layoutId: Int get() = R.layout.list_item_filter_lnb_child_price

    override var accessDataType: AccessDataType? = AccessDataType.Default
}
