/*
 * Carries the result of a bundle product list query: bundle info, display category list, the
 * product list with its count and next flag, item detail, totals, and the parent and sibling
 * categories. The fields largely repeat those of CommBrandProductList, without its share, clip,
 * banner and link data and with BundleInfo added. Each field is public with a plain getter and
 * setter, so any field the filler does not set stays null. Nothing is validated.
 */
package com.minolio.base.data.entity.bundle;

import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.category.CommBrandProductListItem;
import com.minolio.base.data.entity.category.PriorCtgInfo;
import com.minolio.base.data.entity.category.SiblingCtg;
import com.minolio.feature.search_old.data.entity.BundleInfo;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.feature.search_old.data.entity.Total;

import java.util.ArrayList;

/**
 * <pre>
 * 번들 상품 리스트 조회 리턴 모델
 * </pre>
 *
 */
public class ConsolidationList {
	public BundleInfo					bundleInfo;
	public String						defaultCd;
	public String						defaultViewType;
	/**
	 * The getter and setter pass the same ArrayList reference, so a caller that changes the
	 * returned list changes this object's list too.
	 */
	public ArrayList<DispCtgList>		dispCtgList;
	public String						dispCtgLvl;
	public String						dispCtgNm;
	/**
	 * Same product list type CommBrandProductList uses, so code that reads item count, list and
	 * next flag works on either response.
	 */
	public CommBrandProductListItem 	item;
	public ItemDtl						itemDtl;
	public PriorCtgInfo					priorCtgInfo;
	/**
	 * Like dispCtgList, this is shared by reference through its getter and setter and is null
	 * until set.
	 */
	public ArrayList<SiblingCtg> 		siblingCtgList;
	public String 						siteNo;
	public Total						total;

	public BundleInfo getBundleInfo() {
		return bundleInfo;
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
	public PriorCtgInfo getPriorCtgInfo() {
		return priorCtgInfo;
	}
	public ArrayList<SiblingCtg> getSiblingCtgList() {
		return siblingCtgList;
	}
	public String getSiteNo() {
		return siteNo;
	}

	/**
	 * Returns the stored Total as is; it is null if never set.
	 */
	public Total getTotal() {
		return total;
	}
	public void setBundleInfo(BundleInfo bundleInfo) {
		this.bundleInfo = bundleInfo;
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
	public void setPriorCtgInfo(PriorCtgInfo priorCtgInfo) {
		this.priorCtgInfo = priorCtgInfo;
	}
	public void setSiblingCtgList(ArrayList<SiblingCtg> siblingCtgList) {
		this.siblingCtgList = siblingCtgList;
	}
	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}

	public void setTotal(Total total) {
		this.total = total;
	}
}
