/*
 * Declares a suspending call that returns a Flow of search-module results, plus cancellation of
 * in-flight work.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData

interface SearchResultModuleApi : CancellableTask {
    suspend fun reqSearchResultModule(apiUrl: String?, displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SearchResultModuleDiData>>
    override fun removeTask()
}
