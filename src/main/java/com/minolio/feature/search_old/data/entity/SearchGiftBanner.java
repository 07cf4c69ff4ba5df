/*
 * Holds a gift banner's banner, corner and image values as private strings with getters. Only
 * linkUrl has a setter, so the rest can be filled only by reflection.
 */
package com.minolio.feature.search_old.data.entity;

import unnamed.TabItem;

public class SearchGiftBanner implements TabItem {

	private String banrId;
	private String banrRplcTextNm;
	private String cornrCmptId;
	private String cornrId;
	private String cornrSetDispNm;
	private String cornrSetId;
	private String imgFileNm;
	private String linkUrl;



	public String getBanrId() {
		return banrId;
	}
	public String getBanrRplcTextNm() {
		return banrRplcTextNm;
	}
	public String getCornrCmptId() {
		return cornrCmptId;
	}
	public String getCornrId() {
		return cornrId;
	}
	public String getCornrSetDispNm() {
		return cornrSetDispNm;
	}
	public String getCornrSetId() {
		return cornrSetId;
	}
	public String getImgFileNm() {
		return imgFileNm;
	}


	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	/**
	 * Both TabItem methods return null, so this banner supplies no tab id or tab name.
	 */
	@Override
	public String getTabItemId() {
		return null;
	}
	@Override
	public String getTabItemNm() {
		return null;
	}


}
