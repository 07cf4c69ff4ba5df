/*
 * Holds a balloon notice's nullable display strings, colour codes, type settings, end date and
 * maximum count, on top of the inherited unit fields.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.balloonnotice

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/**
 * Data class equality and toString use only these eight values, not the inherited fields.
 */
data class BalloonNoticeDiData(
        val maiTitleNm1: String?,
        val bakgrndColrCdVal: String?,
        val textColrCdVal: String?,
        val btnColrCdVal: String?,
        val type: String?,
        val arrowType: String?,
        val typeEndDate: String?,
        val maxCount: String?,
) : BaseClientModuleItemDiData()
