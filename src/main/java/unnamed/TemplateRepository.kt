/*
 * Implements TemplateAreaApi by delegating to TemplateRequester.
 */
package unnamed

import com.minolio.base.data.entity.template.TemplateAreaList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class TemplateRepository(val source: TemplateRequester) : TemplateAreaApi {

    /**
     * The flow builder is cold, so reqTemplate runs only when the returned flow is collected, once
     * for each collection.
     */
    override suspend fun loadApi(
        apiType: String?,
        displayMall: DisplayMall,
        requestParams: RequestParams,
    ): Flow<Resource2<TemplateAreaList?>> =
        flow {
            emitAll(source.reqTemplate(apiType, displayMall, requestParams))
        }

    override fun removeTasks() = source.removeTask()

    override fun cancel(apiType: String) = source.removeTask()
}
