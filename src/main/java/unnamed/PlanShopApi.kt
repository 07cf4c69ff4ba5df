/*
 * Declares suspend requests for plan shop info and for its theme items, each taking a display mall
 * and request params and returning a flow of wrapped common responses, on top of ApiTaskCanceller.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import com.minolio.base.data.entity.common.planshopdetail.PlanShopItemInfo

interface PlanShopApi : ApiTaskCanceller {

    suspend fun reqPlanShopInfo(
        displayMall: DisplayMall, params: RequestParams
    ): Flow<out Resource2<out GetCommonData<PlanShopInfo>>>


    suspend fun reqPlanShopThemeItems(
        displayMall: DisplayMall, params: RequestParams
    ): Flow<out Resource2<out GetCommonData<PlanShopItemInfo>>>

}
