/*
 * Holds one brand's entry in a swipeable brand ranking, with its items, links and clip info, and
 * exposes ad data to AdvertItem. The ad getters read adInfo on every access.
 */
package com.minolio.base.data.entity.template.unit.brandrank

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.common.catalog.AdInfo
import com.minolio.base.data.entity.like.LikeInfo

import java.util.ArrayList

import unnamed.AdvertItem
import unnamed.isTrueY

data class TBrandRankSwipeDiItem(
    val rank: String?,              //순위
    val flucType: String?,          //순위 변동이력
    val flucOrdr: String?,          //변동순위
    val brandNm: String?,           //브랜드명
    val brandId: String?,           //브랜드ID
    val itemList: ArrayList<ItemUnit>?,
    val lnkdUrl: String?,           //링크URL
    val lnkdUrlText: String?,       //링크URL 텍스트
    val open: String?,
    val clipInfo: LikeInfo?,        //찜하기 정보
    val bottomLnkdUrlText: String?, // 하단 더보기 버튼
    val adYn: String? = null,
    val adInfo: AdInfo? = null
): AdvertItem {
    /**
     * An item counts as an ad when adYn passes isTrueY, or when both the account and bid IDs are
     * non-blank. With adInfo null, both IDs are empty, so only adYn can mark it.
     */
    override val isAdvertise: Boolean
        get() {
        //광고 아이템 여부
        return adYn.isTrueY() || (!advertAcctId.isBlank() && !advertBidId.isBlank())
    }

    /**
     * There is no source for these values here, so the getter returns null.
     */
    override val priorAdvertAcctGrpId: String?
        get() = null

    /**
     * A missing adInfo yields an empty string, which keeps these properties non-null.
     */
    override val advertKindCd: String
        get() = adInfo?.advertkindcd ?: ""

    override val advertBidId: String
        get() = adInfo?.advertBidId ?: ""

    override val advertAcctId: String
        get() = adInfo?.advertAcctId ?: ""

    override val advertExtensTeryDivCd: String?
        get() = null

    override val advertBilngTypeCd: String
        get() = adInfo?.advertBilngTypeCd ?: ""

    override val advertAcctClsId: String?
        get() = null
    override val itemId: String?
        get() = null
    /**
     * This value is fixed for every instance, whatever adInfo holds.
     */
    override val adUnitType: String
        get() = "banr"
}
