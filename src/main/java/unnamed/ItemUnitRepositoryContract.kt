package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.ItemUnitData
import kotlinx.coroutines.flow.Flow

/**
 * Suspends, then returns a flow that emits the item unit result.
 */
interface ItemUnitRepositoryContract {
    suspend fun reqItemUnit(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<NetResult<GetCommonData<ItemUnitData>>>
}
