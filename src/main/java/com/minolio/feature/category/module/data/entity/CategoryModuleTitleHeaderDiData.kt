/*
 * Holds the values for one title header module as an immutable data class, typed as a
 * BaseClientModuleItemDiData so it can go wherever that base type is expected.
 */
package com.minolio.feature.category.module.data.entity

import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * Every property is nullable, so readers must handle absent values; the list properties are
 * ArrayLists, so their contents can still change even though each reference is val.
 */
data class CategoryModuleTitleHeaderDiData(
    val clipInfo: LikeInfo?,
    val shareInfo: ShareInfo?,
    val priorCtgInfo: DisplayCategoryItemDiData?,
    val currDispCtg: DisplayCategoryItemDiData?,
    val siblingCtgList: ArrayList<DisplayCategoryItemDiData>?,
    val priorCtgList: ArrayList<DisplayCategoryItemDiData>?,
    val btnList: ArrayList<String>?,
    val title: String?,
    val deliveryInfo: String?,
    val modulePropId: String?,
    val autoTypingUrl: String?,
    val mainUrl: String?
) :BaseClientModuleItemDiData()
