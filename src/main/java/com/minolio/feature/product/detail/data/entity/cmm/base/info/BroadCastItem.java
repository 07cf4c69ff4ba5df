/*
 * Read-only record of an image URL, item name, amount and link URL. With no setter or constructor,
 * the private fields stay null unless filled reflectively, as by a deserializer; bestAmt is kept
 * as text.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

public class BroadCastItem {
	private String imgUrl;
	private String itemNm;
	private String bestAmt;
	private String linkUrl;
	
	public String getBestAmt() {
		return bestAmt;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getItemNm() {
		return itemNm;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
}
