/*
 * Turns killer time-deal data into swipe UI data by mapping each item through EmTimeDealItemMapper
 * with isKiller set to true. Items that map to null are dropped. The result is null when itemList
 * is null or empty, or when no item maps.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.timedeal.TKillerTimeDealDiData
import unnamed.StringUtils4 as StringUtils

fun TKillerTimeDealDiData.getEmKillerTimeDealSwipeUiData(bridgeCallback: BridgeCallback): TimeDealSwipeUiData? {
    val list = itemList?.takeIf { it.isNotEmpty() }
    return list?.let {
        val isKiller = true
        val itemSwipeList = mutableListOf<TimeDealItemUiData>()
        itemList?.forEach { item ->
            EmTimeDealItemMapper.getEmTimeDealItem01UiData(item, this, bridgeCallback, isKiller)
                ?.let { viewData ->
                    itemSwipeList.add(viewData)
                }
        }

        if (itemSwipeList.isNotEmpty()) {
            TimeDealSwipeUiData(itemSwipeList).apply {
                // The current bgColor is passed as the fallback, so the default stays when
                // bakgrndColrCdVal cannot be used.
                bgColor = StringUtils.toColorIntSafe(bakgrndColrCdVal, bgColor)
            }
        } else {
            null
        }

    }

}
