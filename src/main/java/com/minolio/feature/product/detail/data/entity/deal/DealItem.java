/*
 * Holds one deal item's display data as strings, lists and nested objects, and exposes the item to
 * the like feature through LikeData. Apart from the methods that hand this object to
 * LikeInfoHelper, every getter returns its field unchanged, except getItemNm. The LikeData methods
 * either read existing fields (itemId, siteNo, dispSiteNo) or pass this instance to LikeInfoHelper
 * on each call. Nothing is cached, so identifiers set later are reflected by later calls.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoItemUrlData;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.MarketingBanr;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.SiteBanrInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.BottomEmblemList;

import java.util.ArrayList;

import unnamed.LikeData;
import unnamed.LikeInfoHelper;

/**
 * The LikeData identity maps onto this object's own fields: itemId is the like id, siteNo is the
 * like site number and dispSiteNo is the inflow site number.
 */
public class DealItem implements LikeData {
	private String itemNm;
	private String siteNm;
	private String monthUsgFee;
	private String bestAmt;
	private String purchGuideLink;
	private String itemId;
	/**
	 * This single badge code and name sit beside rightBadgeList. The class keeps the two
	 * independently and never derives one from the other.
	 */
	private String rightBadgeCd;
	private String rightBadgeNm;
	private ArrayList<BottomEmblemList> bottomEmblemList;
	private SiteBanrInfo siteBanrInfo;
	private ArrayList<DealUItemImgList> uitemImgList;
	private ArrayList<MarketingBanr> marketingBanrList;
	private ArrayList<DealItemSellpntList> itemSellpntList;
	private RepItemPrcInfo repItemPrcInfo;
	private String itemRegDivCd;

	/**
	 * The Yn-suffixed fields hold flags as strings. This class never compares them, so each reader
	 * decides how to treat null or unexpected values.
	 */
	private String recomExpsrYn;
	private String recomAvgscr;
	/**
	 * The counts and the average score are stored as strings. Nothing here parses or validates
	 * them, so a malformed value reaches callers unchanged.
	 */
	private String totalQnaCont;
	private String totalRecomRegCont;

	// 베스트 후기 이미지
	private ArrayList<String> imgThumbList;

	private ArrayList<RightBadgeItem> rightBadgeList;
	private String salestrNo;
	private String siteNo;
	private String vodDataFileNm;

	private String brandId;
	private String dealWhinAlarmTargetYn;

	//구매가이드
	private String purchGuideImgUrl;
	private String purchGuideImgAlt;
	private String purchGuideCntt;

	private String dealItemViewUrl;

	private ArrayList<AssoItemUrlData> assoItemUrlList;

	/**
	 * Both getInfloSiteNo and getDispSiteNo return this field, so the inflow and display site
	 * numbers are always the same value.
	 */
	private String dispSiteNo;
	private String uitemSamePrcYn;//묶음상품 옵션 가격이 모두 동일함 Y , 아니면 N
	/**
	 * List getters return the stored ArrayList itself. A caller that edits it changes this object,
	 * and an unset list comes back as null rather than empty.
	 */
	public ArrayList<AssoItemUrlData> getAssoItemUrlList() {
		return assoItemUrlList;
	}
	public void setUitemSamePrcYn(String uitemSamePrcYn) { this.uitemSamePrcYn = uitemSamePrcYn;}
	public String getUitemSamePrcYn() {	return uitemSamePrcYn;	}

	// HTML 엔티티 "&amp;"를 "&"로 바꿔 반환
	public String getItemNm() {
		// A null or empty name yields "", so callers never get null. replaceAll takes a regex, but
		// "&amp;" has no special characters, so each occurrence is replaced literally. For example
		// "A&amp;B" becomes "A&B".
		if(!TextUtils.isEmpty(itemNm)){
			return itemNm.replaceAll("&amp;", "&");
		}
		return "";
	}
	public String getSiteNm() {
		return siteNm;
	}
	public String getMonthUsgFee() {
		return monthUsgFee;
	}
	public String getBestAmt() {
		return bestAmt;
	}
	public String getPurchGuideLink() {
		return purchGuideLink;
	}
	public String getItemId() {
		return itemId;
	}
	public String getRightBadgeCd() {
		return rightBadgeCd;
	}
	public String getRightBadgeNm() {
		return rightBadgeNm;
	}
	public ArrayList<BottomEmblemList> getBottomEmblemList() {
		return bottomEmblemList;
	}

	public SiteBanrInfo getSiteBanrInfo() {
		return siteBanrInfo;
	}
	public ArrayList<DealUItemImgList> getUitemImgList() {
		return uitemImgList;
	}
	public ArrayList<MarketingBanr> getMarketingBanrList() {
		return marketingBanrList;
	}
	public ArrayList<DealItemSellpntList> getItemSellpntList() {
		return itemSellpntList;
	}
	public RepItemPrcInfo getRepItemPrcInfo() {
		return repItemPrcInfo;
	}

	public String getItemRegDivCd() {
		return itemRegDivCd;
	}

	public String getRecomExpsrYn() {
		return recomExpsrYn;
	}
	public String getRecomAvgscr() {
		return recomAvgscr;
	}
	public String getTotalQnaCont() {
		return totalQnaCont;
	}
	public ArrayList<String> getImgThumbList() {
		return imgThumbList;
	}

	public ArrayList<RightBadgeItem> getRightBadgeList() {return rightBadgeList;	}

	public String getSalestrNo() {
		return salestrNo;
	}

	public String getSiteNo() {
		return siteNo;
	}

	public String getVodDataFileNm() {
		return vodDataFileNm;
	}


	public String getTotalRecomRegCont() {
		return totalRecomRegCont;
	}

	public String getBrandId() {
		return brandId;
	}

	public String getDealWhinAlarmTargetYn() {
		return dealWhinAlarmTargetYn;
	}
	public String getPurchGuideImgUrl() {
		return purchGuideImgUrl;
	}
	public String getPurchGuideImgAlt() {
		return purchGuideImgAlt;
	}
	public String getPurchGuideCntt() {
		return purchGuideCntt;
	}

	public String getDealItemViewUrl() {
		return dealItemViewUrl;
	}


	public void setItemNm(String itemNm) {
		this.itemNm = itemNm;
	}
	public void setSiteNm(String siteNm) {
		this.siteNm = siteNm;
	}
	public void setMonthUsgFee(String monthUsgFee) {
		this.monthUsgFee = monthUsgFee;
	}
	public void setBestAmt(String bestAmt) {
		this.bestAmt = bestAmt;
	}
	public void setPurchGuideLink(String purchGuideLink) {
		this.purchGuideLink = purchGuideLink;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setRightBadgeCd(String rightBadgeCd) {
		this.rightBadgeCd = rightBadgeCd;
	}
	public void setRightBadgeNm(String rightBadgeNm) {
		this.rightBadgeNm = rightBadgeNm;
	}
	public void setBottomEmblemList(ArrayList<BottomEmblemList> bottomEmblemList) {
		this.bottomEmblemList = bottomEmblemList;
	}
	public void setUitemImgList(ArrayList<DealUItemImgList> uitemImgList) {
		this.uitemImgList = uitemImgList;
	}
	public void setMarketingBanrList(ArrayList<MarketingBanr> marketingBanrList) {
		this.marketingBanrList = marketingBanrList;
	}
	public void setItemSellpntList(ArrayList<DealItemSellpntList> itemSellpntList) {
		this.itemSellpntList = itemSellpntList;
	}

	public void setItemRegDivCd(String itemRegDivCd) {
		this.itemRegDivCd = itemRegDivCd;
	}
	public void setRecomAvgscr(String recomAvgscr) {
		this.recomAvgscr = recomAvgscr;
	}
	public void setTotalQnaCont(String totalQnaCont) {
		this.totalQnaCont = totalQnaCont;
	}
	public void setImgThumbList(ArrayList<String> imgThumbList) {
		this.imgThumbList = imgThumbList;
	}
	public void setRightBadgeList(ArrayList<RightBadgeItem> rightBadgeList) {
		this.rightBadgeList = rightBadgeList;
	}
	public void setSalestrNo(String salestrNo) {
		this.salestrNo = salestrNo;
	}
	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}
	public void setVodDataFileNm(String vodDataFileNm) {
		this.vodDataFileNm = vodDataFileNm;
	}

	public void setTotalRecomRegCont(String totalRecomRegCont) {
		this.totalRecomRegCont = totalRecomRegCont;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setPurchGuideImgUrl(String purchGuideImgUrl) {
		this.purchGuideImgUrl = purchGuideImgUrl;
	}
	public void setPurchGuideCntt(String purchGuideCntt) {
		this.purchGuideCntt = purchGuideCntt;
	}
	public void setPurchGuideImgAlt(String purchGuideImgAlt) {
		this.purchGuideImgAlt = purchGuideImgAlt;
	}

	public void setDealItemViewUrl(String dealItemViewUrl) { this.dealItemViewUrl = dealItemViewUrl; }



	/**
	 * Returns null until setDispSiteNo has been called with a value.
	 */
	@Nullable
	@Override
	public String getInfloSiteNo() {
		return dispSiteNo;
	}

	public void setDispSiteNo(String dispSiteNo) { this.dispSiteNo = dispSiteNo; }
	public String getDispSiteNo() { return dispSiteNo; }
	@Override
	public String getLikeId() {
		return itemId;
	}

	/**
	 * Uses siteNo, not dispSiteNo, so the like site number and the inflow site number can differ
	 * for the same item.
	 */
	@Override
	public String getLikeSiteNo() {
		return siteNo;
	}

	/**
	 * Each Attn getter passes this whole object to LikeInfoHelper on every call. The result
	 * depends on the fields as they stand at call time, and nothing is stored back here.
	 */
	@Override
	@Nullable
	public String getAttnDivCd() {
		return LikeInfoHelper.getAttnDivCd(this);
	}
	@Override
	@Nullable
	public String getAttnDivDtlCd() {
		return LikeInfoHelper.getAttnDivDtlCd(this);
	}
	@Override
	@Nullable
	public String getAttnTgtIdnfNo1() {
		return LikeInfoHelper.getAttnTgtIdnfNo1(this);
	}
	@Override
	@Nullable
	public String getAttnTgtIdnfNo2() {
		return LikeInfoHelper.getAttnTgtIdnfNo2(this);
	}
	/**
	 * Like the Attn getters, this is recomputed by LikeInfoHelper from the current state of this
	 * object on each call.
	 */
	@Override
	@Nullable
	public LikeInfo getLikeInfo() {
		return LikeInfoHelper.getLikeInfo(this);
	}


	@Override
	public String getNeedAdultCertification() {
		return LikeInfoHelper.getNeedAdultCertification(this);
	}

	/**
	 * Delegated with this instance, so both the ids and the store number it reads must already be
	 * set for a meaningful result.
	 */
	@Override
	@Nullable
	public String getUItemIdAndSaleStrNo() {
		return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
	}
}
