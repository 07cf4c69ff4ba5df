/*
 * Holds a brand's banner text, image and video names, item lists, ranking and like info. As a
 * TabItem it gives brandId and brandNm as the tab id and name. As LikeData it reads the like id
 * and site number from clipInfo. The attention codes, inflow site, adult flag and item/store key
 * are delegated to LikeInfoHelper with this object, and getReacting is delegated to LabelBuilder.
 */
package com.minolio.base.data.entity;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.like.LikeInfo;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.LikeData;
import unnamed.LikeInfoHelper;
import unnamed.ProductItemUiData;
import unnamed.TabItem;

public class BrandUnit extends ReactingData implements TabItem, LikeData {
	public String banrDesc;
	public String brandId;
	public String brandNm;
	/**
	 * Backs all three like getters: getLikeId and getLikeSiteNo dereference it, so it must be set
	 * before they are called, while getLikeInfo simply returns it, null included.
	 */
	public LikeInfo clipInfo;
	public String dispOrdr;
	public String endDts;
	public String imgFileNm;
	public String imgHeight;
	public String imgWidth;
	public ArrayList<ItemUnit> itemList;
	public String lnkdUrl;
	public ArrayList<ProductItemUiData> productUnitList;
	public String vodFileNm;
	/**
	 * Starts at -1 rather than Java's default 0, and keeps that value until setRanking or a direct
	 * write replaces it.
	 */
	public int ranking = -1;

	/**
	 * Appends in place to the existing itemList rather than replacing it. itemList must already be
	 * non-null, or this throws NullPointerException, and a null argument throws as well. Example:
	 * an itemList of 3 plus a list of 2 leaves 5 items in the same list object.
	 */
	public void addItemList(ArrayList<ItemUnit> list) {
		itemList.addAll(list);
	}

	public String getBanrDesc() {
		return this.banrDesc;
	}

	public String getBrandId() {
		return this.brandId;
	}

	public String getBrandNm() {
		return this.brandNm;
	}

	public String getDispOrdr() {
		return this.dispOrdr;
	}

	public String getEndDts() {
		return this.endDts;
	}

	public String getImgFileNm() {
		return this.imgFileNm;
	}

	public String getImgHeight() {
		return this.imgHeight;
	}

	public String getImgWidth() {
		return this.imgWidth;
	}

	public ArrayList<ItemUnit> getItemList() {
		return this.itemList;
	}

	@Override
	public String getLikeId() {
		return this.clipInfo.getLikeId();
	}

	@Override
	public LikeInfo getLikeInfo() {
		return this.clipInfo;
	}

	@Override
	public String getLikeSiteNo() {
		return this.clipInfo.getSiteNo();
	}

	public String getLnkdUrl() {
		return this.lnkdUrl;
	}

	public ArrayList<ProductItemUiData> getProductUnitList() {
		return this.productUnitList;
	}

	public int getRanking() {
		return this.ranking;
	}

	@Override
	public String getTabItemId() {
		// The tab id is the brand id, so two units with the same brandId give the same tab id.
		return this.brandId;
	}

	@Override
	public String getTabItemNm() {
		// Returns brandNm as stored; unlike Brand.getBrandNm, no "&amp;" unescaping is applied
		// here.
		return this.brandNm;
	}

	public String getVodFileNm() {
		return this.vodFileNm;
	}

	public void setBanrDesc(String banrDesc) {
		this.banrDesc = banrDesc;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setBrandNm(String brandNm) {
		this.brandNm = brandNm;
	}

	public void setClipInfo(LikeInfo clipInfo) {
		this.clipInfo = clipInfo;
	}

	public void setDispOrdr(String dispOrdr) {
		this.dispOrdr = dispOrdr;
	}

	public void setEndDts(String endDts) {
		this.endDts = endDts;
	}

	public void setImgFileNm(String imgFileNm) {
		this.imgFileNm = imgFileNm;
	}

	public void setImgHeight(String imgHeight) {
		this.imgHeight = imgHeight;
	}

	public void setImgWidth(String imgWidth) {
		this.imgWidth = imgWidth;
	}

	public void setItemList(ArrayList<ItemUnit> itemList) {
		this.itemList = itemList;
	}

	public void setLnkdUrl(String lnkdUrl) {
		this.lnkdUrl = lnkdUrl;
	}

	public void setProductUnitList(ArrayList<ProductItemUiData> productUnitList) {
		this.productUnitList = productUnitList;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	public void setVodFileNm(String vodFileNm) {
		this.vodFileNm = vodFileNm;
	}

	@Nullable
	@Override
	public String getAttnDivCd() {
		return LikeInfoHelper.getAttnDivCd(this);
	}

	@Nullable
	@Override
	public String getAttnDivDtlCd() {
		return LikeInfoHelper.getAttnDivDtlCd(this);
	}

	@Nullable
	@Override
	public String getAttnTgtIdnfNo1() {
		return LikeInfoHelper.getAttnTgtIdnfNo1(this);
	}

	@Nullable
	@Override
	public String getAttnTgtIdnfNo2() {
		return LikeInfoHelper.getAttnTgtIdnfNo2(this);
	}

	@Nullable
	@Override
	public String getInfloSiteNo() {
		return LikeInfoHelper.getInfloSiteNo(this);
	}

	@Override
	public String getNeedAdultCertification() {
		return LikeInfoHelper.getNeedAdultCertification(this);
	}

	@Nullable
	@Override
	public String getUItemIdAndSaleStrNo() {
		return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
	}

	@Override
	public String getReacting(String landingType) {
		return LabelBuilder.buildLabel(this, landingType);
	}
}
