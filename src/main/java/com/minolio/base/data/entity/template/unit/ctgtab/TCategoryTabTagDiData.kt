/*
 * Holds category tab entries with background and text color codes for a template area.
 */
package com.minolio.base.data.entity.template.unit.ctgtab

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

import java.util.ArrayList

/**
 * Every field is nullable and has no default.
 */
data class TCategoryTabTagDiData(

    val dispCtgList: ArrayList<TCategoryTabContentDiData>?,
    val bakgrndColrCdVal: String?,          // 배경색상 코드값
    val textColorCdVal: String?,            // 텍스트색상 코드값

) : BaseTemplateAreaItem()
