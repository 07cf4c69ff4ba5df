/*
 * Holds one tab's id, name, link URL, next-page URL and two Y/N flag strings, each read and
 * written through plain accessors. As a ReactingData, it answers getReacting by passing itself and
 * the key to LabelBuilder.
 */
package com.minolio.base.data.entity.trip.flight;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

public class TripTab extends ReactingData {
    private String tabId; // 탭선택 순서
    private String tabNm; // 항공사명
    private String linkUrl; //바로가기  URL
    /**
     * linkYn and chkYn are plain strings, and nothing here checks or converts their values.
     */
    private String linkYn; //바로가기 상품여부
    private String nextUrl; // 이동할 페이지 URL
    private String chkYn; // 선택여부
    
	public String getChkYn() {
		return chkYn;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getLinkYn() {
		return linkYn;
	}

	public String getNextUrl() {
		return nextUrl;
	}

	public String getTabId() {
		return tabId;
	}

	public String getTabNm() {
		return tabNm;
	}

	public void setChkYn(String chkYn) {
		this.chkYn = chkYn;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setLinkYn(String linkYn) {
		this.linkYn = linkYn;
	}

	public void setNextUrl(String nextUrl) {
		this.nextUrl = nextUrl;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public void setTabNm(String tabNm) {
		this.tabNm = tabNm;
	}
   
	 /**
	  * Returns whatever LabelBuilder.buildLabel produces for this tab and key. This method does no
	  * handling of its own for unknown or null keys.
	  */
	 @Override
	    public String getReacting(String key) {
	        return LabelBuilder.buildLabel(this, key);
	    }
    
}
