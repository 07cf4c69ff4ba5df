package com.minolio.feature.product.detail.data.entity.cmm.prdinfo

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem

/**
 * 공통 > 상품 정보 루트
 */
interface IPrdInfoRoot {
    /** 정보 제목 */
    val infoTitle: String?
    /** 정보 리스트 */
    val infoList: ArrayList<PrdInfoItem>?
}
