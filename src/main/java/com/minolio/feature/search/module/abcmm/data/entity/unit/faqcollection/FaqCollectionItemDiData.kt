/*
 * One FAQ entry: a title and its link URL, both nullable.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.faqcollection

data class FaqCollectionItemDiData(
    val postngTitleNm: String?,
    val linkUrl: String?
)
