package unnamed

/**
 * Model data required to draw each component
 */
data class FrequentlyFilterUiData(
    var imageFilterData: ImageHorizontalFilterUiData,
    var onSale: OnSaleData
)
