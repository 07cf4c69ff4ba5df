/*
 * Declares a template loader that emits Resource2-wrapped results as a Flow, along with a way to
 * remove its task.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.template.TemplateAreaList

interface TemplateRequester {
    fun removeTask()
    suspend fun reqTemplate(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<TemplateAreaList?>>
}
