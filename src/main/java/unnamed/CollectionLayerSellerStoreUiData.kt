package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerSellerStoreItemDiData

/** 컬렉션 > 컬렉션상품Layer > SellerInfo >  판매자샵이동 버튼 [CollectionLayerSellerStoreItemDiData] ui data class*/
data class CollectionLayerSellerStoreUiData(val origin: CollectionLayerSellerStoreItemDiData)
