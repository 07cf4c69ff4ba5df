package com.minolio.base.data.entity

/**
 * 상품 추가 정보
 */
data class ItemAddInfo(
        val addInfoCode: String?,
        val dispTxt: String?,
        val infoTxt: String?
)
