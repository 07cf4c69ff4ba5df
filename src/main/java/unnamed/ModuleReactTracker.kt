/*
 * Builds and sends reaction logs for a search-result module. setLogData stores the module data and
 * prepares a pending log. sendCompleteLog then adds the current filter info from the filterInfo
 * supplier, sends the log once and clears it. getReactBuilder and makeDefaultReactingBuilder build
 * per-item builders from the stored module's comm type, comm id and division code, so these come
 * out null or empty until setLogData has run. The bridge callback is held weakly: once it is
 * collected, the builders return null and setLogData leaves no pending log.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.UnitText
import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.lang.ref.WeakReference

class ModuleReactTracker(
    private val filterInfo: () -> ArrayList<ReactingFilterInfo>,
    bridgeCallback: BridgeCallback
) : ReactingBuilderFactory, CommunityItem {
    /**
     * Held weakly so this tracker does not keep the bridge callback alive.
     */
    private val bridgeCallbackRef: WeakReference<BridgeCallback>
    var metaYn: String? = null
    private var moduleData: ClientModuleReactDiData? = null
    private var pendingLog: ReactingLogData? = null

    /** The general search result keeps its filters in a FilterManager2. */
    constructor(filterManager: FilterManager2, bridgeCallback: BridgeCallback) :
            this({ filterManager.makeReactingFilInfo() }, bridgeCallback)

    /** The store search result keeps its filters in a FilterCacheController. */
    constructor(filterManager: FilterCacheController, bridgeCallback: BridgeCallback) :
            this({ filterManager.makeReactingFilInfo() }, bridgeCallback)

    override val commId: String?
        get() = moduleData?.commId

    /**
     * Matched by value against the module's commType; null when there is no module data or no
     * match.
     */
    override val commType: ShopLinkType?
        get() = ShopLinkType.values().firstOrNull { it.value == moduleData?.commType }


    /**
     * A code equal to ReactDivCode._20.value maps to _20; null or unknown codes map to _Empty.
     */
    fun toSrchRsvDivCd(code: String?): ReactDivCode {
        if (code == ReactDivCode._10.value) {
            return ReactDivCode._10
        } else if (code == ReactDivCode._20.value) {
            return ReactDivCode._20
        } else if (code == ReactDivCode._30.value) {
            return ReactDivCode._30
        }
        return ReactDivCode._Empty
    }

    init {
        bridgeCallbackRef = WeakReference<BridgeCallback>(bridgeCallback)
    }

    fun getReactBuilder(
        data: BaseClientModuleItemDiData,
        dtlInfo: ReactingLogData.DtlInfo
    ): LogBuilders.LogDataBuilder? {
        val bridgeCallback = bridgeCallbackRef.get()
        if (bridgeCallback != null) {
            val tareaCd = data.tareaCd
            var commType: ShopLinkType? = null
            for (type in ShopLinkType.values()) {
                if (type.value == moduleData?.commType) {
                    commType = type
                    break
                }
            }
            val commId = moduleData?.commId ?: ""
            // The unit index is filled only when dtlInfo has none, using -1 when the item has no
            // index.
            if (dtlInfo.unit_inx.isEmpty()) {
                dtlInfo.setUnitIndex(data.unitInx ?: -1)
            }
            val unitTexts = data.unitText
            if (unitTexts != null) {
                for (unitText in unitTexts) {
                    dtlInfo.addUnitText(UnitTextInfo(unitText.type, unitText.value))
                }
            }
            return LogBuilders.createBuilder(bridgeCallback, tareaCd, commType, commId, dtlInfo)
                .setSiteNo(bridgeCallback.displayMall.siteNo)
                .setSrchRsvDivCd(toSrchRsvDivCd(moduleData?.srchRsvDisCd))
        }
        return null
    }

    fun sendCompleteLog() {
        if (pendingLog != null) {
            val tarea_dtl_info = pendingLog!!.tarea_dtl_info
            // Filters are read at send time, so they reflect any changes made after setLogData.
            tarea_dtl_info?.addSrFills(filterInfo())
            ReactingLogger.sendReacting(
                "t00120",
                pendingLog,
                brazeLogData = BrazeLogData("상품검색", null)
            )
            // Clearing the log makes each setLogData produce at most one send.
            pendingLog = null
        }
    }

    fun setLogData(logData: ClientModuleReactDiData) {
        moduleData = logData
        val bridgeCallback = bridgeCallbackRef.get()

        if (bridgeCallback != null) {
            val tareaCd = logData.tareaCd

            var commType: ShopLinkType? = null
            for (type in ShopLinkType.values()) {
                if (type.value == logData.commType) {
                    commType = type
                    break
                }
            }

            val commId = logData.commId
            val dtlInfo = ReactingLogData.DtlInfo("text")
            // A missing unit index is stored as an empty string.
            dtlInfo.unit_inx = logData.unitInx ?: ""

            logData.unitText?.let {
                for (unit in it) {
                    dtlInfo.addUnitText(UnitTextInfo(unit.type ?: "", unit.value))
                }
            }

            val tmp = LogBuilders.createBuilder(bridgeCallback, tareaCd, commType, commId, dtlInfo)
            tmp.setSiteNo(bridgeCallback.displayMall.siteNo)
            tmp.setSrchRsvDivCd(toSrchRsvDivCd(logData.srchRsvDisCd))

            pendingLog = tmp.get()
        } else {
            pendingLog = null
        }
    }

    /**
     * Built as ReactLogManager builds it, with the module's search result division code added.
     */
    override fun makeDefaultReactingBuilder(
        tareaCd: String?,
        reactUnitType: String,
        unitTextList: List<UnitText>?,
        dtlInfo: ReactingLogData.DtlInfo?,
        unitInx: Int
    ): LogBuilders.LogDataBuilder? {
        val bridgeCallback = bridgeCallbackRef.get() ?: return null
        return LogBuilders
            .createBuilder(
                bridgeCallback,
                tareaCd,
                commType,
                moduleData?.commId ?: "",
                dtlInfo ?: ReactingLogData.DtlInfo(reactUnitType, moduleData?.commId).apply {
                    setUnitIndex(unitInx)
                    unitTextList?.forEach {
                        addUnitText(UnitTextInfo(it.type, it.value))
                    }
                }
            )
            .setSiteNo(bridgeCallback.displayMall.siteNo)
            .setSrchRsvDivCd(toSrchRsvDivCd(moduleData?.srchRsvDisCd))
    }

    fun setTrackingParams(params: SearchParams) {
        // searchFail is "Y" only for the _30 code and is reset to null otherwise, overwriting any
        // earlier value.
        params.searchFail =
            if (moduleData?.srchRsvDisCd == ReactDivCode._30.value) "Y" else null
        if (moduleData != null && moduleData!!.commId != null) {
            val query = moduleData!!.commId
            // An empty comm id leaves the existing query untouched.
            if (query!!.isNotEmpty()) {
                params.query = query
            }
        }
    }

}
