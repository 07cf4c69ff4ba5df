package unnamed

/**
 * Kinds of rows shown in the basket list.
 */
enum class BasketItemType {
    /**
     * 아이템이 일반 Product 상품일 경우
     */
    PRODUCT,

    /**
     * 장바구니에 아무런 상품도 없는 경우
     */
    EMPTY_BASKET,

    /**
     * Empty space
     */
    SPACE
}
