/*
 * Pairs the current menu item with the header data for a brand store view.
 */
package unnamed

import com.minolio.base.data.entity.specialstore.MenuItem

data class BrandStoreViewHeaderUi(
    val menuCurrent: MenuItem,
    val brandStoreMenuHeaderViewUiData: BrandStoreMenuHeaderUiData
)
