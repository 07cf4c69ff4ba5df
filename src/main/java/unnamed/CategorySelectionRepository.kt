/*
 * Adapts CategorySelectionRepository2 to CategorySelectionService, wrapping its category-selection
 * request in a flow and passing cancellation through to the source.
 */
package unnamed

import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CategorySelectionRepository(private val source: CategorySelectionRepository2) :
    CategorySelectionService {
    /**
     * The apiType argument is not used, so cancel removes the source's task just as removeTasks
     * does.
     */
    override fun cancel(apiType: String) {
        source.removeTask()
    }

    /**
     * The request runs inside the flow builder, so it starts only when the returned flow is
     * collected.
     */
    override suspend fun loadApi(
        displayMall: DisplayMall,
        requestParams: RequestParams
    ): Flow<Resource2<CategorySelectionDiData?>> = flow {
        // A source that gives no flow emits nothing.
        source.reqCategorySelect(displayMall, requestParams)?.let { emitAll(it) }
    }

    override fun removeTasks() {
        source.removeTask()
    }
}
