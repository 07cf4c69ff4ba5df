/*
 * Converts nullable event data to UI data, joining promEnfcStrtDts and promEnfcEndDts with "-";
 * null input gives null.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerEventItemDiData

fun getCollectionLayerEventUiData(data: CollectionLayerEventItemDiData?): CollectionLayerEventUiData? {
    return data?.let {
        CollectionLayerEventUiData(concatString(it.promEnfcStrtDts, it.promEnfcEndDts, delimiter = "-"), data)
    }
}
