/*
 * Holds one template area's banner data as a BaseTemplateAreaItem: a nullable BannerList list and
 * six nullable strings.
 */
package com.minolio.base.data.entity.template.unit.banr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

/**
 * Every property may be null, so readers must handle each one being absent.
 */
data class TCardBanner02DiData(
    val banrList : ArrayList<BannerList>?,
    val maiTitleNm1 : String?,
    val maiTitleNm2 : String?,
    val subtitlNm1 : String?,
    val subtitlNm2 : String?,
    val bakgrndColrCdVal : String?,
    val hasImgRounded : String?
) : BaseTemplateAreaItem()
