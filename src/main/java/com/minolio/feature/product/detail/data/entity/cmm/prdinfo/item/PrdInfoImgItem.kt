/*
 * An image entry within a product info row. Its infoList holds further PrdInfoItem rows, which can
 * hold image entries again, so entries can nest to any depth.
 */
package com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdLayerInfoRoot

data class PrdInfoImgItem(
    var img: String?,
    override val urlType: String?,
    override val infoList: ArrayList<PrdInfoItem>?,

    //IPrdInfoUrl에 정의되어 있는 멤버다.
    override val layerInfo: PrdLayerInfoRoot?,
    //IPrdInfoUrl에 정의되어 있는 멤버다.
    override val url: String?
): IPrdInfoUrl
