/*
 * Filter area data in two variants, each with a nullable filter list; only Layer adds a title.
 */
package com.minolio.base.data.entity.template.unit.filter

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

/**
 * Being sealed, a when over these variants can be exhaustive.
 */
sealed class TFilterDiData : BaseTemplateAreaItem() {

    data class _01(
        val filterList: ArrayList<TFilterDiItem>?
    ) : TFilterDiData()

    data class Layer(
        val filterList: ArrayList<TFilterDiItem>?,
        val maiTitleNm1: String?
    ) : TFilterDiData()

}
