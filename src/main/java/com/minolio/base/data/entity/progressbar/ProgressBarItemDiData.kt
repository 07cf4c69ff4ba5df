/*
 * Immutable per-item record held in ProgressBarDiData.itemInfos; every field, including the order
 * quantity, is a nullable String that callers must null-check and parse.
 */
package com.minolio.base.data.entity.progressbar

data class ProgressBarItemDiData(
    val cartId: String?, //장바구니ID
    val itemId: String?,
    val uitemId: String?,
    val itemNm: String?, //상품명
    val uitemNm: String?,//상품옵션명
    val itemOrdQty: String?,//주문수량
    val sellPsblYn: String?,//판매가능여부
    val adultItemYn: String?,//성인상품여부
    val itemImgUrl: String?,
    val itemDtlUrl: String?
)
