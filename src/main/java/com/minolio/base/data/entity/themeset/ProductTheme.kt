package com.minolio.base.data.entity.themeset

import java.util.ArrayList

/**
 * 상품 테마 세트
 */
data class ProductTheme(
        val topBenefitList: ArrayList<OrderInfo>,
        val bottomBenefitList: ArrayList<OrderInfo>,
        val bottomTextBenefitList: ArrayList<OrderInfo>,
)
