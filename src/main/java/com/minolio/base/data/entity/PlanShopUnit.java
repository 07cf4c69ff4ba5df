/*
 * Pairs a banner list with an item list and an optional site number, and hands label building to
 * LabelBuilder, passing itself and the given key.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class PlanShopUnit extends ReactingData{
	private BannerList banr;
	private String aplSiteNo;
	private ArrayList<ItemUnit> itemList;

	/**
	 * Leaves aplSiteNo null until setAplSiteNo is called; the three-argument constructor below
	 * sets it at once.
	 */
	public PlanShopUnit(BannerList bannerList, ArrayList<ItemUnit> itemList) {
		banr = bannerList;
		// Keeps the caller's list reference, so later changes to that list show through
		// getItemList.
		this.itemList = itemList;
	}
	public String getAplSiteNo() {
		return aplSiteNo;
	}
	public BannerList getBanr() {
		return banr;
	}
	public ArrayList<ItemUnit> getItemList() {
		return itemList;
	}
	public void setAplSiteNo(String aplSiteNo) {
		this.aplSiteNo = aplSiteNo;
	}
	public void setBanr(BannerList bannerList) {
		banr = bannerList;
	}
	public void setItemList(ArrayList<ItemUnit> itemList) {
		this.itemList = itemList;
	}

	public PlanShopUnit(String aplSiteNo, BannerList bannerList, ArrayList<ItemUnit> itemList) {
        this.aplSiteNo = aplSiteNo;
        banr = bannerList;
        this.itemList = itemList;
	}

	@Override
	public String getReacting(String key) {
		return LabelBuilder.buildLabel(this, key);
	}
}
