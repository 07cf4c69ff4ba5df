/*
 * Carries a nullable list of TCategoryTabContentDiData and four nullable strings as one
 * BaseTemplateAreaItem.
 */
package com.minolio.base.data.entity.template.unit.sortingtab

import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData
import java.util.ArrayList

/**
 * Every property may be null and none has a default, so callers must pass each one and check each
 * before use.
 */
data class TSortingTabDiData(
    val dispCtgList: ArrayList<TCategoryTabContentDiData>?,
    val maiTitleNm1: String?,
    val titleColrCdVal: String?,
    val allBtnYn: String?,
    val hasFixedLayer: String?
) : BaseTemplateAreaItem()
