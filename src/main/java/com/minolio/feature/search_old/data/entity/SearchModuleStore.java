/*
 * Holds a site number with a page id and page name, all as plain strings with getters and setters,
 * no validation and no defaults.
 */
package com.minolio.feature.search_old.data.entity;

public class SearchModuleStore{
	public String siteNo;
	public String pageId;
	public String pageNm;

	public String getPageId() {
		return pageId;
	}

	public String getPageNm() {
		return pageNm;
	}

	public String getSiteNo() {
		return siteNo;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setPageNm(String pageNm) {
		this.pageNm = pageNm;
	}

	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}
	

}
