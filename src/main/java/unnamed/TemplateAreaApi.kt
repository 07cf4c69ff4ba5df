package unnamed

import com.minolio.base.data.entity.template.TemplateAreaList
import kotlinx.coroutines.flow.Flow

/**
 * Cancelling and removing tasks come from ApiTaskCanceller.
 */
interface TemplateAreaApi : ApiTaskCanceller {

    override fun cancel(apiType: String)

    /**
     * 영역 정보 호출
     * @param apiUrl 조회 url
     */
    suspend fun loadApi(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<TemplateAreaList?>>

    override fun removeTasks()
}
