/*
 * Carries one entry of DealInfo's dealCmptItemList: string values plus one nested OptnBarInfo, in
 * private fields with plain getters and setters. The only accessor that changes a value is
 * getItemNm, which turns null into an empty string and decodes "&amp;". Every other getter hands
 * back exactly what the matching setter stored, null included. Quantities, counts and the Yn
 * values stay strings, so any reading of them as numbers or flags happens in callers.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import android.text.TextUtils;

import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo;

public class DealCmptItemList {

    /**
     * Like the other fields ending in Yn, this is kept as a raw string with no default when
     * missing, unlike DealInfo.getMembershipOpenYn, which falls back to "Y".
     */
    private String alarmItemExcetionYn;
    private String alarmUrl;
    private String bestAmt;
    private String brandNm;
    private String frebieInclYn;
    private String imgUrl;
    private String invQtyMarkgYn;
    private String itemId;
    private String itemLnkd;
    private String itemNm;
    private String itemRegDivCd;
    private String itemSellTypeCd;
    private String lrnkSplVenId;
    /**
     * This field, maxOnetOrdPsblQty, qtyMax, qtyMin, mltSellQty and usablInvQty are strings that
     * nothing here parses, so an empty or non-numeric value fails only where a caller converts it.
     */
    private String max1dyOrdPsblQty;
    private String maxOnetOrdPsblQty;
    private String mltSellQty;
    private String multiPurchType;
    /**
     * The only field that is not a String, and it may stay null, so callers of getOptnBarInfo need
     * a null check before using it.
     */
    private OptnBarInfo optnBarInfo;
    private String qnaRegCnt;
    private String qtyMax;
    private String qtyMin;
    private String recomRegCnt;
    private String salestrNo;
    private String siteNo;
    private String soldOutYn;
    private String splVenId;
    private String stoppedSellingYn;
    private String uitemCacOptnYn;
    private String usablInvQty;

    /**
     * Returns null if never set; of all the getters, only getItemNm substitutes "" for null.
     */
    public String getAlarmItemExcetionYn() {
        return this.alarmItemExcetionYn;
    }

    public String getAlarmUrl() {
        return this.alarmUrl;
    }

    public String getBestAmt() {
        return this.bestAmt;
    }

    public String getBrandNm() {
        return this.brandNm;
    }

    public String getFrebieInclYn() {
        return this.frebieInclYn;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getInvQtyMarkgYn() {
        return this.invQtyMarkgYn;
    }

    /**
     * Returned as stored, null included, with no trimming or validation.
     */
    public String getItemId() {
        return this.itemId;
    }

    public String getItemLnkd() {
        return this.itemLnkd;
    }

    public String getItemNm() {
        // Null and empty both come back as "", so callers never get null. Only the "&amp;" entity
        // is turned back into "&"; other HTML entities pass through unchanged. replaceAll reads
        // its first argument as a regex, which works here only because "&amp;" holds no regex
        // metacharacters.
        return !TextUtils.isEmpty(this.itemNm) ? this.itemNm.replaceAll("&amp;", "&") : "";
    }

    public String getItemRegDivCd() {
        return this.itemRegDivCd;
    }

    public String getItemSellTypeCd() {
        return this.itemSellTypeCd;
    }

    public String getLrnkSplVenId() {
        return this.lrnkSplVenId;
    }

    /**
     * Held as text like the other limits, so a caller comparing it with qtyMax must convert both
     * first: as strings, "10" sorts before "9".
     */
    public String getMax1dyOrdPsblQty() {
        return this.max1dyOrdPsblQty;
    }

    public String getMaxOnetOrdPsblQty() {
        return this.maxOnetOrdPsblQty;
    }

    public String getMltSellQty() {
        return this.mltSellQty;
    }

    public String getMultiPurchType() {
        return this.multiPurchType;
    }

    public OptnBarInfo getOptnBarInfo() {
        return this.optnBarInfo;
    }

    public String getQnaRegCnt() {
        return this.qnaRegCnt;
    }

    /**
     * Returned as stored, possibly null; nothing here keeps qtyMin at or below qtyMax.
     */
    public String getQtyMax() {
        return this.qtyMax;
    }

    public String getQtyMin() {
        return this.qtyMin;
    }

    public String getRecomRegCnt() {
        return this.recomRegCnt;
    }

    public String getSalestrNo() {
        return this.salestrNo;
    }

    public String getSiteNo() {
        return this.siteNo;
    }

    public String getSoldOutYn() {
        return this.soldOutYn;
    }

    public String getSplVenId() {
        return this.splVenId;
    }

    public String getStoppedSellingYn() {
        return this.stoppedSellingYn;
    }

    public String getUitemCacOptnYn() {
        return this.uitemCacOptnYn;
    }

    public String getUsablInvQty() {
        return this.usablInvQty;
    }

    public void setAlarmItemExcetionYn(String alarmItemExcetionYn) {
        this.alarmItemExcetionYn = alarmItemExcetionYn;
    }

    public void setAlarmUrl(String alarmUrl) {
        this.alarmUrl = alarmUrl;
    }

    public void setBestAmt(String bestAmt) {
        this.bestAmt = bestAmt;
    }

    public void setBrandNm(String brandNm) {
        this.brandNm = brandNm;
    }

    public void setFrebieInclYn(String frebieInclYn) {
        this.frebieInclYn = frebieInclYn;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInvQtyMarkgYn(String invQtyMarkgYn) {
        this.invQtyMarkgYn = invQtyMarkgYn;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemLnkd(String itemLnkd) {
        this.itemLnkd = itemLnkd;
    }

    /**
     * Stores the text unchanged, "&amp;" included; decoding happens only on read in getItemNm, so
     * the field keeps exactly what was set.
     */
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public void setItemRegDivCd(String itemRegDivCd) {
        this.itemRegDivCd = itemRegDivCd;
    }

    public void setItemSellTypeCd(String itemSellTypeCd) {
        this.itemSellTypeCd = itemSellTypeCd;
    }

    public void setLrnkSplVenId(String lrnkSplVenId) {
        this.lrnkSplVenId = lrnkSplVenId;
    }

    public void setMax1dyOrdPsblQty(String max1dyOrdPsblQty) {
        this.max1dyOrdPsblQty = max1dyOrdPsblQty;
    }

    public void setMaxOnetOrdPsblQty(String maxOnetOrdPsblQty) {
        this.maxOnetOrdPsblQty = maxOnetOrdPsblQty;
    }

    public void setMltSellQty(String mltSellQty) {
        this.mltSellQty = mltSellQty;
    }

    public void setMultiPurchType(String multiPurchType) {
        this.multiPurchType = multiPurchType;
    }

    /**
     * Keeps the passed reference rather than a copy, so later edits to that OptnBarInfo show up
     * here.
     */
    public void setOptnBarInfo(OptnBarInfo optnBarInfo) {
        this.optnBarInfo = optnBarInfo;
    }

    public void setQnaRegCnt(String qnaRegCnt) {
        this.qnaRegCnt = qnaRegCnt;
    }

    public void setQtyMax(String qtyMax) {
        this.qtyMax = qtyMax;
    }

    public void setQtyMin(String qtyMin) {
        this.qtyMin = qtyMin;
    }

    public void setRecomRegCnt(String recomRegCnt) {
        this.recomRegCnt = recomRegCnt;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setSoldOutYn(String soldOutYn) {
        this.soldOutYn = soldOutYn;
    }

    public void setSplVenId(String splVenId) {
        this.splVenId = splVenId;
    }

    public void setStoppedSellingYn(String stoppedSellingYn) {
        this.stoppedSellingYn = stoppedSellingYn;
    }

    public void setUitemCacOptnYn(String uitemCacOptnYn) {
        this.uitemCacOptnYn = uitemCacOptnYn;
    }

    /**
     * Accepts any string, including empty or negative text; soldOutYn is stored separately, so
     * setting one never changes the other.
     */
    public void setUsablInvQty(String usablInvQty) {
        this.usablInvQty = usablInvQty;
    }
}
