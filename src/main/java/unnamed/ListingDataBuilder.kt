/*
 * Turns search key-in data into holder-info lists for the listing. procInit may add local units in
 * debug builds. It then runs reaction and meta processing on the incoming data and converts its
 * data list into holder infos through ProcessedItemBuilder. Recent queries take a separate path
 * through the same builder.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData

class ListingDataBuilder(
    bridgeCallback: BridgeCallback,
    workerAction: MutableLiveData<WorkerAction>,
    logProvider: LogProvider
) {

    private val reactionProcessor =
        SearchKeyInMetaProcessor(workerAction, logProvider)

    private val recentWordProcessor =
        ProcessedItemBuilder(bridgeCallback, logProvider)

    /**
     * Registers every KeyinUnitType's diClass under its unitType, so local units can be
     * resolved by type.
     */
    private val localUnitHolder: LocalUnitManager =
        LocalUnitManager { factory ->
            KeyinUnitType.values().forEach { type -> factory.registerSubtype(type.diClass, type.unitType) }
        }

    private fun addLocalUnitsIfEnabled(searchKeyInDiData: SearchKeyInDiData?) {
        // Needs both a debug build, checked by the caller, and this app setting. Null data passes
        // a null list to addLocalUnits.
        if (AppSettings.isShowLocalUnits()) {
            localUnitHolder.addLocalUnits(searchKeyInDiData?.dataList)
        }
    }

    // 최근 검색어 목록을 홀더 정보로 변환
    fun getRecentHolderInfoList(searchKeywordItems: List<RecentQuery>): ArrayList<ScHolderInfo> {
        return recentWordProcessor.getRecentWordUnit(searchKeywordItems)
    }

    fun procInit(searchKeyInDiData: SearchKeyInDiData?): ArrayList<ScHolderInfo> {

        if (BuildConfig.DEBUG) {
            addLocalUnitsIfEnabled(searchKeyInDiData)
        }

        // Reaction runs before meta, and both are skipped when the data is null. The list
        // conversion below still runs in that case, with a null list.
        searchKeyInDiData?.run {
            reactionProcessor.procReact(this)

            reactionProcessor.procMeta(this)
        }

        val processed: ArrayList<ScHolderInfo> =
            recentWordProcessor.process(searchKeyInDiData?.dataList)

        // Returns a fresh copy, so callers can change the result without touching the list the
        // processor returned.
        val rtn = ArrayList<ScHolderInfo>().apply {
            addAll(processed)
        }
        return rtn
    }

}
