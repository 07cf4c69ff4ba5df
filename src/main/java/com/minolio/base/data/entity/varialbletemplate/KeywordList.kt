/*
 * Holds one keyword with its link and non-null background and text colour codes.
 */
package com.minolio.base.data.entity.varialbletemplate

data class KeywordList(
    val keyword: String,
    val lnkdUrl: String,
    val bakgrndColrCdVal: String,
    val colrCdVal: String
)
