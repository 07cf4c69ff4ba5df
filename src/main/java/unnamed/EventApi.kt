package unnamed

import com.minolio.base.data.entity.common.event.EventMain
import com.minolio.base.data.entity.common.event.EventPage
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Each request returns a flow of Resource2 for the given mall.
 */
interface EventApi : ApiTaskCanceller {

    suspend fun reqEventList(displayMall: DisplayMall, params: RequestParams): DataFlow<out Resource2<EventPage>>

    suspend fun reqEventMain(displayMall: DisplayMall, params: RequestParams): DataFlow<out Resource2<EventMain>>

}
