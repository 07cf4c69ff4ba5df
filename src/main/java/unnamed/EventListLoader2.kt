/*
 * Fetches a page of events for one display mall as a flow, and is cancelled through removeTask.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.event.EventPage

interface EventListLoader2: CancellableTask {

    suspend fun reqEventList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<EventPage>>

    override fun removeTask()

}
