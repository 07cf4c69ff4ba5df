/*
 * Holds five nullable strings for one module item; as a plain class rather than a data class,
 * equals and hashCode compare identity.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.highlighttitleunit

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

class HighlightTitleUnitDiData(
    val maiTitleNm1: String?,
    val highlightText: String?,
    val highlightColor: String?,
    val linkUrl: String?,
    val moreBtnText: String?
) : BaseClientModuleItemDiData()
