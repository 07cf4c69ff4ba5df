/*
 * Builds swipe UI data from recommended image items, or returns null when the item list is null or
 * empty.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.data.entity.unit.recomitem.RecomImageItemSwipeDiData

fun getRecomSwipeUiData(
    bridgeCallback: BridgeCallback,
    data: RecomImageItemSwipeDiData,
    isAdvertisePV: Boolean,
): RecomSwipeUiData? {
    return if (!data.itemList.isNullOrEmpty()) {
        // Items are converted in "COMPACT" form, with isAdvertisePV passed through unchanged.
        RecomSwipeUiData(
            title = data.title,
            helpMsg = data.helpMsg,
            itemList = SwipeProductUnitProvider.getAdSwipeProductUnitData(
                data.itemList,
                bridgeCallback,
                "COMPACT",
                null,
                isAdvertisePV = isAdvertisePV
            )
        )
    } else {
        null
    }
}
