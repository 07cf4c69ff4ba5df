/*
 * Collects item-unit responses and stores the unit on the shared ItemInfo.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.ItemUnitData
import kotlinx.coroutines.flow.FlowCollector

class ItemUnitCollector(private val itemInfo: ItemInfo) : FlowCollector<NetResult<GetCommonData<ItemUnitData>>> {

    override suspend fun emit(value: NetResult<GetCommonData<ItemUnitData>>) {
        (value as? NetResult.Success)?.data?.data?.itemUnit?.let {
            itemInfo.itemUnit = it
        }
    }

}
