/*
 * Module item data extending BaseClientModuleItemDiData. It carries a title, a mutable ArrayList
 * of RealTimeWord entries, and four trailing strings that default to null when omitted.
 */
package com.minolio.feature.search.home.keyin.module.data.entity.unit.realtimeword

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class RealTimeWordDiData(
    val title: String?,
    val rltimeSrchwdList: ArrayList<RealTimeWord>?,
    val textColor: String? = null,
    val textBgColor: String? = null,
    val textRadius: String? = null,
    val helpMsg: String? = null
) : BaseClientModuleItemDiData()
