package unnamed

import com.minolio.base.data.entity.common.frequently.Frequently
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class AlternativeProductsRepository(private val dataSource: AlternativeProductsApi) :
    AlternativeProductService {
    /**
     * Cancels every pending task whatever the api type, the same as removeTasks.
     */
    override fun cancel(apiType: String) {
        dataSource.removeTask()
    }

    override fun removeTasks() {
        dataSource.removeTask()
    }

    override suspend fun reqAlternativeProducts(
        displayMall: DisplayMall,
        params: RequestParams
    ) = flow {
        emitAll(dataSource.reqAlternativeProducts(displayMall, params))
    }
}
