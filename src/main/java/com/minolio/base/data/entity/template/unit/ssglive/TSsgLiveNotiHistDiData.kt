/*
 * Holds a nullable BannerList list and two nullable strings as a BaseTemplateAreaItem; each
 * defaults to null, so any subset may be passed by name.
 */
package com.minolio.base.data.entity.template.unit.ssglive

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import java.util.ArrayList

data class TSsgLiveNotiHistDiData(
    val banrList: ArrayList<BannerList>? = null,
    val rplcImgFileNm: String? = null,
    val rplcText: String? = null
) : BaseTemplateAreaItem()
