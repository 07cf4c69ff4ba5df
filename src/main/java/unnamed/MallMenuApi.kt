package unnamed

import com.minolio.base.domain.entity.MallMenu
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Source of the mall menu, delivered as a flow of wrapped results.
 */
interface MallMenuApi {
    suspend fun getMallMenuNew(
        params: RequestParams,
    ): DataFlow<Result5<MallMenu>>
}
