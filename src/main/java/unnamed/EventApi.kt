/*
 * Declares suspend requests for an event list page and an event main screen, each taking a
 * DisplayMall and RequestParams and returning a Flow of Resource2 results.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.event.EventMain
import com.minolio.base.data.entity.common.event.EventPage

interface EventApi : ApiTaskCanceller {

    suspend fun reqEventList(displayMall: DisplayMall, params: RequestParams): Flow<out Resource2<EventPage>>

    suspend fun reqEventMain(displayMall: DisplayMall, params: RequestParams): Flow<out Resource2<EventMain>>

}
