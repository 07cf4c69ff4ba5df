package com.minolio.feature.filter.detail.data.entity

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData

/**
 * Filter detail response body: a list of filter item subtypes and react module data, both
 * nullable.
 */
data class FilterDetailDiData(
    val dataList: ArrayList<out BaseFilterDetailItemDiData>?,
    val react : ClientModuleReactDiData?
    )
