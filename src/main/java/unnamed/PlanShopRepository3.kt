/*
 * Contract for a cancellable task that requests a PlanShopList for a DisplayMall, streamed as
 * Resource2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.planshop.PlanShopList

interface PlanShopRepository3 : CancellableTask {
    override fun removeTask()

    suspend fun reqList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<PlanShopList>>
}
