/*
 * Turns item units into ad product view data. Each unit is converted, has both button flags turned
 * off and gets fresh price data, and is then wrapped in a single-product holder for an ad unit.
 * onJsonChanged reuses the same modifyAdProduct step, so a rebound holder gets data adjusted the
 * same way as the initial list.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * Only modifyAdProduct calls this. It turns both button flags off and derives viewRplcTxt from the
 * unit.
 */
private fun RepMediaItem.modifyAdRepMedia(itemUnit: ItemUnit) {
    isInStockBtnDisplayable = false
    isRplcBtnDisplayable = false
    viewRplcTxt = getRepMediaViewRplcTxt(itemUnit)
}

fun <T : ItemUnit> getAdSingleUnitData(
    itemList: ArrayList<T>?,
    bridgeCallback: BridgeCallback,
    isAdvertisePv: Boolean = false
): AdProductUnit? {
    val list = ArrayList<HolderInfo>()
    if (itemList != null) {
        for (unit in itemList) {
            // Units that yield no product data are skipped, so the result can hold fewer holders
            // than itemList has units.
            val productData = getProductUnitData(unit, bridgeCallback) ?: continue
            productData.modifyAdProduct()
            // With isAdvertisePv set, the raw unit is also handed to the factory; otherwise only
            // the product data is.
            if (isAdvertisePv) {
                list.add(
                    ItemFactory.create(
                        AdSingleProductUnitViewHolder::class.java,
                        productData,
                        unit,
                        SpanItemConfig.UniversalSpanB()
                    )
                )
                continue
            }
            list.add(
                ItemFactory.create(
                    AdSingleProductUnitViewHolder::class.java,
                    productData,
                    SpanItemConfig.UniversalSpanB()
                )
            )
        }
    }
    // Null when itemList is null or empty, or when no unit converted, so callers never receive an
    // empty AdProductUnit.
    return if (list.isNotEmpty()) AdProductUnit(list) else null
}

fun ProductItemUiData.modifyAdProduct() {
    val select = this
    select.repMediaData.modifyAdRepMedia(itemUnit)
    select.priceData = getPriceData(itemUnit)
}

fun AdSingleProductUnitViewHolder.onJsonChanged(
    itemUnit: ItemUnit,
    bridgeCallback: BridgeCallback
): ProductItemUiData? {
    return getProductUnitData(itemUnit, bridgeCallback)?.apply {
        modifyAdProduct()
    }
}
