/*
 * Passes category module requests and cancellation through to a CategoryModuleApi source.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.CategoryModuleDiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CategoryModuleRepository(
    private val source: CategoryModuleApi,
) : CategoryModuleApi2 {
    /**
     * apiType is ignored. This does the same as removeTasks.
     */
    override fun cancel(apiType: String) {
        source.removeTask()
    }

    override suspend fun loadApi(categoryLargeCode: String?, displayMall: DisplayMall, params: RequestParams): Flow<Resource2<CategoryModuleDiData>> {
        // The source request runs only when the returned flow is collected, once per collection.
        return flow {
            emitAll(source.reqCategoryModule(categoryLargeCode, displayMall, params))
        }
    }

    override fun removeTasks() {
        source.removeTask()
    }
}
