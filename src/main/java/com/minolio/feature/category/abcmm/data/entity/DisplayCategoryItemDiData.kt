/*
 * Holds one display category entry; every field is nullable, and the best-category flag is kept as
 * a string.
 */
package com.minolio.feature.category.abcmm.data.entity

data class DisplayCategoryItemDiData(
        val dispCtgId: String?,
        val dispCtgNm: String?,
        val linkUrl: String?,
        val selected: Boolean?,
        val dispCtgLvl: Int?,
        val isBestDispCtg: String?,
        val textColrCdVal: String?,
        val imgFileNm: String?
)
