package com.minolio.feature.abcmm.data.entity.collection

/**
 * Every field is nullable, so a payload missing any key still builds an item. Counts and rank
 * arrive as strings and need parsing before arithmetic.
 */
data class CollectionLayerSellerStoreItemDiData(
    val selrhTitleNm: String?, // 셀러공식스토어 : 셀러이름
    val selrhSubtitlNm: String?, // 셀러공식스토어 : 부제목
    val selrhSelfUrl: String?,  // 셀러공식 스토어 : 링크 url
    val repImgUrl: String?, // 셀러공식스토어 : 대표이미지
    val bakgrndImgUrl: String?, // 셀러공식스토어 : 배경이미지
    val cumulUvCnt: String?, // 셀러공식스토어 : 누적 멤버십 회원수
    val selrhSalesRank: String?, // 셀러공식스토어 : 연매출 순위
    val unitInx: Int?
)
