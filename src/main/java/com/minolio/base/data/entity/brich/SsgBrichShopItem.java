/*
 * Holds the display data for one seller shop: representative and background image URLs, seller and
 * vendor ids, lot-number and road-name addresses, title, subtitle, description, status message and
 * self URL. Every field is public and has a plain getter and setter, so values can be written
 * either way and nothing is checked or defaulted. getReacting passes the object to LabelBuilder,
 * like the other ReactingData entities in this package.
 */
package com.minolio.base.data.entity.brich;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

/**
 * Unlike KeywordList in the same package, this class does not implement Parcelable, so it cannot
 * be put into a Bundle or Intent as a Parcelable.
 */
public class SsgBrichShopItem extends ReactingData {

	public String repImgUrl; // 대표 이미지
	public String bakgrndImgUrl; // 배경 이미지
	public String selrhId; // 판매자 ID
	public String splVenId; // 대표 업체 ID
	/**
	 * Has no description of its own; its name matches the field of the same name in KeywordList.
	 */
	public String lrnkSplVenId;
	public String selrhShopLotnoAddr; // 판매자 샵 지번 주소
	public String selrhShopRoadNmAddr; // 판매자 샵 도로명 주소
	public String selrhSubtitlNm; // 판매자 부제목명
	public String selrhShopDesc;		// 판매자 샵 설명
	public String selrhTitleNm;		// 판매자 타이틀명
	public String selrhStatMsgCntt; // 판매자 상태 메시지
	public String selrhSelfUrl; // 판매자 셀프 URL

	public String getBakgrndImgUrl() {
		return bakgrndImgUrl;
	}

	public String getLrnkSplVenId() {
		return lrnkSplVenId;
	}

	public String getRepImgUrl() {
		return repImgUrl;
	}

	public String getSelrhId() {
		return selrhId;
	}

	public String getSelrhSelfUrl() {
		return selrhSelfUrl;
	}

	public String getSelrhShopDesc() {
		return selrhShopDesc;
	}

	public String getSelrhShopLotnoAddr() {
		return selrhShopLotnoAddr;
	}

	public String getSelrhShopRoadNmAddr() {
		return selrhShopRoadNmAddr;
	}

	public String getSelrhStatMsgCntt() {
		return selrhStatMsgCntt;
	}

	public String getSelrhSubtitlNm() {
		return selrhSubtitlNm;
	}

	public String getSelrhTitleNm() {
		return selrhTitleNm;
	}

	public String getSplVenId() {
		return splVenId;
	}

	public void setBakgrndImgUrl(String bakgrndImgUrl) {
		this.bakgrndImgUrl = bakgrndImgUrl;
	}

	public void setLrnkSplVenId(String lrnkSplVenId) {
		this.lrnkSplVenId = lrnkSplVenId;
	}

	public void setRepImgUrl(String repImgUrl) {
		this.repImgUrl = repImgUrl;
	}

	public void setSelrhId(String selrhId) {
		this.selrhId = selrhId;
	}

	public void setSelrhSelfUrl(String selrhSelfUrl) {
		this.selrhSelfUrl = selrhSelfUrl;
	}

	public void setSelrhShopDesc(String selrhShopDesc) {
		this.selrhShopDesc = selrhShopDesc;
	}

	public void setSelrhShopLotnoAddr(String selrhShopLotnoAddr) {
		this.selrhShopLotnoAddr = selrhShopLotnoAddr;
	}

	public void setSelrhShopRoadNmAddr(String selrhShopRoadNmAddr) {
		this.selrhShopRoadNmAddr = selrhShopRoadNmAddr;
	}

	public void setSelrhStatMsgCntt(String selrhStatMsgCntt) {
		this.selrhStatMsgCntt = selrhStatMsgCntt;
	}

	public void setSelrhSubtitlNm(String selrhSubtitlNm) {
		this.selrhSubtitlNm = selrhSubtitlNm;
	}

	public void setSelrhTitleNm(String selrhTitleNm) {
		this.selrhTitleNm = selrhTitleNm;
	}

	public void setSplVenId(String splVenId) {
		this.splVenId = splVenId;
	}

	/**
	 * The label is built by LabelBuilder from this instance and the tail name given by the caller.
	 */
	@Override
	public String getReacting(String reactorTailName) {
		return LabelBuilder.buildLabel(this, reactorTailName);
	}

}
