/*
 * Declares four overloads that build an optional log data builder from a bridge callback and a
 * tarea code, optionally adding a ShopLinkType, a DtlInfo, or both; every overload may return
 * null.
 */
package unnamed

interface FilterCallback {
    fun createPDLogBuilder(bridgeCallback: BridgeCallback?, tareaCd: String?): LogBuilders.LogDataBuilder?

    fun createPDLogBuilder(
        bridgeCallback: BridgeCallback?,
        tareaCd: String?,
        commType: ShopLinkType?
    ): LogBuilders.LogDataBuilder?

    fun createPDLogBuilder(
        bridgeCallback: BridgeCallback?,
        tareaCd: String?,
        dtlInfo: ReactingLogData.DtlInfo
    ): LogBuilders.LogDataBuilder?

    fun createPDLogBuilder(
        bridgeCallback: BridgeCallback?,
        tareaCd: String?,
        commType: ShopLinkType?,
        dtlInfo: ReactingLogData.DtlInfo
    ): LogBuilders.LogDataBuilder?
}
