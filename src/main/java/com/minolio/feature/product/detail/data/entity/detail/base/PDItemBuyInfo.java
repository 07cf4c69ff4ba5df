/*
 * Holds the buy-area state of a product detail: like identifiers, clip and alarm flags, sold-out
 * state, button text, promotion alarm and gift settings. Fields are public and also have getters,
 * but only some have setters, so the gift fields, optBarYn and both button texts can be written
 * only through the public fields. Two methods turn flag strings into decisions:
 * isShowOptionBarHandle returns a boolean, and getGiftBtnActType returns a normalized "Y" or "N".
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import android.text.TextUtils;

public class PDItemBuyInfo {

    // 아이템 클립 / 알림신청여부
    public String attnDivCd; //관심표명구분코드
    public String attnTgtIdnfNo1; //관심표명대상식별번호1
    public String attnTgtIdnfNo2; //관심표명대상식별번호2

    public String itemClipYn; //상품클립 여부
    /**
     * Defaults to "N", so the alarm button reads as off when it was never set; the other flags
     * start null.
     */
    public String alarmBtnYn = "N"; //알림받기버튼 여부
    public String alarmUrl; //알림신청 URL
    public String clipBtnYn; //상품클립 버튼 여부

    public String soldOut; //품절여부
    public String soldOutPass; //품절 우회 페이지 URL
    public String type; //타입
    public String btn2ndText; //버튼 텍스트
    public String btnText; //버튼 텍스트
    public String btnLinkUrl; //버튼 링크 URL

    public String promoAlarmBtnYn; //프로모션 버튼 노출 여부
    public String promoAlarmUrl; //프로모션 버튼 링크 URL

    // 기프트
    public String giftSendYn;
    public String giftInfoTxt;
    public String giftCartText;
    public String giftBtnShowType;
    public String giftCartYn;
    public String giftInfoTitle;
    public String giftInfoUrl;
    public String optBarYn;

    public boolean isShowOptionBarHandle()
    {
        // Case-insensitive: "Y" and "y" give true, while null, "" and anything else give false.
        // The emptiness check keeps a null away from equalsIgnoreCase.
        return (!TextUtils.isEmpty(optBarYn))&&(optBarYn.equalsIgnoreCase("Y"));
    }

    public String getGiftBtnActType() {

        // Normalizes to exactly "Y" or "N". Calling equalsIgnoreCase on the literal means a null
        // giftSendYn gives "N" without throwing, and "y" gives "Y".
        return (!"Y".equalsIgnoreCase(giftSendYn) ? "N" : "Y");
    }

    public String getGiftBtnShowType() {
        return giftBtnShowType;
    }

    public String getGiftCartText() {
        return giftCartText;
    }

    public String getGiftCartYn() {
        return giftCartYn;
    }

    public String getGiftInfoTitle() {
        return giftInfoTitle;
    }

    public String getGiftInfoTxt() {
        return giftInfoTxt;
    }

    public String getGiftInfoUrl() {
        return giftInfoUrl;
    }

    public String getGiftSendYn() {
        return giftSendYn;
    }

    public String getAttnDivCd() {
        return attnDivCd;
    }

    public String getAttnTgtIdnfNo1() {
        return attnTgtIdnfNo1;
    }

    public String getAttnTgtIdnfNo2() {

        return attnTgtIdnfNo2;
    }

    public String getItemClipYn() {
        return itemClipYn;
    }

    public String getAlarmBtnYn() {
        return alarmBtnYn;
    }

    public String getAlarmUrl() {
        return alarmUrl;
    }

    public String getClipBtnYn() {
        return clipBtnYn;
    }

    public String getSoldOut() {
        return soldOut;
    }

    public String getSoldOutPass() {
        return soldOutPass;
    }

    public String getType() {
        return type;
    }

    public String getBtn2ndText() {
        return btn2ndText;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getBtnLinkUrl() {
        return btnLinkUrl;
    }

    public String getPromoAlarmBtnYn() {
        return promoAlarmBtnYn;
    }

    public String getPromoAlarmUrl() {
        return promoAlarmUrl;
    }

    public String getSsgpayBuyYn() {
        return ssgpayBuyYn;
    }

    /**
     * Declared after its getter but public like the other fields, and also written by
     * setSsgpayBuyYn.
     */
    public String ssgpayBuyYn;


    // setter....

    public void setAttnDivCd(String attnDivCd) {
        this.attnDivCd = attnDivCd;
    }

    public void setAttnTgtIdnfNo1(String attnTgtIdnfNo1) {
        this.attnTgtIdnfNo1 = attnTgtIdnfNo1;
    }

    public void setAttnTgtIdnfNo2(String attnTgtIdnfNo2) {
        this.attnTgtIdnfNo2 = attnTgtIdnfNo2;
    }

    public void setItemClipYn(String itemClipYn) {
        this.itemClipYn = itemClipYn;
    }

    public void setAlarmBtnYn(String alarmBtnYn) {
        this.alarmBtnYn = alarmBtnYn;
    }

    public void setAlarmUrl(String alarmUrl) {
        this.alarmUrl = alarmUrl;
    }

    public void setClipBtnYn(String clipBtnYn) {
        this.clipBtnYn = clipBtnYn;
    }

    public void setSoldOut(String soldOut) {
        this.soldOut = soldOut;
    }

    public void setSoldOutPass(String soldOutPass) {
        this.soldOutPass = soldOutPass;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBtnLinkUrl(String btnLinkUrl) {
        this.btnLinkUrl = btnLinkUrl;
    }

    public void setPromoAlarmBtnYn(String promoAlarmBtnYn) {
        this.promoAlarmBtnYn = promoAlarmBtnYn;
    }

    public void setPromoAlarmUrl(String promoAlarmUrl) {
        this.promoAlarmUrl = promoAlarmUrl;
    }

    public void setSsgpayBuyYn(String ssgpayBuyYn) {
        this.ssgpayBuyYn = ssgpayBuyYn;
    }
}
