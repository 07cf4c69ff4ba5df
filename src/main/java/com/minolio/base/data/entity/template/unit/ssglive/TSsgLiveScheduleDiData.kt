/*
 * Holds a nullable BannerList list and two nullable strings as a BaseTemplateAreaItem; with no
 * defaults, every constructor call must pass all three.
 */
package com.minolio.base.data.entity.template.unit.ssglive

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import java.util.ArrayList

class TSsgLiveScheduleDiData(
    val banrList: ArrayList<BannerList>?,
    val minExprCnt : String?,
    val rplcImgFileNm: String?
) : BaseTemplateAreaItem()
