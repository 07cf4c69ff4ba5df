/*
 * Wraps TContentContentDiData entries as a template area item; hasImgRightAngle and hasUiMargin
 * default to null when omitted.
 */
package com.minolio.base.data.entity.template.unit.content

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TContentDiData(
    val displayCart: Boolean?,
    val contentList: ArrayList<TContentContentDiData>?,
    val hasHoriScroll: String?,
    val hasImgRightAngle: String? = null,
    val hasUiMargin: String? = null,
) : BaseTemplateAreaItem()
