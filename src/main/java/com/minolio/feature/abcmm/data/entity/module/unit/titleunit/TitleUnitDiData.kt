/*
 * Holds a title unit's titles, margins kept as strings, a more link and advert fields, and exposes
 * them as an AdvertItem of banner type.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.titleunit

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import unnamed.AdvertItem

/**
 * 타이틀유닛
 *
 * TitleUnitDiData
 */
data class TitleUnitDiData(
    val maiTitleNm1: String?,
    val maiTitleNm2: String?,
    val subtitlNm1: String?,
    val leftMargin: String?,
    val topMargin: String?,
    val rightMargin: String?,
    val bottomMargin: String?,
    val advertArea: Boolean?,
    val advertInfo: String?,
    val moreUrl: String?,
    override val itemId: String?,
    override val advertAcctId: String?,
    override val advertBidId: String?,
    override val advertBilngTypeCd: String?,
    override val advertKindCd: String?,
    override val advertExtensTeryDivCd: String?,
    override val priorAdvertAcctGrpId: String?,
    override val advertAcctClsId: String?
) : BaseClientModuleItemDiData(), AdvertItem {

    /**
     * This is the same for every title unit, whatever the advert fields hold.
     */
    override val adUnitType: String
        get() = "banr"

    /**
     * True only when advertArea is exactly true; null and false both give false, so the advert id
     * fields alone never make it an advert.
     */
    override val isAdvertise: Boolean
        get() = advertArea == true

}
