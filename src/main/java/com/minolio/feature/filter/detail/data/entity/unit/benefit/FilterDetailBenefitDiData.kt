package com.minolio.feature.filter.detail.data.entity.unit.benefit

import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData

/**
 * Benefit filter item type, adding no fields to its base class.
 */
class FilterDetailBenefitDiData : BaseFilterDetailItemDiData()
