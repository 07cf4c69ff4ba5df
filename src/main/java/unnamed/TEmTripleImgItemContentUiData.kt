package unnamed

/**
 * isViewOnly3 and isSwipe are separate flags carried with the product list.
 */
data class TEmTripleImgItemContentUiData(
    val productList: ArrayList<TEmTripleImgItemProductUiData>,
    val isViewOnly3: Boolean,
    val isSwipe: Boolean
)
