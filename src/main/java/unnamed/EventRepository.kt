/*
 * Implements the event API by handing each request to one of two loaders: main event data and the
 * event list. Each request method wraps the loader's flow in a new flow, so the loader is only
 * called once the result is collected. Cancelling works by API type, or by clearing both loaders
 * at once.
 */
package unnamed

import com.minolio.base.data.entity.common.event.EventMain
import com.minolio.base.data.entity.common.event.EventPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class EventRepository(
        private val eventMainDataSource: EventMainRepository,
        private val eventListDataSource: EventListLoader2
) : EventApi {

    /**
     * Only "MAIN" and "LIST" cancel anything; any other type string is ignored.
     */
    override fun cancel(apiType: String) {
        when (apiType) {
            "MAIN" -> eventMainDataSource.removeTask()
            "LIST" -> eventListDataSource.removeTask()
        }
    }

    override fun removeTasks() {
        eventMainDataSource.removeTask()
        eventListDataSource.removeTask()
    }

    override suspend fun reqEventList(mall: DisplayMall, requestParam: RequestParams): Flow<Resource2<EventPage>> {
        return flow {
            emitAll(eventListDataSource.reqEventList(mall, requestParam))
        }
    }

    override suspend fun reqEventMain(mall: DisplayMall, requestParam: RequestParams): Flow<Resource2<EventMain>> {
        return flow {
            emitAll(eventMainDataSource.reqEventMain(mall, requestParam))
        }
    }
}
