package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Routes each autocomplete request type to its own data source and lets callers cancel them one at
 * a time or all at once.
 */
class AutoCompleteQueryRepository constructor(
    private val topKeywordDataSource: AutoSearchRepository,
    private val shortcutDataSource: AutoCompleteShortcutSource,
    private val spcShopDataSource: AutoSearchSpcShopService,
    private val modulePathDataSource: AutoSearchEngineService,
) : SearchRepository {

    override fun cancel(apiType: String) {
        // Only these four type strings cancel anything; any other value is silently ignored.
        when (apiType) {
            "TOP_KEYWORD" -> topKeywordDataSource.removeTask()
            "SHORTCUT" -> shortcutDataSource.removeTask()
            "SPCSHOP" -> spcShopDataSource.removeTask()
            "MODULE_PATH" -> modulePathDataSource.removeTask()
        }
    }

    override fun loadTopKeyword(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource<AutoSearchEngineDiData>> = flow {
        // The source flow is built only when this flow is collected, so each collection issues a
        // fresh request.
        emitAll(topKeywordDataSource.reqTopKeyword(displayMall, params))
    }

    override fun loadShortcut(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource<AutoSearchEngineDiData>> = flow {
        emitAll(shortcutDataSource.reqShortcut(displayMall, params))
    }

    override fun loadSpcShop(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource<AutoSearchEngineDiData>> = flow {
        emitAll(spcShopDataSource.reqSpcShop(displayMall, params))
    }

    override fun loadModulePath(
        path: String,
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource<AutoSearchEngineDiData>> = flow {
        emitAll(modulePathDataSource.reqModulePath(path, displayMall, params))
    }

    /**
     * Cancels the in-flight task of every source, whichever type started it.
     */
    override fun removeTasks() {
        topKeywordDataSource.removeTask()
        shortcutDataSource.removeTask()
        spcShopDataSource.removeTask()
        modulePathDataSource.removeTask()
    }
}
