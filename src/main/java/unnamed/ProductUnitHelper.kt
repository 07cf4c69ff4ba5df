/*
 * Stores the result of getProductUnitData(itemUnit, bridgeCallback) in the item's productUnit,
 * replacing any earlier value; a null itemUnit is passed straight through.
 */
@file:JvmName("ProductUnitHelper")

package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.globalset.GlobalUnitSet

/** [dealCmptMergeItem]의 단위 정보 설정 */
fun <T : ItemUnit> setProductUnit(
    dealCmptMergeItem: DealCmptMergeItem,
    itemUnit: T?,
    bridgeCallback: BridgeCallback,
    localRanking:Int = -1,
    set: GlobalUnitSet = GlobalUnitSetManager.getUnitSet(bridgeCallback)
) {
    dealCmptMergeItem.productUnit = getProductUnitData(itemUnit, bridgeCallback)
}
