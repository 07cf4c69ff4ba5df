/*
 * Pairs a product with a festa flag and image URL. logData is settable and left out of equality
 * and toString.
 */
package unnamed

data class StackSwipeContentUiData(
    val isFestaInfo: Boolean,
    val festaImgUrl: String?,
    val product: ProductItemUiData
) {
    var logData: ReactingLogData? = null

    override fun toString(): String {
        return "TStackSwipeContentUiData(isFestaInfo=$isFestaInfo, festaImgUrl=$festaImgUrl, product=$product)"
    }
}
