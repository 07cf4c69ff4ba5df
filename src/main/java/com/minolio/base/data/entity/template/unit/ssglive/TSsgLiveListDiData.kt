/*
 * Wraps a nullable BannerList list as a BaseTemplateAreaItem, with data-class copy and componentN
 * generated from it.
 */
package com.minolio.base.data.entity.template.unit.ssglive

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import java.util.ArrayList

data class TSsgLiveListDiData(
    val banrList: ArrayList<BannerList>?
) :  BaseTemplateAreaItem()
