/*
 * Holds one sub-tab's image, two title lines, link and background colour, all nullable.
 */
package com.minolio.base.data.entity.varialbletemplate

data class SubTabItem(
    val subPageId: String?,
    val imgFileNm: String?,
    val maiTitleNm1: String?,
    val maiTitleNm2: String?,
    val lnkdUrl: String?,
    val openNewWindowYn: String? = "N",
    val bakgrndColrCdVal: String?
)
