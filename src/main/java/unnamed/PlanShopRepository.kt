package unnamed

import com.minolio.base.data.entity.common.planshop.PlanShopList
import com.minolio.base.data.entity.common.planshop.PlanshopCtgList
import kotlinx.coroutines.flow.Flow

interface PlanShopRepository : ApiTaskCanceller {

    /**
     * Cancels requests that were registered under this tag.
     */
    override fun cancel(tag: String)

    override fun removeTasks()

    /**
     * Results come as a Flow of Resource values and not as a single response, so callers collect
     * them.
     */
    suspend fun reqCtgList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<PlanshopCtgList>>

    suspend fun reqList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<PlanShopList>>

}
