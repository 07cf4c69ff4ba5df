/*
 * Adapts SearchResultModuleApi to the SearchResultApi interface by passing each call through to
 * the source.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SRGeneralRepository(private val source: SearchResultModuleApi) : SearchResultApi {

    override suspend fun loadApi(
        searchItem: String?,
        displayMall: DisplayMall,
        queryMap: RequestParams
    ): Flow<Resource2<SearchResultModuleDiData>> {
        // The source request starts only when the returned flow is collected, because it runs
        // inside the flow builder.
        return flow { emitAll(source.reqSearchResultModule(searchItem, displayMall, queryMap)) }
    }

    override fun removeTasks() {
        source.removeTask()
    }

    /**
     * apiType is ignored here; this removes the source's tasks, the same as removeTasks.
     */
    override fun cancel(apiType: String) {
        source.removeTask()
    }

}
