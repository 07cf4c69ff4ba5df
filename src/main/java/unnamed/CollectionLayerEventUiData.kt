package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerEventItemDiData

/**
 * 컬렉션 > 컬렉션상품Layer > 이벤트 [CollectionLayerEventItemDiData] ui data class: the promotion
 * period text ("start-end") beside the origin event.
 */
data class CollectionLayerEventUiData(val eventDate: String, val origin: CollectionLayerEventItemDiData)
