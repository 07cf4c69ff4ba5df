/*
 * Builds reacting log data for a screen through a weakly held BridgeCallback, so every builder
 * method returns null once that callback is gone. createBuilder adds the site number and is the
 * base for both recent-word helpers. getReactBuilder takes its link type and id from module data
 * given to setLogData. Before that call, they resolve to null and an empty string.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import java.lang.ref.WeakReference
import unnamed.LogBuilders.LogDataBuilder
import unnamed.ReactingLogData.DtlInfo

class LogProvider(bridgeCallback: BridgeCallback) {

    /**
     * Held weakly, so this provider does not keep the callback reachable.
     */
    private val bridgeCallback = WeakReference(bridgeCallback)
    var metaYn: String? = null

    private var logData: ClientModuleReactDiData? = null

    fun createBuilder(
        tareaCd: String?,
        dtlInfo: DtlInfo,
        commType: ShopLinkType? = null,
        commId: String? = null
    ): LogDataBuilder? {
        return bridgeCallback.get()?.let {
            LogDataBuilder(it, tareaCd, dtlInfo, commType, commId)
                .setSiteNo(it.displayMall.siteNo)
        }
    }


    /**
     * An unknown or missing commType in logData gives a null link type.
     */
    fun getReactBuilder(data: BaseClientModuleItemDiData, dtlInfo: DtlInfo): LogDataBuilder? {
        return bridgeCallback.get()?.let {
            LogBuilders.createBuilder(
                it,
                data.tareaCd,
                ShopLinkType.values().find { it.value == logData?.commType },
                logData?.commId ?: "",
                dtlInfo.apply {
                    // Sets the unit index only if the caller has not, using -1 when data has none.
                    // dtlInfo is changed in place.
                    if (unit_inx.isEmpty()) setUnitIndex(data.unitInx ?: -1)
                    // Unit texts are appended on every call, so passing the same DtlInfo twice
                    // adds them twice.
                    data.unitText?.forEach {
                        addUnitText(UnitTextInfo(it.type, it.value))
                    }
                }
            )
                .setSiteNo(it.displayMall.siteNo)
        }
    }


    /**
     * Marks the entry as an impression and records the word's position in the list.
     */
    fun getRecentWordLogData(innerItem: RecentWordItemUiData, index: Int): ReactingLogData? {
        return createBuilder(
            "00003_000000521",
            DtlInfo("srchwd", innerItem.word).setUnitIndex(index),
            ShopLinkType.SRCHWD
        )?.setImpression(true)?.get()
    }


    /**
     * Root entry for the recent-word area, with a "text" detail and no unit index.
     */
    fun getRecentWordRootLogData(): ReactingLogData? {
        return createBuilder(
            "00003_000000521",
            DtlInfo("text"),
            ShopLinkType.SRCHWD
        )?.get()
    }

    fun setLogData(logData: ClientModuleReactDiData) {
        this.logData = logData
    }

}
