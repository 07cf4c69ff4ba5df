/*
 * Common shape for info entries that may carry a typed URL, nested info items and layer info.
 */
package com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdLayerInfoRoot

/**
 * 이미지인포나 텍스트 인포가 상속받는 인터페이스.
 *
 * */
interface IPrdInfoUrl {
    val urlType : String?
    val infoList : ArrayList<PrdInfoItem>?
    val layerInfo : PrdLayerInfoRoot?
    val url: String?
}
