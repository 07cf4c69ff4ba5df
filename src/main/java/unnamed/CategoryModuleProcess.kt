/*
 * Builds the holder list for a category module, passing mapping to CategoryUnitMapper and keeping
 * a cache of units whose ClientModuleUnitInfo has cachedUnit set. procInit runs the worker
 * process, may add local debug units, then either clears the cache for a full request or flags
 * cached items changed and puts them ahead of the newly mapped items. procMore maps another page
 * without touching the cache.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.minolio.feature.category.module.data.entity.CategoryModuleDiData
import com.minolio.feature.category.module.presentation.constants.CategoryModuleInfo

class CategoryModuleProcess(
    categoryInfo: CategoryModuleInfo,
    filterManager: FilterCacheController,
    urlParamManager: UriQueryParams,
    workerAction: MutableLiveData<ModuleResult>,
    bridgeCallback: BridgeCallback,
    logProvider: ReactLogManager
) {
    // cache
    val cachedUnits = ArrayList<ScHolderInfo>()

    // worker process
    val workerProcess = WorkerProcess(workerAction)

    // module process
    val moduleProcess = CategoryUnitMapper(
        categoryInfo,
        filterManager, urlParamManager, workerAction,
        bridgeCallback, logProvider
    )

    // local units
    private val localUnitManager = lazy {
        // Created only on first access; registers each ModuleUnitType's diClass under its
        // unitType.
        LocalUnitManager {
            for (unitType in ModuleUnitType.values()) {
                it.registerSubtype(unitType.diClass, unitType.unitType)
            }
        }
    }

    fun getLocalUnitManager() = localUnitManager.value

    // call on debug
    fun addLocalUnitsIfEnabled(data: CategoryModuleDiData?) {
        if (AppSettings.isShowLocalUnits()) {
            getLocalUnitManager().addLocalUnits(data?.dataList)
        }
    }

    // 카테고리 모듈 gathering.
    suspend fun procInit(data: CategoryModuleDiData?, isRequestAll: Boolean): ArrayList<ScHolderInfo> {
        workerProcess.process(data)

        if (BuildConfig.DEBUG && isRequestAll) addLocalUnitsIfEnabled(data)

        // A partial request keeps the cached items and marks them changed so they are bound again.
        if (isRequestAll) {
            cachedUnits.clear()
        } else {
            cachedUnits.forEach { item ->
                item.changed = true
            }
        }

        val resultList = arrayListOf<ScHolderInfo>()
        // Cached items come first, so 2 cached plus 3 mapped gives 5 items with the cached two at
        // the front.
        resultList.addAll(cachedUnits)

        val scHolderItems = moduleProcess.process(data?.dataList, isRequestAll)
        resultList.addAll(scHolderItems)

        // If there are no cached and no mapped items, one empty-state item is returned instead.
        if (resultList.isEmpty()) resultList.add(ItemFactory3.create(EmptyStateModule::class.java))

        // 유닛 캐시.
        cachedUnits.addAll(scHolderItems.filter { (it.extraData as? ClientModuleUnitInfo)?.cachedUnit == true })
        return resultList
    }

    // 카테고리 모듈 gathering.
    fun procMore(data: CategoryModuleDiData?): ArrayList<ScHolderInfo> {
        val scHolderItems = moduleProcess.process(data?.dataList, false)
        return scHolderItems
    }
}
