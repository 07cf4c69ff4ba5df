package com.minolio.feature.search.home.keyin.module.data.entity.unit.recentword

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

// 최근 검색어 Data Entity
data class RecentWordDiData(
    val title: String?,
    val linkUrl: String?,
    val textColor: String?,
    val hasCenterAlignment: String?
) : BaseClientModuleItemDiData()
