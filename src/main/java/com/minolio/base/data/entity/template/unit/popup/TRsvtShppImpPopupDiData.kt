/*
 * Template area item pairing a nullable list of the sibling button records with two titles and a
 * subtitle.
 */
package com.minolio.base.data.entity.template.unit.popup

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TRsvtShppImpPopupDiData(
    val btnList: ArrayList<TRsvtShppImpPopupButtonDiData>?,
    val maiTitleNm1: String?,
    val maiTitleNm2: String?,
    val subtitlNm1: String?,
) : BaseTemplateAreaItem()
