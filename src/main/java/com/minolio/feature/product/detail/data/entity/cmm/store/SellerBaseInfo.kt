package com.minolio.feature.product.detail.data.entity.cmm.store

import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.StoreSalesRank

/**
 * 판매자 기본 정보
 *
 * @property selrhTitle1 판매자 주석 1
 * @property selrhTitle2 판매자 주석 2
 * @property spcshopDivCd 스페셜스토어 구분 코드
 */
data class SellerBaseInfo(
    val sellerBaseKind: String?,
    val sellerUrl: String?,
    val selrhTitleNm: String?,
    val bakgrndImgUrl: String?,
    val selrhSalesRank: StoreSalesRank?,
    val repImgUrl: String?,
    val sellerGrdInfo: SellerGrdInfo?,
    val bestSeller: BestSeller?,
    val sellerTalkId: String?,
    val clipInfo: LikeInfo?,
    val selrhTitle1: String?,
    val selrhTitle2: String?,
    val spcshopDivCd: String?
)
