/*
 * Defines how shortcut data is requested for a display mall with given request params. The result
 * comes back as a flow of Resource2 values, or as null when no flow is given. Pending work is
 * cancelled through removeTask.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData

/**
 * Implementations must also provide removeTask from CancellableTask.
 */
interface ShortcutRequester : CancellableTask {
    override fun removeTask()
    suspend fun reqShortcut(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<out Resource2<AutoSearchEngineDiData>>?
}
