/*
 * Carries one template area item: a nullable category list, a selected type and value, and the
 * hasImgRightAngle option it must override.
 */
package com.minolio.base.data.entity.template.unit.keyword

import com.minolio.base.data.entity.ssg.CateList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.THasImgRightAngleOption

data class TKeywordDiData(
    val cateList: ArrayList<CateList>?,
    val selectedType: String?,
    val selectedValue: String?,
    override val hasImgRightAngle: String?
) : BaseTemplateAreaItem(), THasImgRightAngleOption
