/*
 * Holds one ordered product row from the order item result's data list: image URLs, order number
 * and sequence, site info, status, item and option names, amounts, quantity and a selectedYN flag.
 * Every value is kept as a String with no parsing or validation here. A separate uiData object can
 * be attached for display state, and it stays null until setUiData is called.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

public class CSBotOrderProductListData  {
    /**
     * Alternative image URLs stored next to imgUrl; this class does not choose which one to show.
     */
    private String adultImgUrl;
    private String noImgUrl;
    /**
     * 상품 이미지
     */
    private String imgUrl;
    /**
     * 주문일자
     */
    private String ordRcpDts;
    /**
     * ordNo and ordItemSeq are separate fields; this class does not combine them into a single
     * key.
     */
    private String ordNo;
    private String ordItemSeq;
    private String siteNo;
    private String siteNm;
    private String siteNmPlus;
    private String siteInfo;
    /**
     * 주문상태
     */
    private String ordItemStatNm;
    private String itemNm;
    /**
     * 옵션명
     */
    private String uitemNm;
    /**
     * 상품이동 링크
     */
    private String itemLnkdUrl;
    /**
     * 주문금액
     */
    private String ordAmt;
    /**
     * Kept as text like ordAmt, so any numeric use needs parsing by the caller, which must cope
     * with null or non-numeric values.
     */
    private String rlordAmt;
    private String rlordQty;
    /**
     * Stored apart from ordNo and ordItemSeq; this class sets no link between the two pairs.
     */
    private String orordNo;
    private String orordItemSeq;
    /**
     * steNo and siteNo are distinct fields with separate accessors, so mixing them up still
     * compiles.
     */
    private String steNo;
    private String itemId;
    private String brandNmItemNm;
    /**
     * No default value, so it is null until set, unlike CSBotMenuListData where selectedYN starts
     * as an empty string.
     */
    private String selectedYN;
    // Gson 제외 추가된 필드
    @Nullable
    private transient CSBotOrderProductUnitUIData uiData = null;

    public String getAdultImgUrl() {
        return adultImgUrl;
    }

    public String getBrandNmItemNm() {
        return brandNmItemNm;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemLnkdUrl() {
        return itemLnkdUrl;
    }

    public String getItemNm() {
        return itemNm;
    }

    public String getNoImgUrl() {
        return noImgUrl;
    }

    public String getOrdAmt() {
        return ordAmt;
    }

    public String getOrdItemSeq() {
        return ordItemSeq;
    }

    public String getOrdItemStatNm() {
        return ordItemStatNm;
    }

    public String getOrdNo() {
        return ordNo;
    }

    public String getOrdRcpDts() {
        return ordRcpDts;
    }

    public String getOrordItemSeq() {
        return orordItemSeq;
    }

    public String getOrordNo() {
        return orordNo;
    }

    public String getRlordAmt() {
        return rlordAmt;
    }

    public String getRlordQty() {
        return rlordQty;
    }

    public String getSelectedYN() {
        return selectedYN;
    }

    public String getSiteInfo() {
        return siteInfo;
    }

    public String getSiteNm() {
        return siteNm;
    }

    public String getSiteNmPlus() {
        return siteNmPlus;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getSteNo() {
        return steNo;
    }

    /**
     * Returns null until setUiData has been called on this instance.
     */
    @Nullable
    public CSBotOrderProductUnitUIData getUiData() {
        return uiData;
    }

    public String getUitemNm() {
        return uitemNm;
    }

    public void setAdultImgUrl(String adultImgUrl) {
        this.adultImgUrl = adultImgUrl;
    }

    public void setBrandNmItemNm(String brandNmItemNm) {
        this.brandNmItemNm = brandNmItemNm;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemLnkdUrl(String itemLnkdUrl) {
        this.itemLnkdUrl = itemLnkdUrl;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public void setNoImgUrl(String noImgUrl) {
        this.noImgUrl = noImgUrl;
    }

    public void setOrdAmt(String ordAmt) {
        this.ordAmt = ordAmt;
    }

    public void setOrdItemSeq(String ordItemSeq) {
        this.ordItemSeq = ordItemSeq;
    }

    public void setOrdItemStatNm(String ordItemStatNm) {
        this.ordItemStatNm = ordItemStatNm;
    }

    public void setOrdNo(String ordNo) {
        this.ordNo = ordNo;
    }

    public void setOrdRcpDts(String ordRcpDts) {
        this.ordRcpDts = ordRcpDts;
    }

    public void setOrordItemSeq(String orordItemSeq) {
        this.orordItemSeq = orordItemSeq;
    }

    public void setOrordNo(String orordNo) {
        this.orordNo = orordNo;
    }

    public void setRlordAmt(String rlordAmt) {
        this.rlordAmt = rlordAmt;
    }

    public void setRlordQty(String rlordQty) {
        this.rlordQty = rlordQty;
    }

    public void setSelectedYN(String selectedYN) {
        this.selectedYN = selectedYN;
    }

    public void setSiteInfo(String siteInfo) {
        this.siteInfo = siteInfo;
    }

    public void setSiteNm(String siteNm) {
        this.siteNm = siteNm;
    }

    public void setSiteNmPlus(String siteNmPlus) {
        this.siteNmPlus = siteNmPlus;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setSteNo(String steNo) {
        this.steNo = steNo;
    }

    /**
     * Accepts null, which clears any UI data attached earlier.
     */
    public void setUiData(@Nullable CSBotOrderProductUnitUIData uiData) {
        this.uiData = uiData;
    }

    public void setUitemNm(String uitemNm) {
        this.uitemNm = uitemNm;
    }
}
