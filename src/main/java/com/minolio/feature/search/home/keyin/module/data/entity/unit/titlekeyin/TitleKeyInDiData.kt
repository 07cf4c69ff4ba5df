package com.minolio.feature.search.home.keyin.module.data.entity.unit.titlekeyin

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/**
 * 타이탈 입력부의 데이터(클라이언트)
 */
data class TitleKeyInDiData(
        val title: String?
) : BaseClientModuleItemDiData()
