package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import kotlinx.coroutines.flow.Flow as DataFlow

interface SearchResultApi : TaskCanceller {
    /**
     * A null apiUrl is accepted and passed through unchecked here.
     */
    suspend fun loadApi(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource2<SearchResultModuleDiData>>
}
