/*
 * Holds a nullable ArrayList of DisplayCategoryItemDiData as a BaseClientModuleItemDiData subtype;
 * equal lists of equal elements make equal instances.
 */
package com.minolio.feature.category.module.data.entity.unit.siblingsctgimgswipe

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

import java.util.ArrayList

data class SiblingsCtgImageSwipeDiData(val ctgList: ArrayList<DisplayCategoryItemDiData>?) : BaseClientModuleItemDiData()
