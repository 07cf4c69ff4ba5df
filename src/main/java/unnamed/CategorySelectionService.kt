package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData

interface CategorySelectionService : TaskCanceller {
    override fun cancel(key: String)

    override fun removeTasks()

    /**
     * Returns a flow of resources; the wrapped data may be null.
     */
    suspend fun loadApi(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<CategorySelectionDiData?>>
}
