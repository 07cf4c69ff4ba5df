/*
 * Wraps seller store data in its UI model, returning null when the input is null.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerSellerStoreItemDiData

fun getCollectionLayerSellerStoreUiData(data: CollectionLayerSellerStoreItemDiData?): CollectionLayerSellerStoreUiData? {
    return data?.let { CollectionLayerSellerStoreUiData(it) }
}
