package unnamed

import com.minolio.base.data.entity.common.event.EventMain
import kotlinx.coroutines.flow.Flow as DataFlow

interface EventMainRepository : CancellableTask {
    override fun removeTask()
    /**
     * Every layer of the result is nullable, so callers must handle null at each level.
     */
    suspend fun reqEventMain(
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<out Resource2<EventMain?>?>?
}
