package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData

/**
 * Each load returns a Flow of Resource2 results; requests can be cancelled by tag or all at
 * once through TaskCanceller.
 */
interface AutoSearchDataSource : TaskCanceller {

    override fun removeTasks()
    override fun cancel(taskTag: String)

    fun loadTopKeyword(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<AutoSearchEngineDiData>>
    fun loadShortcut(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<AutoSearchEngineDiData>>
    fun loadSpcShop(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<AutoSearchEngineDiData>>
    /**
     * The same as the other loads, but the request goes to the given path.
     */
    fun loadModulePath(
        path: String,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<AutoSearchEngineDiData>>
}
