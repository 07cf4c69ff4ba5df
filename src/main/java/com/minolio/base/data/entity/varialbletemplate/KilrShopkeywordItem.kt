/*
 * Holds one keyword with its link; unlike KeywordList, both colour codes may be null.
 */
package com.minolio.base.data.entity.varialbletemplate

data class KilrShopkeywordItem(
    val keyword: String,
    val lnkdUrl: String,
    val bakgrndColrCdVal: String?,
    val colorCdVal: String?
)
