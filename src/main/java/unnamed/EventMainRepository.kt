/*
 * Declares requests for event-main data for a display mall as a flow of Resource2 values, with
 * removeTask for cancelling.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.event.EventMain

interface EventMainRepository : CancellableTask {
    override fun removeTask()
    suspend fun reqEventMain(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<EventMain>>
}
