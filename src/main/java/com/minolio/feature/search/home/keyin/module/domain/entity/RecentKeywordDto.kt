package com.minolio.feature.search.home.keyin.module.domain.entity

import java.util.ArrayList

/**
 * 최근 키워드 리스트
 */
data class RecentKeywordDto(
    /** 키워드 리스트 */
    val recentKeywordList: ArrayList<RecentKeyword>
)
