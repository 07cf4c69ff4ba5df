/*
 * Cancellable source streaming buy-best item resources as a Flow for a display mall and request
 * parameters.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.newfrequently.NewFreqItem

interface NewFreqItemSource : CancellableTask {

    /** 구매에 따른 상품 정보 조회 */
    suspend fun reqBuyBestItem(
        displayMall: DisplayMall,
        params: RequestParams): Flow<Resource2<NewFreqItem>>

    override fun removeTask()

}
