package com.minolio.feature.abcmm.data.entity.foryou

import java.util.ArrayList

/**
 * 클라이언트 추천 모듈 컬렉션 레이어 DI 데이터
 */
data class ForYouCollectionLayerDiData(
    val forYouItem: ArrayList<ForYouCollectionLayerItemDiData>?
)
