/*
 * Defines one suspending call that returns the common response, wrapped in NetResult, for a
 * display mall and its request parameters.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.ItemUnitData

/**
 * The item unit call of the product detail (ItemUnitRepository): one item's unit data for the
 * item id and site number in [params].
 */
interface ItemUnitDataSource {
    suspend fun reqItemUnit(
        displayMall: DisplayMall,
        params: RequestParams
    ): NetResult<GetCommonData<ItemUnitData>>
}
