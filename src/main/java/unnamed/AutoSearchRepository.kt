package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData

/**
 * Repository for auto search keyword data.
 */
interface AutoSearchRepository : CancellableTask {
    /**
     * Results are delivered through Flow wrapped in Resource2.
     */
    suspend fun reqTopKeyword(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<AutoSearchEngineDiData>>

    override fun removeTask()
}
