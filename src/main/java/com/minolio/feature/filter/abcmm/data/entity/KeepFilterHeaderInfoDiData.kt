/*
 * Header settings for a kept filter: color code, visibility and name, all nullable.
 */
package com.minolio.feature.filter.abcmm.data.entity

data class KeepFilterHeaderInfoDiData(val colorCd: String?, val isHeaderVisible: Boolean?, val keepFilterName: String?)
