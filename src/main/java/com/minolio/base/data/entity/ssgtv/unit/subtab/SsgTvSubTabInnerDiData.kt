/*
 * Sub-tab payload: a nullable list of SsgTvSubTabItemDiData entries and a defaultSubTabTypeCd
 * string.
 */
package com.minolio.base.data.entity.ssgtv.unit.subtab

import java.util.ArrayList

data class SsgTvSubTabInnerDiData(
    val subTabList: ArrayList<SsgTvSubTabItemDiData>? = null,
    val defaultSubTabTypeCd: String? = null
)
