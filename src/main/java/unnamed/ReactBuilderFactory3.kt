/*
 * Builds reaction log data builders for a detail item, filling area, communication and site fields
 * from a parent log entry. The bridge callback is held weakly, so getReactBuilder returns null
 * once it is gone. An explicit tareaCd takes precedence over the parent's tarea_cd.
 */
package unnamed

import java.lang.ref.WeakReference
import unnamed.LogBuilders.LogDataBuilder
import unnamed.ReactingLogData.DtlInfo

class ReactBuilderFactory3(
    bridgeCallback: BridgeCallback,
    private val tareaCd: String?,
    private val parentLogData: ReactingLogData?,
) {
    private val bridgeCallbackRef = WeakReference(bridgeCallback)

    fun getReactBuilder(dtlInfo: DtlInfo): LogDataBuilder? {
        return bridgeCallbackRef.get()?.let { cb ->
            val actualTareaCd = tareaCd ?: parentLogData?.tarea_cd

            LogBuilders.createBuilder(
                cb,
                actualTareaCd,
                parentLogData?.comm_type,
                parentLogData?.comm_id,
                dtlInfo,
            ).setInfloSiteNo(parentLogData?.inflo_site_no)
            .setSiteNo(parentLogData?.site_no)
            .setSaleStrNo(parentLogData?.salestr_no)
            .setABTestInfo(parentLogData?.abtest_info)
            .setSrchRsvDivCd(parentLogData?.srch_rsv_div_cd)
        }
    }
}
