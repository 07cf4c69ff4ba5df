/*
 * Routes autocomplete requests to four separate sources and exposes each result as a cold Flow of
 * Resource2 values. Each load method wraps its source call in a flow builder, so no request starts
 * until something collects the flow, and every emitted value is then forwarded unchanged.
 * Cancellation is by string tag, one source per tag, while removeTasks cancels all four sources in
 * turn.
 */
package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class AutoCompleteQueryRepository constructor(
    private val topKeywordDataSource: AutoSearchRepository,
    private val shortcutDataSource: ShortcutRequester,
    private val spcShopDataSource: AutoSearchSpcShopService,
    private val modulePathDataSource: AutoSearchEngineService,
) : AutoSearchDataSource {

    override fun cancel(taskTag: String) {
        // A tag that matches none of the four branches is ignored, and no source is touched.
        when (taskTag) {
            "TOP_KEYWORD" -> topKeywordDataSource.removeTask()
            "SHORTCUT" -> shortcutDataSource.removeTask()
            "SPCSHOP" -> spcShopDataSource.removeTask()
            "MODULE_PATH" -> modulePathDataSource.removeTask()
        }
    }

    override fun loadTopKeyword(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<AutoSearchEngineDiData>> = flow {
        // The source is called inside the collector's coroutine, so each new collection issues a
        // fresh request.
        emitAll(topKeywordDataSource.reqTopKeyword(displayMall, params))
    }

    override fun loadShortcut(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<AutoSearchEngineDiData>> = flow {
        // A source that gives no flow completes without emitting.
        shortcutDataSource.reqShortcut(displayMall, params)?.let { emitAll(it) }
    }

    override fun loadSpcShop(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<AutoSearchEngineDiData>> = flow {
        // As with shortcuts, a null result from the source yields an empty flow that completes at
        // once.
        spcShopDataSource.reqSpcShop(displayMall, params)?.let { emitAll(it) }
    }

    override fun loadModulePath(
        path: String,
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<AutoSearchEngineDiData>> = flow {
        emitAll(modulePathDataSource.reqModulePath(path, displayMall, params))
    }

    /**
     * All four sources are cleared unconditionally, whether or not a request is running.
     */
    override fun removeTasks() {
        topKeywordDataSource.removeTask()
        shortcutDataSource.removeTask()
        spcShopDataSource.removeTask()
        modulePathDataSource.removeTask()
    }
}
