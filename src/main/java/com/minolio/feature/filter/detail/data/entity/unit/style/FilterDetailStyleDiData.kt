/*
 * Declares a subtype of BaseFilterDetailItemDiData that adds no members of its own.
 */
package com.minolio.feature.filter.detail.data.entity.unit.style

import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData

class FilterDetailStyleDiData : BaseFilterDetailItemDiData()
