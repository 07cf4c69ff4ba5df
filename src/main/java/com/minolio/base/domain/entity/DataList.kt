/*
 * Describes one display area: its UI type, title, row limits, more link and the categories it
 * lists.
 */
package com.minolio.base.domain.entity

data class DataList(
    val uiType: String?,
    val areaId: String?,
    val title: String?,
    val limitedShowCount: Boolean?,
    val defaultShowRowCount: String?,
    val moreLinkUrl: String?,
    val moreLinkText: String?,
    val ctgList: List<CtgList>?,
    val ssgUrl: String?,

    val tareaCd: String? = null
)
