package unnamed

import com.minolio.base.data.entity.common.newfrequently.NewFreqItem
import kotlinx.coroutines.flow.Flow as DataFlow

interface BuyItemTask: CancellableTask {
    override fun removeTask()

    /**
     * The flow itself may be null, separate from a null item inside a resource.
     */
    suspend fun reqBuyItem(
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource<NewFreqItem?>>?
}
