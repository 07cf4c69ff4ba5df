/*
 * Declares the store result repository and an implementation that adds no logic: loadApi returns
 * the data source's flow unchanged, and both cancel paths call the source's removeTask.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import kotlinx.coroutines.flow.Flow

/**
 * The store search result pages: one request per call, answered as a flow of resources.
 */
interface SearchResultModuleRepository : TaskCanceller {
    /**
     * apiUrl may be null and is passed on as given.
     */
    suspend fun loadApi(apiUrl: String?, displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SearchResultModuleDiData>>
}

/**
 * Hands each request to the given data source.
 */
class SearchResultModuleRepositoryImpl(private val source: SearchResultModuleApi) : SearchResultModuleRepository {
    override suspend fun loadApi(apiUrl: String?, displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SearchResultModuleDiData>> =
        source.reqSearchResultModule(apiUrl, displayMall, params)

    override fun removeTasks() {
        source.removeTask()
    }

    /** The source runs one kind of request only, so cancelling by tag stops its tasks. */
    override fun cancel(apiType: String) {
        // apiType is not read, so every tag gives the same result as removeTasks.
        source.removeTask()
    }
}
