/*
 * Holds one display video record as nullable string fields and exposes it as an AdvertItem,
 * working out from its own fields whether it counts as an advertisement.
 */
package com.minolio.base.data.entity.ssgtv

import java.util.ArrayList
import unnamed.AdvertItem
import unnamed.isTrueY

/**
 * Every constructor field is nullable, so readers of any value, including the list of tag names,
 * must handle null.
 */
data class SsgTvDispVodcUnit(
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
	override val advertAcctId: String?,
	override val advertBidId: String?,
	override val advertBilngTypeCd: String?,
	override val advertKindCd: String?,
	override val itemId: String?,
	override val advertExtensTeryDivCd: String?,
	override val priorAdvertAcctGrpId: String?,
	override val advertAcctClsId: String?
) : AdvertItem {
	override val isAdvertise: Boolean
		get() {
		// True when advertYn passes isTrueY, or when advertAcctId and advertBidId are both
		// non-blank. For example, advertYn null, advertAcctId "A1" and advertBidId null gives
		// false.
		return this.advertYn.isTrueY() || (!this.advertAcctId.isNullOrBlank()
				&& !this.advertBidId.isNullOrBlank())
	}

	/**
	 * Returns the constant "banr" for every instance, whatever its field values.
	 */
	override val adUnitType: String
		get() {
		return "banr"
	}
}
