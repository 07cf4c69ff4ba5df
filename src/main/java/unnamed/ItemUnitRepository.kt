/*
 * Wraps a single data-source request in a cold Flow. The request runs only when the flow is
 * collected, and each collection emits one NetResult.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.ItemUnitData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemUnitRepository(
    private val itemUnitDataSource: ItemUnitDataSource
) : ItemUnitRepositoryContract {

    override suspend fun reqItemUnit(
        module: DisplayMall,
        payLoad: RequestParams
    ): Flow<NetResult<GetCommonData<ItemUnitData>>> {
        return flow { emit(itemUnitDataSource.reqItemUnit(module, payLoad)) }
    }
}
