/*
 * Declares a cancellable task whose suspending purchase request yields a result Flow, or null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.newfrequently.NewFreqItem

interface BuyItemTask: CancellableTask {
    override fun removeTask()

    suspend fun reqBuyItem(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<NewFreqItem?>>?
}
