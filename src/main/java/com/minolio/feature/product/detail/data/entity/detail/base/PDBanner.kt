package com.minolio.feature.product.detail.data.entity.detail.base

/**
 * 배너 정보
 */
data class PDBanner(
    val banrType: String? /* 배너구분값 */,
    val banrNm: String? /* 배너 타이틀 */,
    val itemOrdQty: String?,
    val url: String? /* url */,
)
