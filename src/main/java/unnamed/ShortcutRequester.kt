package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Implementations must also provide removeTask from CancellableTask.
 */
interface ShortcutRequester : CancellableTask {
    override fun removeTask()
    /**
     * May return null instead of a flow, so callers must handle a missing result.
     */
    suspend fun reqShortcut(
        displayMall: DisplayMall,
        params: RequestParams,
    ): DataFlow<out Resource2<AutoSearchEngineDiData>>?
}
