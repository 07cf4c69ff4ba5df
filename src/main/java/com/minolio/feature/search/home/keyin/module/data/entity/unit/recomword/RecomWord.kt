package com.minolio.feature.search.home.keyin.module.data.entity.unit.recomword

/**
 * 추천 검색어 데이터
 */
data class RecomWord(
        val text: String?,
        val unitInx: Int?,
        // 검색어 클릭 시 액션 데이터
        val modelInfo: String?
)
