/*
 * Subtype of BaseFilterDetailItemDiData holding one nullable userMadeFilter. Its generated equals
 * and hashCode compare only that property.
 */
package com.minolio.feature.filter.detail.data.entity.unit.price

import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

data class FilterDetailPriceDiData(
    val userMadeFilter: FilterUnitItemDiData?
) : BaseFilterDetailItemDiData()
