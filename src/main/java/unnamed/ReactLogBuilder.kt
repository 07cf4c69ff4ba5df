/*
 * Creates reaction log builders that fill their fields from a parent log. The bridge callback is
 * held weakly so that this object does not keep it alive.
 */
package unnamed

import java.lang.ref.WeakReference

class ReactLogBuilder(bridgeCallback: BridgeCallback, private val tareaCd: String?, private val parentLogData: ReactingLogData?) {

    private val bridgeCallbackRef: WeakReference<BridgeCallback> = WeakReference(bridgeCallback)

    fun getReactBuilder(dtlInfo: ReactingLogData.DtlInfo): LogBuilders.LogDataBuilder? {
        // Returns null once the callback has been collected.
        val bridgeCallback: BridgeCallback = bridgeCallbackRef.get() ?: return null
        // An explicit tareaCd wins over the parent's tarea_cd; every other field comes only from
        // the parent and may be null.
        return LogBuilders
            .createBuilder(bridgeCallback, tareaCd ?: parentLogData?.tarea_cd, parentLogData?.comm_type, parentLogData?.comm_id, dtlInfo)
            .setInfloSiteNo(parentLogData?.inflo_site_no)
            .setSiteNo(parentLogData?.site_no)
            .setSaleStrNo(parentLogData?.salestr_no)
            .setABTestInfo(parentLogData?.abtest_info)
            .setSrchRsvDivCd(parentLogData?.srch_rsv_div_cd)
    }
}
