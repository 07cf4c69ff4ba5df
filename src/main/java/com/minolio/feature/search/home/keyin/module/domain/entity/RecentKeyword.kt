package com.minolio.feature.search.home.keyin.module.domain.entity

/**
 * Keyword plus its latest registration date, both stored as strings.
 */
data class RecentKeyword(
    /** 키워드 */
    val keyword: String,
    /** 최신 등록 일자 */
    val date: String
)
