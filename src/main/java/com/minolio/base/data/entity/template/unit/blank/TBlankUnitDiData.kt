/*
 * Blank template area whose width, height and bakgrndColrCdVal are all kept as nullable strings,
 * not parsed numbers.
 */
package com.minolio.base.data.entity.template.unit.blank

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TBlankUnitDiData(
    val width: String?,
    val height: String?,
    val bakgrndColrCdVal: String?,
): BaseTemplateAreaItem()
