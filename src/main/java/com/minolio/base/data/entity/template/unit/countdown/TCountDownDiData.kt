/*
 * Template area item carrying two nullable strings, dispEndDts and bakgrndColrCdVal, for a
 * countdown.
 */
package com.minolio.base.data.entity.template.unit.countdown

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TCountDownDiData(
    val dispEndDts: String?,
    val bakgrndColrCdVal: String?,
) : BaseTemplateAreaItem()
