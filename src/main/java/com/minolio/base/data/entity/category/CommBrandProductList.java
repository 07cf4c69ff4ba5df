/*
 * Carries a brand product list response: paged products, category navigation (display list, parent
 * and siblings), image and video banners, a planning banner, like state, link URL, title and share
 * data. It implements ShareInfo2 by reading from the shareInfo field. The four share getters
 * therefore throw NullPointerException until shareInfo has been set, by the setter or by writing
 * the public field. Every other getter simply returns its public field.
 */
package com.minolio.base.data.entity.category;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.RecommendBannerList;
import com.minolio.base.data.entity.ShareInfo;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.feature.search_old.data.entity.Total;

import java.util.ArrayList;

import unnamed.ShareInfo2;

/**
 * <pre>
 * 공용 브랜드 상품 리스트 Entity Class
 * </pre>
 */
public class CommBrandProductList implements ShareInfo2 {

	public LikeInfo					clipInfo;
	/**
	 * Only a getter exists for this field, so it can be filled only by writing the public field
	 * directly.
	 */
	public BannerList					commImgMap;
	/**
	 * Like commImgMap, this has a getter and no setter.
	 */
	public BannerList					commVodMap;
	public String						defaultCd;
	public String						defaultViewType;
	public ArrayList<DispCtgList>		dispCtgList;
	public String						dispCtgLvl;
	public String						dispCtgNm;
	public CommBrandProductListItem	item;
	public ItemDtl						itemDtl;
	public String						lnkdUrl;
	/**
	 * Also getter-only; set it through the public field.
	 */
	public RecommendBannerList			planshopBanr;
	public PriorCtgInfo				priorCtgInfo;
	public ShareInfo					shareInfo;
	public ArrayList<SiblingCtg> 		siblingCtgList;
	public String 						siteNo;
	public String 						title;
	/**
	 * Shares its type with the total in ConsolidationList, so the same display code can take
	 * either.
	 */
	public Total						total;

	public LikeInfo getClipInfo() {
		return clipInfo;
	}
	public BannerList getCommImgMap() {
		return commImgMap;
	}

	public BannerList getCommVodMap() {
		return commVodMap;
	}

	public String getDefaultCd() {
		return defaultCd;
	}

	public String getDefaultViewType() {
		return defaultViewType;
	}
	public ArrayList<DispCtgList> getDispCtgList() {
		return dispCtgList;
	}
	public String getDispCtgLvl() {
		return dispCtgLvl;
	}
	public String getDispCtgNm() {
		return dispCtgNm;
	}

	public CommBrandProductListItem getItem() {
		return item;
	}
	public ItemDtl getItemDtl() {
		return itemDtl;
	}
	public String getLnkdUrl() {
		return lnkdUrl;
	}
	public RecommendBannerList getPlanshopBanr() {
		return planshopBanr;
	}
	public PriorCtgInfo getPriorCtgInfo() {
		return priorCtgInfo;
	}

	/**
	 * ShareInfo2 image, taken from shareInfo's SNS image; fails with NullPointerException if
	 * shareInfo is null.
	 */
	@Override
	public String getShareImageUrl() {
		return shareInfo.getSnsImg();
	}

	public ShareInfo getShareInfo() {
		return shareInfo;
	}

	/**
	 * Share title comes from shareInfo's SNS title, with the same null precondition as
	 * getShareImageUrl.
	 */
	@Override
	public String getShareItemNm() {
		return shareInfo.getSnsTitle();
	}

	/**
	 * Share link comes from shareInfo's SNS URL, not from lnkdUrl, which is kept separately.
	 */
	@Override
	public String getShareItemUrl() {
		return shareInfo.getSnsUrl();
	}

	public ArrayList<SiblingCtg> getSiblingCtgList() {
		return siblingCtgList;
	}

	public String getSiteNo() {
		return siteNo;
	}

	/**
	 * The summary reads shareInfo's SNS summary, so shareInfo must be set first.
	 */
	@Override
	public String getSummary() {
		return shareInfo.getSnsSummary();
	}

	public String getTitle() {
		return title;
	}

	public Total getTotal() {
		return total;
	}
	public void setClipInfo(LikeInfo clipInfo) {
		this.clipInfo = clipInfo;
	}
	public void setDefaultCd(String defaultCd) {
		this.defaultCd = defaultCd;
	}
	public void setDefaultViewType(String defaultViewType) {
		this.defaultViewType = defaultViewType;
	}
	public void setDispCtgList(ArrayList<DispCtgList> dispCtgList) {
		this.dispCtgList = dispCtgList;
	}
	public void setDispCtgLvl(String dispCtgLvl) {
		this.dispCtgLvl = dispCtgLvl;
	}
	public void setDispCtgNm(String dispCtgNm) {
		this.dispCtgNm = dispCtgNm;
	}
	public void setItem(CommBrandProductListItem item) {
		this.item = item;
	}
	public void setItemDtl(ItemDtl itemDtl) {
		this.itemDtl = itemDtl;
	}
	public void setLnkdUrl(String lnkdUrl) {
		this.lnkdUrl = lnkdUrl;
	}

	public void setPriorCtgInfo(PriorCtgInfo priorCtgInfo) {
		this.priorCtgInfo = priorCtgInfo;
	}
	public void setShareInfo(ShareInfo shareInfo) {
		this.shareInfo = shareInfo;
	}
	public void setSiblingCtgList(ArrayList<SiblingCtg> siblingCtgList) {
		this.siblingCtgList = siblingCtgList;
	}
	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotal(Total total) {
		this.total = total;
	}

}
