/*
 * Turns a nullable blank-unit data object into BlankUnitData, parsing width and height with 0 as
 * the default and taking the background color from bakgrndColrCdVal.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.blank.TBlankUnitDiData

// Only units with a positive height produce UI data.
fun TBlankUnitDiData?.getBlankUnitUiData(): BlankUnitData? {
    if (this == null) return null
    return this
        .takeIf { it.height.toIntDef(0) > 0 }
        ?.run {
            BlankUnitData(
                width = this.width.toIntDef(0),
                height = this.height.toIntDef(0)
            ).also {
                // The BlankUnitData's own bgColor is passed to toColorIntSafe as its fallback
                // argument.
                it.bgColor = this.bakgrndColrCdVal.toColorIntSafe(it.bgColor)
            }
        }
}
