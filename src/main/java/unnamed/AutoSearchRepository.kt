package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Repository for auto search keyword data.
 */
interface AutoSearchRepository : BaseRepository {
    /**
     * Results are delivered through DataFlow wrapped in Resource2.
     */
    suspend fun reqTopKeyword(displayMall: DisplayMall, params: RequestParams): DataFlow<Resource2<AutoSearchEngineDiData>>

    override fun removeTask()
}
