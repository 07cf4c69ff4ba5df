/*
 * Declares a cancellable loader that turns an API URL, mall and request parameters into a flow of
 * category module resources.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.category.module.data.entity.CategoryModuleDiData

interface CategoryModuleApi2 : TaskCanceller {
    override fun cancel(tag: String)

    suspend fun loadApi(apiUrl: String?, displayMall: DisplayMall, params: RequestParams): Flow<Resource2<CategoryModuleDiData>>?

    override fun removeTasks()
}
