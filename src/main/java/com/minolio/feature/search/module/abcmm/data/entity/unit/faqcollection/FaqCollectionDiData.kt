/*
 * Makes an FAQ list, with its title and view-all URL, one module item that can sit in a result
 * module's item list.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.faqcollection

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class FaqCollectionDiData(
    val faqList: ArrayList<FaqCollectionItemDiData>?,
    val viewAllUrl: String?,
    val title: String?
) : BaseClientModuleItemDiData()
