/*
 * A filter item that holds a price range; updatePrice sets the displayed label and replaces
 * paramList with minPrc and maxPrc entries.
 */
package unnamed

import java.util.ArrayList

class PriceModel(type: FilterType2, minPrice: String, maxPrice: String) : PriceRange, FilterItem2(type) {
    override var minPrice: String = minPrice
    override var maxPrice: String = maxPrice
    override val layoutId: Int get() = LayoutIds.list_item_search_lnb_price_bottom
    override var spanSize = 2

    fun setPriceParams(minPrice: String, maxPrice: String) {
        val priceParams = ArrayList<FilterKeyValue>().apply {
            // Commas are stripped, so "12,000" is sent as "12000".
            add(FilterKeyValue("minPrc", minPrice.replace(",", "")))
            add(FilterKeyValue("maxPrc", maxPrice.replace(",", "")))
        }
        paramList = priceParams
    }

    fun updatePrice(minPrice: String, maxPrice: String) {
        // The label keeps the commas as given, e.g. "12,000원 ~ 50,000원".
        this.name = "${minPrice}원 ~ ${maxPrice}원"
        setPriceParams(minPrice, maxPrice)
    }
}
