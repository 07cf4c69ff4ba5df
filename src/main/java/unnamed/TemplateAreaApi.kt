package unnamed

import com.minolio.base.data.entity.template.TemplateAreaList
import kotlinx.coroutines.flow.Flow

/**
 * Cancelling and removing tasks come from RequestTaskController.
 */
interface TemplateAreaApi : RequestTaskController {

    override fun cancel(apiType: String)

    /**
     * 영역 정보 호출
     * @param apiUrl 조회 url
     */
    suspend fun loadApi(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<TemplateAreaList>>?

    override fun removeTasks()
}
