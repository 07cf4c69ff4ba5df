/*
 * Pairs an offline store collection item with its link; isExpanded lives in the body, so it is
 * left out of equals and copy.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.offlinestorecollection.OfflineStoreCollectionItemDiData

data class OfflineStoreCollectionUiData(
    val origin: OfflineStoreCollectionItemDiData,
    val linkUrl: String?,
) {
    var isExpanded: Boolean = false
}
