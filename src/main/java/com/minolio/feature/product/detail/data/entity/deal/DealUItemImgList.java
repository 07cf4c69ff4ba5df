/*
 * Describes one gallery entry of a deal item: its type code, URL, replacement text, sequence and
 * owning item and site. Besides these data fields it carries imageHeight and isPinch, which start
 * at 0 and false and change only through their setters or direct assignment.
 */
package com.minolio.feature.product.detail.data.entity.deal;

public class DealUItemImgList {

	public String dataTypeCd;
	public String imgUrl;
	public String rplcTextNm;
	public String dataSeq;
	/**
	 * Zero stays until setImageHeight is called, so readers cannot tell an unset height from a
	 * height of zero.
	 */
	public float imageHeight = 0f;
	public boolean isPinch;
	public String itemId;
	public String siteNo;

	public String vodDataFileNm;
	public String getDataTypeCd() {
		return dataTypeCd;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getRplcTextNm() {
		return rplcTextNm;
	}
	public String getDataSeq() {
		return dataSeq;
	}
	public boolean isMainVideo() {
		return mainVideo;
	}

	public String getVodDataFileNm() {
		return vodDataFileNm;
	}

	/**
	 * It is declared after isMainVideo, but field order does not matter in Java. It defaults to
	 * false.
	 */
	public boolean mainVideo;

	public float getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(float imageHeight) {
		this.imageHeight = imageHeight;
	}

	public boolean isPinch() {
		return isPinch;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix.
	 */
	public void setPinch(boolean pinch) {
		isPinch = pinch;
	}

	public void setDataTypeCd(String dataTypeCd) {
		this.dataTypeCd = dataTypeCd;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setRplcTextNm(String rplcTextNm) {
		this.rplcTextNm = rplcTextNm;
	}

	public void setDataSeq(String dataSeq) {
		this.dataSeq = dataSeq;
	}
	public void setMainVideo(boolean mainVideo) {
		this.mainVideo = mainVideo;
	}
	public void setVodDataFileNm(String vodDataFileNm) {this.vodDataFileNm = vodDataFileNm;}


	public String getSiteNo() { return siteNo; }
	public void setSiteNo(String siteNo){ this.siteNo = siteNo; }

	public String getItemId() { return itemId; }
	public void setItemId(String itemId){ this.itemId = itemId; }

}
