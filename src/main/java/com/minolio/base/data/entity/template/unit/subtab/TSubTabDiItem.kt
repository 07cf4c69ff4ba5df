/*
 * Describes one sub-tab page; only openNewWindowYn has a default, "N", used when that argument is
 * omitted.
 */
package com.minolio.base.data.entity.template.unit.subtab

data class TSubTabDiItem(
    val subPageId: String?,
    val imgFileNm: String?,
    val maiTitleNm1: String?,
    val maiTitleNm2: String?,
    val lnkdUrl: String?,
    val openNewWindowYn: String? = "N",
    val bakgrndColrCdVal: String?
)
