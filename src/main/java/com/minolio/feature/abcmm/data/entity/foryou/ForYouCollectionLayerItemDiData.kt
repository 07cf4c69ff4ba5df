package com.minolio.feature.abcmm.data.entity.foryou

import com.minolio.base.data.entity.ItemUnit

import java.util.ArrayList

/**
 * 클라이언트 추천 모듈 컬렉션 레이어 아이템 DI 데이터
 */
data class ForYouCollectionLayerItemDiData(
    val dispCtgId: String?,
    val psnzDivCd: String?,
    val psnzDivTitle: String?,
    val itemList: ArrayList<ItemUnit>?
)
