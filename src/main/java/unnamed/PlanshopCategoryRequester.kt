/*
 * Fetches a display mall's category list as a Flow of Resource2 results, cancellable through
 * removeTask.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.planshop.PlanshopCtgList

interface PlanshopCategoryRequester : CancellableTask {
    override fun removeTask()

    suspend fun reqCtgList(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<PlanshopCtgList>>

}
