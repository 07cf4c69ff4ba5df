/*
 * Declares a cancellable request for special shop autocomplete data, streamed as a nullable flow
 * of resources.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData

interface AutoSearchSpcShopService : CancellableTask {

    suspend fun reqSpcShop(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<AutoSearchEngineDiData>>?

    override fun removeTask()
}
