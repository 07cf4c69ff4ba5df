package com.minolio.base.data.entity.cart

/**
 * @param cartId 장바구니 : 장바구니 ID
 * @param itemId 장바구니 : 아이템 ID
 * @param siteNo 장바구니 : 사이트 번호
 * @param itemOrdQty 장바구니 : 주문 수량
 */
data class CartItemDiData(
    val cartId: String?,
    val itemId: String?,
    val siteNo: String?,
    var itemOrdQty: Int?
)
