/*
 * Wraps a nullable special-store item in a CollectionLayerUiData, passing null through unchanged.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerSpecialStoreItemDiData

fun getCollectionLayerSpecialStoreUiData(data: CollectionLayerSpecialStoreItemDiData?): CollectionLayerUiData? {
    return data?.let { CollectionLayerUiData(it) }
}
