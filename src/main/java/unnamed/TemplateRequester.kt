package unnamed

import com.minolio.base.data.entity.template.TemplateAreaList
import kotlinx.coroutines.flow.Flow as DataFlow

interface TemplateRequester {
    fun removeTask()
    /**
     * Returns a flow of the template area list for the given mall and params; the result may be
     * null.
     */
    suspend fun reqTemplate(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource2<TemplateAreaList>>?
}
