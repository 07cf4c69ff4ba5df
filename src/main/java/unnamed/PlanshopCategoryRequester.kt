package unnamed

import com.minolio.base.data.entity.common.planshop.PlanshopCtgList
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Category requests can be cancelled through removeTask.
 */
interface PlanshopCategoryRequester : CancellableTask {
    override fun removeTask()

    /**
     * Both the emitted resource and its list may be null.
     */
    suspend fun reqCtgList(
        displayMall: DisplayMall,
        params: RequestParams,
    ): DataFlow<Resource2<PlanshopCtgList?>?>

}
