/*
 * Declares one factory method returning a nullable LogBuilders.LogDataBuilder; only tareaCd and
 * reactUnitType lack defaults.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.UnitText

interface ReactingBuilderFactory {
    fun makeDefaultReactingBuilder(
        tareaCd: String?,
        reactUnitType: String,
        unitTextList: List<UnitText>? = null,
        dtlInfo: ReactingLogData.DtlInfo? = null,
        unitInx: Int = 0
    ): LogBuilders.LogDataBuilder?
}
