package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerSpecialStoreItemDiData

/** 컬렉션 > 컬렉션상품Layer > 전문관 이동 [CollectionLayerSpecialStoreItemDiData] ui data class */
data class CollectionLayerUiData(val origin: CollectionLayerSpecialStoreItemDiData)
