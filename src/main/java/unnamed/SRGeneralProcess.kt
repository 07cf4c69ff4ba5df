/*
 * Turns search responses into lists of holder infos for display. An initial response first goes
 * through redirect handling and the general processor, then through the mapper. Mapped units
 * flagged as cached are carried into later initial results. Follow-up pages go only through the
 * mapper.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData

class SRGeneralProcess(filterManager: FilterManager2, searchInfo: SearchInfo, workerAction: MutableLiveData<ModuleAction>, bridgeCallback: BridgeCallback, logProvider: ModuleReactTracker) {

    private val processor: SearchResultGeneralProcessor = SearchResultGeneralProcessor(workerAction, logProvider)

    private val unitProcessor = SearchResultMapper(filterManager, searchInfo, bridgeCallback, workerAction, logProvider)

    /**
     * Holds cached units from earlier procInit results. They are prepended to each later result
     * and reset only when isRequestAll is true.
     */
    private val cachedUnits = arrayListOf<ScHolderInfo>()

    /**
     * 공통 유닛 팩토리
     */
    private val factory : LocalUnitManager by lazy {
        // Built on first use, registering a subtype for every SeparatorUnitType value.
        LocalUnitManager { factory ->
            SeparatorUnitType.values().forEach { item ->
                factory.registerSubtype(item.diClass, item.unitType)
            }
        }
    }

    private fun addLocalUnitsIfShown(data: SearchResultModuleDiData?) {
        // Reached only from debug builds on full requests, and adds units only when the setting is
        // on.
        if (AppSettings.isShowLocalUnits()) {
            factory.addLocalUnits(data?.dataList)
        }
    }

    /**
     * 최초 응답을 처리해 화면에 표시할 유닛 목록을 만든다. 리다이렉트 시 null
     */
    suspend fun procInit(data: SearchResultModuleDiData?, isRequestAll: Boolean) : ArrayList<ScHolderInfo>? {
        //리다이렉트
        if (processor.procRedirect(data)) {
            // Null tells the caller a redirect was handled and nothing should be shown.
            return null
        }

        //default
        processor.process(data, isRequestAll)

        if(BuildConfig.DEBUG) {
            if(isRequestAll)addLocalUnitsIfShown(data)
        }

        //캐시 유닛 추가
        if(isRequestAll)cachedUnits.clear()
        // Cached units come first, then the new mapped units. For example, 2 cached and 3 mapped
        // give 5 items with the cached ones first.
        val result : ArrayList<ScHolderInfo> = arrayListOf()
        result.addAll(cachedUnits)
        val mapperResult = unitProcessor.process(data?.dataList, isRequestAll)
        result.addAll(mapperResult)

        //any module
        if(result.isEmpty())result.add(ItemFactory3.create(EmptyStateModule::class.java))

        //로취 캐시 유닛옵션을 가져 cachedUnits 변수에 alive 유닛을 넣는다.
        cachedUnits.addAll(mapperResult.filter { item ->
            val ex = (item.extraData as? ClientModuleUnitInfo)
            // Only mapped units whose extraData is a ClientModuleUnitInfo with cachedUnit true are
            // kept. The empty-state item is never cached.
            ex?.cachedUnit == true
        })

        return result
    }

    /**
     * Later pages skip redirect handling, the cache and the empty-state item, so an empty page
     * yields an empty list.
     */
    fun procMore(data: SearchResultModuleDiData?): ArrayList<ScHolderInfo> {

        //최초진입이 아닌 추가요청의 경우엔 유닛프로세서를 탄다. isRequestAll = false
        return unitProcessor.process(data?.dataList, false)
    }
}
