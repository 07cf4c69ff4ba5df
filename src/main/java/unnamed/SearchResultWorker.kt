/*
 * Holds two processors built from the constructor arguments and a list of cached units that lives
 * as long as the worker, so successive procInit calls share that list. procInit checks for a
 * redirect first, then lets the action processor handle the response-level fields, then maps the
 * units and puts the cached units in front of them. procMore only maps the units.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData

/**
 * Turns the store search result (SRStoreApiWorker) into holder lists: the result-level fields go
 * to SearchStoreProcessAction, the units to SearchUnitMapper. The store counterpart of
 * SRGeneralProcess.
 */
class SearchResultWorker(
    filterManager: FilterCacheController,
    searchInfo: SearchInfo,
    workerAction: MutableLiveData<ModuleEvent>,
    bridgeCallback: BridgeCallback,
    logProvider: ModuleReactTracker
) {

    private val processor = SearchStoreProcessAction(workerAction, logProvider)

    private val unitProcessor = SearchUnitMapper(filterManager, searchInfo, bridgeCallback, workerAction, logProvider)

    /** Units the server marked cachedUnit: kept from the first page and shown again on reloads. */
    private val cachedUnits = arrayListOf<ScHolderInfo>()

    /**
     * Builds the units of a first (or reloaded) page; null when the response redirects.
     */
    suspend fun procInit(data: SearchResultModuleDiData?, isRequestAll: Boolean): ArrayList<ScHolderInfo>? {
        // A redirect stops the method here, before process runs and before the cache is touched.
        if (processor.procRedirect(data)) {
            return null
        }

        processor.process(data, isRequestAll)

        // A full request drops the old cache; any other request keeps it, so the cached units show
        // again at the top.
        if (isRequestAll) cachedUnits.clear()
        val result: ArrayList<ScHolderInfo> = arrayListOf()
        // The cached units go first, ahead of this response's units.
        result.addAll(cachedUnits)
        // Only the fresh units are scanned for cached ones, so cached units are not added twice.
        val mapperResult = unitProcessor.process(data?.dataList, isRequestAll)
        result.addAll(mapperResult)

        // Example: with nothing cached and nothing mapped, the page gets a single empty-state
        // holder, which is never cached because it is not part of mapperResult.
        if (result.isEmpty()) result.add(ItemFactory3.create(EmptyStateModule::class.java))

        // Example: a full load that maps [A marked cachedUnit, B] returns [A, B] and caches [A]; a
        // later call with isRequestAll false that maps [C] returns [A, C].
        cachedUnits.addAll(mapperResult.filter { item ->
            (item.extraData as? ClientModuleUnitInfo)?.cachedUnit == true
        })

        return result
    }

    /**
     * Follow-up pages skip redirect handling and the cache, and can return an empty list.
     */
    fun procMore(data: SearchResultModuleDiData?): ArrayList<ScHolderInfo> {
        // Always passes false as isRequestAll.
        return unitProcessor.process(data?.dataList, false)
    }
}
