/*
 * Repository that passes alternative-product requests and task removal through to an
 * AlternativeProductsApi data source.
 */
package unnamed

import com.minolio.base.data.entity.common.frequently.Frequently
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

class AlternativeProductsRepository(private val dataSource: AlternativeProductsApi) :
    AlternativeProductService {
    /**
     * apiType is ignored; this does the same as removeTasks and calls removeTask on the data
     * source.
     */
    override fun cancel(apiType: String) {
        dataSource.removeTask()
    }

    override fun removeTasks() {
        dataSource.removeTask()
    }

    /**
     * The result is a cold flow, so the data source is called only when a collector starts, once
     * for each collection.
     */
    override suspend fun reqAlternativeProducts(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<Frequently>> = flow {
        // The data source may give no flow, or null items; neither reaches the collector.
        dataSource.reqAlternativeProducts(displayMall, params)?.let { emitAll(it.filterNotNull()) }
    }
}
