/*
 * Builds react log builders and a pending completion log from the ClientModuleReactDiData given to
 * setLogData. Builders take commType and commId from the current reactDiData and the site number
 * from a weakly held BridgeCallback. Once that callback is collected, builder methods return null
 * and setLogData clears pendingLog. sendCompleteLog sends what setLogData prepared, once.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.UnitText
import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import java.lang.ref.WeakReference
import unnamed.ReactingLogData.DtlInfo
import unnamed.LogBuilders.LogDataBuilder

class ReactLogManager(bridgeCallback: BridgeCallback) : ReactingBuilderFactory,
    CommunityItem {
    /**
     * Weak so this manager does not keep the callback alive; each call re-reads it.
     */
    private val bridgeCallbackRef = WeakReference(bridgeCallback)

    /**
     * commId and commType are lazy and keep the reactDiData seen at first read; later setLogData
     * calls do not change them, unlike the builders.
     */
    override val commId: String? by lazy { reactDiData?.commId }

    override val commType: ShopLinkType? by lazy { ShopLinkType.values().firstOrNull { it.value == reactDiData?.commType } }

    var reactDiData: ClientModuleReactDiData? = null

    var pendingLog: ReactingLogData? = null

    fun getReactBuilder(data: BaseClientModuleItemDiData, dtlInfo: DtlInfo): LogDataBuilder? {
        val bridge = bridgeCallbackRef.get() ?: return null
        return LogBuilders
            .createBuilder(
                bridge,
                data.tareaCd,
                ShopLinkType.values().firstOrNull { it.value == reactDiData?.commType },
                reactDiData?.commId ?: "",
                dtlInfo.also {
                    // itemIndex가 empty 일 경우에만 setting
                    if (it.unit_inx.isEmpty()) {
                        it.setUnitIndex(data.unitInx ?: -1) // TODO item 에 index empty 일때 -1 로 잘 수정된 상태가 맞는지 확인 필요.
                    }

                    // Mutates the caller's dtlInfo in place.
                    data.unitText?.forEach {
                        dtlInfo.addUnitText(UnitTextInfo(it.type, it.value))
                    }
                }
            )
            .setSiteNo(bridge.displayMall.siteNo)
    }

    override fun makeDefaultReactingBuilder(
        tareaCd: String?,
        reactUnitType: String,
        unitTextList: List<UnitText>?,
        dtlInfo: DtlInfo?,
        unitInx: Int
    ): LogDataBuilder? {
        val bridge = bridgeCallbackRef.get() ?: return null
        // A non-null dtlInfo is passed unchanged, so reactUnitType, unitInx and unitTextList only
        // apply when it is null.
        return LogBuilders
            .createBuilder(
                bridge,
                tareaCd,
                ShopLinkType.values().firstOrNull { it.value == reactDiData?.commType },
                reactDiData?.commId ?: "",
                dtlInfo ?: DtlInfo(reactUnitType, reactDiData?.commId).apply {
                    setUnitIndex(unitInx)
                    unitTextList?.forEach {
                        addUnitText(UnitTextInfo(it.type, it.value))
                    }
                }
            )
            .setSiteNo(bridge.displayMall.siteNo)
    }

    fun sendCompleteLog() {
        pendingLog?.also {
            ReactingLogger.sendReacting("t00120", it)
            // Cleared so a repeat call sends nothing until setLogData builds a new log.
            pendingLog = null
        }
    }

    fun setLogData(logData: ClientModuleReactDiData) {
        reactDiData = logData

        // reactDiData is already stored, so later builders see it even without a bridge.
        val bridge = bridgeCallbackRef.get() ?: run {
            pendingLog = null
            return
        }
        pendingLog = LogBuilders
            .createBuilder(
                bridge,
                logData.tareaCd,
                ShopLinkType.values().firstOrNull { it.value == logData.commType },
                logData.commId,
                DtlInfo("text").apply {
                    unit_inx = logData.unitInx ?: ""
                    logData.unitText?.forEach {
                        addUnitText(UnitTextInfo(it.type ?: "", it.value))
                    }
                }
            )
            .apply { setSiteNo(bridge.displayMall.siteNo) }
            .get()
    }
}
