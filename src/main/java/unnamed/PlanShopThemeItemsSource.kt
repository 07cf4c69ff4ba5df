/*
 * Contract for fetching a plan shop's theme items for a display mall and request parameters as a
 * flow of Resource2 states, cancellable through removeTask.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopItemInfo
import kotlinx.coroutines.flow.Flow

/**
 * Source of a plan shop's theme items (PlanShopModule provides PlanShopThemeItemsDataSource for it,
 * PlanShopRepository2 reads it).
 */
interface PlanShopThemeItemsSource : CancellableTask {
    suspend fun reqPlanShopThemeItems(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<GetCommonData<PlanShopItemInfo>>>

    override fun removeTask()
}
