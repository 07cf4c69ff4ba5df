package unnamed

/**
 * Parameters of the brand store main header request: the store id (sent as spcshopId).
 */
data class BrandStoreParamData(
    val spcshopId: String = ""
)
