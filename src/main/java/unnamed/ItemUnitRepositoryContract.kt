package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.ItemUnitData

/**
 * Suspends, then returns a flow whose emitted response may be null.
 */
interface ItemUnitRepositoryContract {
    suspend fun reqItemUnit(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow2<NetResult<GetCommonData<ItemUnitData>>?>
}
