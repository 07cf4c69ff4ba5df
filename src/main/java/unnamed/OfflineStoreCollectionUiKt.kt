/*
 * Builds OfflineStoreCollectionUiData from data.starfield, or returns null when starfield is null;
 * the link is shopItemUrl unless it is null or empty, otherwise sfSpclShopUrl.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.offlinestorecollection.OfflineStoreCollectionDiData

fun getOfflineStoreCollectionUiData(data: OfflineStoreCollectionDiData) : OfflineStoreCollectionUiData? {
    return data.starfield?.let {
        OfflineStoreCollectionUiData(it,
            if(it.shopItemUrl.isNullOrEmpty()) it.sfSpclShopUrl else it.shopItemUrl)
    }
}
