/*
 * Template area item holding a nullable title and link, nothing else.
 */
package com.minolio.base.data.entity.template.unit.morelink

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TMoreLinkBoxDiData(
    val maiTitleNm1: String?,
    val lnkdUrl: String?
) : BaseTemplateAreaItem()
