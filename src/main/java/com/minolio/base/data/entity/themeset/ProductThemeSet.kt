package com.minolio.base.data.entity.themeset

/**
 * 상품 스타일 정보
 * @param version 테마 버전
 * @param product 상품 테마 설정
 * @param specialPrice 특가 테마 설정
 * @param specialDeal 세일 테마 설정
 */
data class ProductThemeSet(
        val version: String,
        val product: ProductTheme,
        val specialPrice: ProductTheme,
        val specialDeal: ProductTheme
)
