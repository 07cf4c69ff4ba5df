/*
 * Builds reaction-log builders from module data given through setLogData and a weakly held bridge
 * callback. Until setLogData is called, area code and comm type are null and comm id is empty. The
 * filter overload wraps an item's unit texts in a text-type detail and delegates to the main
 * overload.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import java.lang.ref.WeakReference

class ReactBuilderFactory(bridgeCallback: BridgeCallback) {

    /**
     * A weak reference lets the callback be collected even while this factory is still alive.
     */
    private var bridgeCallbackRef = WeakReference(bridgeCallback)
    private var moduleData: ClientModuleReactDiData? = null

    fun setLogData(logData: ClientModuleReactDiData) {
        this.moduleData = logData
    }

    fun getReactBuilder(dtlInfo: ReactingLogData.DtlInfo): LogBuilders.LogDataBuilder? {
        bridgeCallbackRef.get()?.let { callback ->
            return LogBuilders.createBuilder(
                bridgeCallback = callback,
                tareaCd = moduleData?.tareaCd,
                commType = ShopLinkType.values().find { it.value == moduleData?.commType },
                commId = moduleData?.commId ?: "",
                dtlInfo = dtlInfo
            )
        }

        // Reached once the callback has been collected, so no builder is made.
        return null
    }

    /**
     * A null item gives an empty unit-text list, which still yields a builder while the callback
     * is alive.
     */
    fun getReactBuilder(data: FilterUnitItemDiData?): LogBuilders.LogDataBuilder? {
        return getReactBuilder(
            ReactingLogData.DtlInfo(unit_type = "text").setUnitTexts(
                data?.getUnitTexts() ?: arrayListOf()
            )
        )
    }
}
