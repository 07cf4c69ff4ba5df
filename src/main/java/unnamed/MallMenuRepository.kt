/*
 * Answers mall menu requests with a cold flow that wraps one service call.
 */
package unnamed

import com.minolio.base.domain.entity.MallMenu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MallMenuRepository(
    private val mallMenuDataSource: MallMenuService
) : MallMenuApi {
    override suspend fun getMallMenuNew(requestParams: RequestParams): Flow<Result5<MallMenu>> = flow {
        // Runs on each collection, not when this method is called.
        emit(mallMenuDataSource.getMallMenu(requestParams))
    }

}
