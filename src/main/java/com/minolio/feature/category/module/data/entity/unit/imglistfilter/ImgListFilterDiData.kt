package com.minolio.feature.category.module.data.entity.unit.imglistfilter

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/*
 * 필터
 * ArrayList<ModuleFilterData>
 * */
data class ImgListFilterDiData(
    val filterList: ArrayList<ModuleFilterData>?
) : BaseClientModuleItemDiData()
