/*
 * Holds a more button's optional title and collection layer data.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData

data class MoreButtonUiData(val title: String?, val moreData: CollectionLayerDiData?)
