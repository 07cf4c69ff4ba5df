/*
 * Turns an AssoData response into ProdAdUiData for an ad area, defaulting each null text field to
 * an empty string. The unitType picks the layout: "swipe" builds a swipe unit through
 * SwipeProductUnitProvider, and anything else builds a single ad unit through getAdSingleUnitData.
 * In both paths each ProductItemUiData entry gets its own log data, built from the area code, the
 * item id and its position.
 */
@file:JvmName("AssoItemRequestMapper")

package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoData

fun AssoData.toItemRequestUiData(bridgeCallback: BridgeCallback, itemId: String): ProdAdUiData {
    val uiData = ProdAdUiData(
        ractLgNm = this.ractLgNm.orEmpty(),
        tareaCd = this.tareaCd.orEmpty(),
        mainTitle = this.mainTitle.orEmpty(),
        unitType = this.unitType.orEmpty(),
        advertArea = this.advertArea.orEmpty()
    )

    // This is an exact, case-sensitive match, so a null unitType, already turned into "" above,
    // takes the single-unit path.
    if ("swipe" == uiData.unitType) {
        uiData.swipeProductUnit = SwipeProductUnitProvider.getSwipeProductUnitData(
            this.itemList, bridgeCallback, "COMPACT", null, { productUnitItem, index ->
                productUnitItem.data.let {
                    if (it is ProductItemUiData)
                        // Runs once per built entry; entries whose data is not ProductItemUiData
                        // keep their existing log data, and a null index is logged as 0.
                        productUnitItem.logData = LogBuilders.createBuilder(
                            bridgeCallback,
                            uiData.tareaCd,
                            ShopLinkType.ITEM,
                            itemId,
                            ReactingLogData.DtlInfo("item", it.itemId, it.itemUnit.modelInfo)
                                .setAdvertise(it).setUnitIndex(index ?: 0)
                        )
                            .setImpression(false, true)
                            .get()
                }
            }, true
        )
    } else {
        val productUnit = getAdSingleUnitData(this.itemList, bridgeCallback, true)
        if (productUnit != null)
            // The loop index i doubles as the logged unit index, so the first entry logs 0.
            for (i in 0 until productUnit.dataList.size) {
                productUnit.dataList.getOrNull(i)?.let {
                    it.data.let {
                        if (it is ProductItemUiData)
                            productUnit.dataList[i].logData = LogBuilders.createBuilder(
                                bridgeCallback,
                                uiData.tareaCd,
                                ShopLinkType.ITEM,
                                itemId,
                                ReactingLogData.DtlInfo("item", it.itemId, it.itemUnit.modelInfo)
                                    .setAdvertise(it).setUnitIndex(i)
                            )
                                .setImpression(false, true)
                                .get()
                    }

                }
            }
        uiData.listProductUnit = productUnit
    }

    return uiData

}
