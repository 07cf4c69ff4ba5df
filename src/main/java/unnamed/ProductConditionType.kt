/*
 * Pairs each product condition with a code and a display format whose %s takes one argument.
 */
package unnamed

enum class ProductConditionType(
    val code: String,
    val dispText: String,
) {
    NEW("10", "새 상품 (%s)"),
    USED("20", "중고 (%s)"),
    DISPLAY("30", "전시 상품 (%s)"),
    REFUND("40", "반품 상품 (%s)"),
    SCRATCH("50", "스크래치 상품 (%s)"),
    REAPER("60", "리퍼 상품 (%s)");
}
