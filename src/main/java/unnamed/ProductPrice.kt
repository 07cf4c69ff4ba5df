/*
 * Holds a product's display and selling prices as strings.
 */
package unnamed

/**
 * 상품 가격 정보
 */
data class ProductPrice(

    val dispPrc: String,

    val sellPrc: String

) {
    override fun toString(): String {
        return "PDProductPrice(dispPrc=$dispPrc, sellPrc=$sellPrc)"
    }
}
