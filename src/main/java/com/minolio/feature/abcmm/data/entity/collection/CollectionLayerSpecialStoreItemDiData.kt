/*
 * Holds one store entry as nullable strings plus a nullable integer unitInx.
 */
package com.minolio.feature.abcmm.data.entity.collection

data class CollectionLayerSpecialStoreItemDiData(
    val spcshopId: String?,
    val spcshopNm: String?,
    val siteNo: String?,
    val linkUrl: String?,
    val imgFileNm: String?,
    val unitInx: Int?
)
