package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.event.EventMain

interface EventMainRepository : CancellableTask {
    override fun removeTask()
    /**
     * Every layer of the result is nullable, so callers must handle null at each level.
     */
    suspend fun reqEventMain(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<out Resource2<EventMain?>?>?
}
