/*
 * Describes one sub-tab with eleven nullable String properties, each defaulting to null.
 */
package com.minolio.base.data.entity.ssgtv.unit.subtab

/**
 * Data-class equality and copy() cover every property, and redYn and isUrlLanding are Strings
 * rather than Booleans.
 */
data class SsgTvSubTabItemDiData(
    val dispNm: String? = null,
    val dispVodcBrocId: String? = null,
    val dispVodcNm: String? = null,
    val subTabTypeCd: String? = null,
    val onImgFileNm: String? = null,
    val offImgFileNm: String? = null,
    val rplcTextNm: String? = null,
    val tabUrl: String? = null,
    val redYn: String? = null,
    val tareaCd: String? = null,
    val isUrlLanding: String? = null
)
