/*
 * Holds one video entry of a collection layer, with its display, playback, tag and ad-bidding
 * fields, and reports through AdvertItem whether the entry counts as an advertisement.
 */
package com.minolio.feature.abcmm.data.entity.collection

import unnamed.AdvertItem
import unnamed.isTrueY

/**
 * Every field is nullable, so parsed data may omit any of them, and adUnitType defaults to "item"
 * when no value is given.
 */
data class CollectionLayerSsgTvItemDiData(
    val dispVodcId: String?,
    val dispVodcTypeCd: String?,
    val maiTitleNm: String?,
    val dispVodcCntt: String?,
    val dispVodcFileUrl: String?,
    val dpvdRplcTextNm: String?,
    val thmnlImgFileUrl: String?,
    val dispStrtDts: String?,
    val dispEndDts: String?,
    val vodPlyRtVal: String?,
    val totLibuCnt: String?,
    val totPlyCnt: String?,
    val offerId: String?,
    val brandId: String?,
    val tagNm: String?,
    val tagNmList: ArrayList<String>?,
    val bestVodUrl: String?,
    val bestVodStrtMs: String?,
    val bestVodEndMs: String?,
    val dispVodcBrocUrl1: String?,
    val subTabTypeCd: String?,
    val ssgliveUrl: String?,
    val tareaCd: String?,
    val dispVodcUrl: String?,
    val advertYn: String?,
    val unitInx: Int?,
    override val advertAcctId: String?,
    override val advertBidId: String?,
    override val advertBilngTypeCd: String?,
    override val advertKindCd: String?,
    override val itemId: String?,
    override val advertExtensTeryDivCd: String?,
    override val priorAdvertAcctGrpId: String?,
    override val advertAcctClsId: String?,
    override val adUnitType: String? = "item"
) : AdvertItem {

    /**
     * True when advertYn satisfies isTrueY, or when advertAcctId and advertBidId are both non-null
     * and non-blank; for example, advertYn null, advertAcctId "A1" and advertBidId "" gives false.
     */
    override val isAdvertise: Boolean
        get() = advertYn.isTrueY() || ((advertAcctId?.isNotBlank() == true) && (advertBidId?.isNotBlank() == true))
}
