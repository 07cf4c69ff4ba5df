/*
 * Holds category tab entries and a fixed-layer flag for a template area.
 */
package com.minolio.base.data.entity.template.unit.ctgtab

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

import java.util.ArrayList

/**
 * Both fields are nullable, with no defaults.
 */
data class TImageCategoryTabDiData(

    val dispCtgList: ArrayList<TCategoryTabContentDiData>?,
    val hasFixedLayer: String?              // 고정 레이어 노출 여부. Boolean String

) : BaseTemplateAreaItem()
