/*
 * Cancellable task that streams plan-shop detail info for a display mall.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo

interface PlanShopView : CancellableTask {
    override fun removeTask()

    /**
     * 기획전,매장 상세 UI 디렉토리 받음
     */
    suspend fun reqPlanShopInfo(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<GetCommonData<PlanShopInfo>>>
}
