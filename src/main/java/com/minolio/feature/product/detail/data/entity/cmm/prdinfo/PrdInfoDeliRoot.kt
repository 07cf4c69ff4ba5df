package com.minolio.feature.product.detail.data.entity.cmm.prdinfo

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem

/**
 * 공통 > 상품 정보 루트
 */
data class PrdInfoDeliRoot(
    /** 정보 제목 */
    override val infoTitle: String?,
    /** 정보 리스트 */
    override val infoList: ArrayList<PrdInfoItem>?,
    /** 카드형 정보 리스트 */
    val cardTypeInfoList: ArrayList<PrdCardTypeInfo>?
) : IPrdInfoRoot
