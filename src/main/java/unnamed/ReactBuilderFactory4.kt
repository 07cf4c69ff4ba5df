/*
 * Makes a log builder for a tarea code. It passes dtlInfo only when dtlCd is given and otherwise
 * leaves createBuilder's default.
 */
package unnamed

class ReactBuilderFactory4(val bridgeCallback: BridgeCallback) {
    fun makeDefaultReactBuilder(tareaCd: String?, dtlCd: ReactingLogData.DtlInfo? = null): LogBuilders.LogDataBuilder = dtlCd?.let {
        LogBuilders.createBuilder(
            bridgeCallback,
            tareaCd,
            dtlInfo = dtlCd
        )
    } ?: LogBuilders.createBuilder(
        bridgeCallback,
        tareaCd
    )
}
