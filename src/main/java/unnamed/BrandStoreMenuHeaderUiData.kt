/*
 * Holds a brand store header's menu bar data; the companion factory builds it from the header
 * response and the store id, then tags it with the page's store type.
 */
package unnamed

import com.minolio.base.data.entity.specialstore.BrandStoreData

/**
 * What the brand store header shows: the menu bar (store name, logo, colours, menus, like and
 * share), built from the header response.
 */
data class BrandStoreMenuHeaderUiData(
    val menuBarUiData: MenuItemData
) {
    companion object {
        /**
         * The menu bar takes its colours from the store's options (as getMenuBarData) and is
         * marked with the brand store type of the page.
         */
        fun of(brandStoreData: BrandStoreData, brandStoreType: BrandStoreType, spcshopId: String?): BrandStoreMenuHeaderUiData {
            // also sets type on the very object getMenuBarData returned and passes that object on
            // otherwise unchanged.
            return BrandStoreMenuHeaderUiData(
                getMenuBarData(brandStoreData, spcshopId).also { it.type = brandStoreType }
            )
        }
    }
}
