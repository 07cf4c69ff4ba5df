/*
 * Maps a possibly null deal item to time-deal UI data through EmTimeDealItemMapper, passing false
 * as its fourth argument.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.template.unit.timedeal.TKillerTimeDealDiData

fun DealItemUnit?.getEmKillerTimeDealItemUiData(areaItem: TKillerTimeDealDiData, bridgeCallback: BridgeCallback): TimeDealItemUiData? {
    return EmTimeDealItemMapper.getEmTimeDealItem01UiData(this, areaItem, bridgeCallback, false)
}
