package unnamed

import com.minolio.feature.category.module.data.entity.CategoryModuleDiData
import kotlinx.coroutines.flow.Flow as DataFlow

interface CategoryModuleApi2 : TaskCanceller {
    override fun cancel(tag: String)

    /**
     * The returned flow may be null, so callers must handle that before collecting.
     */
    suspend fun loadApi(apiUrl: String?, displayMall: DisplayMall, params: RequestParams): DataFlow<Resource2<CategoryModuleDiData>>?

    override fun removeTasks()
}
