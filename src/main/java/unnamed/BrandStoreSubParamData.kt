/*
 * Holds the values for a brand store request; every field except brandStoreType has a default.
 */
package unnamed

data class BrandStoreSubParamData(
    val spcshopId: String = "",
    val menuId: String = "",
    val brandStoreType: BrandStoreType,
    val linkUrl: String? = null
)
