/*
 * Pairs a product unit with the banner-level display flags; logData is also left out of copy() and
 * toString(), so a copied item starts with null log data.
 */
package unnamed

/**
 * One product row of a content banner (ContentUiMapperKt builds it, ProductListAdapter3 shows it):
 * whether the cart button replaces the like button, the product unit, its display name and whether
 * the image gets round corners. logData is outside the constructor, so equality ignores it.
 */
data class ProductUiData(
    val dispCart: Boolean,
    val productUnit: ProductItemUiData,
    val productNm: String,
    val cornerRound: Boolean,
) {
    var logData: ReactingLogData? = null
}
