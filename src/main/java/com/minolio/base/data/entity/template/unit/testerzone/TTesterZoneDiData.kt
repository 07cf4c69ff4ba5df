/*
 * Holds a list of tester-zone content entries for a template area; only hasImgRightAngle may be
 * omitted, defaulting to null.
 */
package com.minolio.base.data.entity.template.unit.testerzone

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

import java.util.ArrayList

data class TTesterZoneDiData(
    val prompList: ArrayList<TTesterZoneContentDiData>?,
    val hasHoriScroll: String?,
    val hasImgRightAngle: String? = null
) : BaseTemplateAreaItem()
