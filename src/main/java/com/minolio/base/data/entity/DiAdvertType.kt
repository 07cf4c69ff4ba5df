package com.minolio.base.data.entity

/**
 * 디스플레이광고 정보
 *
 * @param diAdvertYN        디스플레이광고 여부
 * @param diAdvertType      디스플레이광고 타입
 * @param diAdvertDesc      디스플레이광고 설명
 */
data class DiAdvertType(
        val diAdvertYN: String?,
        val diAdvertType: String?,
        val diAdvertDesc: String?
)
