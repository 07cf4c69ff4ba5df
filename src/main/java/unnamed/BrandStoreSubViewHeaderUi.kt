/*
 * Bundles menu header data with a sibling category bundle as one value.
 */
package unnamed

data class BrandStoreSubViewHeaderUi(
    val menuHeaderViewUiData: BrandStoreMenuHeaderUiData,
    val subStoreUiData: CategorySiblingBundle,
)
