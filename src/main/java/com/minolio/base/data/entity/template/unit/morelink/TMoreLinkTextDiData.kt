/*
 * Template area item with a nullable title, its colour code, and a link.
 */
package com.minolio.base.data.entity.template.unit.morelink

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TMoreLinkTextDiData(
    val maiTitleNm1: String?,
    val titleColrCdVal: String?,
    val lnkdUrl: String?
) : BaseTemplateAreaItem()
