/*
 * Carries the details of one store entry as nullable strings, with no base class, unlike the unit
 * types around it. Every field may be null on its own. Flag-like values such as pstMapUseYn stay
 * raw String values rather than Boolean, so callers read them as text.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.offlinestorecollection

class OfflineStoreCollectionItemDiData(
    val offlineStrNm: String?,
    val offlineFloNm: String?,
    val offlineShopId: String?,
    val offlineShopNm: String?,
    val offlineShopDesc: String?,
    val offlineShopTelNo: String?,
    val imgUrl: String?,
    val brnlgImgUrl: String?,
    val sfSpclShopUrl: String?,
    val pstMapUseYn: String?,
    val pstMapUrl: String?,
    val shopOprTime: String?,
    val shopItemUrl: String?
)
