/*
 * Module item data extending BaseClientModuleItemDiData. It carries a title and a nullable
 * ArrayList of ClientModuleItemUnit entries, and helpMsg defaults to null so constructors may omit
 * it.
 */
package com.minolio.feature.search.home.keyin.module.data.entity.unit.recomitem

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class RecomImageItemSwipeDiData(
    val title: String?,
    val itemList: ArrayList<ClientModuleItemUnit>?,
    val helpMsg: String? = null
) : BaseClientModuleItemDiData()
