package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Search result module request that can be cancelled through removeTask.
 */
interface SearchResultModuleApi : CancellableTask {
    /**
     * apiUrl may be null.
     */
    suspend fun reqSearchResultModule(apiUrl: String?, displayMall: DisplayMall, params: RequestParams): DataFlow<Resource2<SearchResultModuleDiData>>
    override fun removeTask()
}
