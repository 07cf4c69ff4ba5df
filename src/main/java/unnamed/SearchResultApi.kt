/*
 * Declares a suspending search-result loader that returns a flow of wrapped module data from an
 * optional URL.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData

interface SearchResultApi : TaskCanceller {
    suspend fun loadApi(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<SearchResultModuleDiData>>
}
