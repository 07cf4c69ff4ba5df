package com.minolio.feature.search.home.keyin.module.data.entity.unit.recomword

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

/**
 * 추천 검색어 리스트 데이터
 */
data class RecomWordDiData(
        val title: String?,
        val recomWordList: ArrayList<RecomWord>?,
        val textColor: String? = null,
        val textBgColor: String? = null,
        val textRadius: String? = null,
        val helpMsg: String? = null
) : BaseClientModuleItemDiData()
