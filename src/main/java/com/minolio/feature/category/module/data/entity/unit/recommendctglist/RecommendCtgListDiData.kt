/*
 * Wraps a nullable ArrayList of ClientModuleBannerList; data-class equality compares its elements
 * in order, and null differs from empty.
 */
package com.minolio.feature.category.module.data.entity.unit.recommendctglist

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class RecommendCtgListDiData(val recommendCategoryList: ArrayList<ClientModuleBannerList>?) : BaseClientModuleItemDiData()
