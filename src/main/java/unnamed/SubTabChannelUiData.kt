/*
 * Pairs a sub-tab item with a boolean flag, and gives both a text form.
 */
package unnamed

import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabItemDiData

data class SubTabChannelUiData(
    val origin: SsgTvSubTabItemDiData,
    val redYn: Boolean,
) {
    override fun toString(): String {
        return "SsgTvSubTabChannelUiData(origin=$origin, redYn=$redYn)"
    }
}
