/*
 * Carries one content unit of a variable template (banner, deal items, link, titles, image size,
 * rank data, like info and display window) and presents it as an AdvertItem. Ad identifiers are
 * resolved per field by getters that read adInfo and then banr, and isAdvertise combines the flag
 * with those resolved ids.
 */
package com.minolio.base.data.entity.varialbletemplate

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.common.catalog.AdInfo
import com.minolio.base.data.entity.like.LikeInfo

import java.util.ArrayList

import unnamed.AdvertItem
import unnamed.StringUtils4 as StringUtils

/**
 * Sizes, ranks and counts are kept as nullable strings and are not parsed here.
 */
data class TContentUnit(
            val banr: BannerList?,
            val itemList: ArrayList<DealItemUnit>?,
            val lnkdUrl: String?,
            val maiTitleNm1: String?,
            val spcshopId :String?,
            val spcshopDesc :String?,
            val spcshopDesc2 :String?,
            val imgWidth: String?,
            val imgHeight: String?,
            val imgFileNm: String?,
            val rank: String?,
            val flucOrdr: String?,
            val flucType: String?,
            val clipInfo: LikeInfo?,
            val isAdYn: String?,
            val adInfo: AdInfo?,
            val dispStrtDts: String?,
            val dispEndDts: String?,
            val itemCnt: String?): AdvertItem {

      // Ad fields come from adInfo first and fall back to the banner.
      override val advertAcctId: String?
            get() {
            // The fallback is per field: adInfo with a null account id still yields the banner's
            // id.
            return adInfo?.advertAcctId ?: banr?.advertAcctId
      }

      override val advertBilngTypeCd: String?
            get() {
            return adInfo?.advertBilngTypeCd ?: banr?.advertBilngTypeCd
      }

      override val advertBidId: String?
            get() {
            return adInfo?.advertBidId ?: banr?.advertBidId
      }

      override val advertKindCd: String?
            get() {
            return adInfo?.advertkindcd ?: banr?.advertKindCd
      }

      override val priorAdvertAcctGrpId: String?
            get() {
            return null
      }

      override val advertAcctClsId: String?
            get() {
            return null
      }

      override val advertExtensTeryDivCd: String?
            get() {
            return null
      }

      override val adUnitType: String
            get() {
            // Fixed for every unit, whatever banr or itemList hold.
            return "item"
      }

      override val isAdvertise: Boolean
            get() {
            // The flag wins when it equals "Y" in any case; otherwise both resolved ids must be
            // non-blank, so adInfo account "A1" plus banner bid "B2" gives true.
            return if (StringUtils.isValid(isAdYn) && isAdYn!!.equals("Y", true)) true else !advertAcctId.isNullOrBlank() && !advertBidId.isNullOrBlank()
      }

      override val itemId: String?
            get() {
            return null
      }
}
