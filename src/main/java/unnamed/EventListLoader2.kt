package unnamed

import com.minolio.base.data.entity.common.event.EventPage
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Loads event pages for one display mall and can be cancelled through removeTask.
 */
interface EventListLoader2: CancellableTask {

    suspend fun reqEventList(displayMall: DisplayMall, params: RequestParams): DataFlow<out Resource2<EventPage>?>

    override fun removeTask()

}
