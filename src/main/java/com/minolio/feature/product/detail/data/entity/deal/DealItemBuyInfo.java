/*
 * Carries the labels and Y/N flags for a deal item's purchase buttons as public string fields,
 * which can be read directly or through getters. Two methods turn raw flags into normalized
 * results: isShowOptionBarHandle yields a boolean, and getGiftBtnActType yields exactly "Y" or
 * "N".
 */
package com.minolio.feature.product.detail.data.entity.deal;

import android.text.TextUtils;

public class DealItemBuyInfo {
	public String btnText;
	public String type;
	public String cart;
	public String buy;
	public String btn2ndText;
	public String ssgpayBuyYn;
	public String giftBtnShowType;
	public String itemClipYn;
	public String clipBtnYn;
	/**
	 * optBarYn has no getter or setter. It is read only by isShowOptionBarHandle or through the
	 * public field.
	 */
	public String optBarYn;
	public String attnDivCd;
	public String attnTgtIdnfNo1;
	public String attnTgtIdnfNo2;
	public String giftSendYn;
	public String giftInfoUrl;
	public String giftInfoTitle;
	public String giftInfoTxt;

	public String getBtnText() {
		return btnText;
	}
	public String getType() {
		return type;
	}
	public String getCart() {
		return cart;
	}
	public String getBuy() {
		return buy;
	}
	public String getBtn2ndText() {
		return btn2ndText;
	}
	public String getSsgpayBuyYn() {
		return ssgpayBuyYn;
	}
	public String getGiftBtnShowType() {
		return giftBtnShowType;
	}
	public String getItemClipYn() {
		return itemClipYn;
	}
	public String getClipBtnYn() {
		return clipBtnYn;
	}
	public String getAttnDivCd() {
		return attnDivCd;
	}
	public String getAttnTgtIdnfNo1() {
		return attnTgtIdnfNo1;
	}
	public String getGiftSendYn() {
		return giftSendYn;
	}
	public String getGiftInfoUrl() {
		return giftInfoUrl;
	}
	public String getGiftInfoTitle() {
		return giftInfoTitle;
	}
	public String getGiftInfoTxt() {
		return giftInfoTxt;
	}

	/**
	 * Returns true only when optBarYn is "Y" in either case. Null, empty, or any other value such
	 * as "N" or "yes" gives false. The emptiness check runs first, so equalsIgnoreCase is never
	 * called on null.
	 */
	public boolean isShowOptionBarHandle() {
		if(TextUtils.isEmpty(optBarYn) || (!optBarYn.equalsIgnoreCase("Y"))) {
			return false;
		} else {
			return true;
		}
	}
	public String getAttnTgtIdnfNo2() {
		return attnTgtIdnfNo2;
	}


	/**
	 * Calling equalsIgnoreCase on the literal keeps a null giftSendYn from throwing, and null
	 * yields "N". Lowercase "y" maps to "Y", so callers only ever see the two uppercase values.
	 */
	public String getGiftBtnActType() {
		if("Y".equalsIgnoreCase(giftSendYn)) {
			return "Y";
		}
		return "N";
	}

	public void setAttnTgtIdnfNo1(String attnTgtIdnfNo1) { this.attnTgtIdnfNo1 = attnTgtIdnfNo1;}
	public void setAttnTgtIdnfNo2(String attnTgtIdnfNo2) { this.attnTgtIdnfNo2 = attnTgtIdnfNo2;}
	public void setAttnDivCd(String attnDivCd) {
		this.attnDivCd = attnDivCd;
	}
	public void setBuy(String buy) {
		this.buy = buy;
	}
	public void setCart(String cart) {
		this.cart = cart;
	}
	public void setClipBtnYn(String clipBtnYn) {
		this.clipBtnYn = clipBtnYn;
	}
	public void setGiftSendYn(String giftSendYn) {
		this.giftSendYn = giftSendYn;
	}
	public void setItemClipYn(String itemClipYn) {
		this.itemClipYn = itemClipYn;
	}
	public void setSsgpayBuyYn(String ssgpayBuyYn) {
		this.ssgpayBuyYn = ssgpayBuyYn;
	}
	public void setType(String type) {
		this.type = type;
	}
}
