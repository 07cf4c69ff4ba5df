/*
 * Holds one collection layer plan shop item as immutable data and, by extending BannerList,
 * supplies it where that base type is expected.
 */
package com.minolio.feature.abcmm.data.entity.collection

import com.minolio.base.data.entity.BannerList

data class CollectionLayerPlanShopItemDiData(
    val dispCmptNm: String?,
    val siteNo: String?,
    val pnshopTypeCd: String?,
    val mobileDisplayYn: String?,
    val imgFileNm1: String?,
    val imgFileNm2: String?,
    val imgFileNm3: String?,
    val imgFileNm4: String?,
    val osmuYn: String?,
    val dispCmptTypeDtlLst: String?,
    val modDts: String?,
    val pnshopUrl: String?,
    val unitInx: Int?
) : BannerList() {
    // The banner image is the first plan shop image.
    override fun getImgFileNm(): String? {
        // Yields null when imgFileNm1 is null, even if later images are set.
        return imgFileNm1
    }
}
