package com.minolio.feature.product.detail.data.entity.cmm.base.info

/**
 * 백화점 쇼핑백 정보
 */
data class DeptShoppingBag(
    val title : String?,                                                 // 쇼핑백 타이틀
    val imgUrl : String?,                                               // 쇼핑백 이미지
    val url : String?,                                                    // 쇼핑백 url
    val htmlMsg : String?
)
