/*
 * Describes one salestr offer for an item: amount, component list, freebie, gift pack type, item
 * id, flags and seller talk id, held as strings or object references with plain getters and
 * setters. The only mapping rule is the Gson annotation on the freebie field; every other field
 * maps under its own name.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PDSaleStrList {
    private String bestAmt;
    private ArrayList<PDCmptList> cmptList;
    /**
     * Gson reads and writes this field under the JSON key frebie, not freebie, so renaming the
     * Java field leaves mapping intact, but changing the annotation value stops existing payloads
     * from filling it.
     */
    @SerializedName("frebie")
    private PDFreebie freebie;
    private String giftPackTypeNm;
    private String itemId;
    private String magicPickuYn;
    private String qShppPsblYn;
    private String salestrNm;
    private String salestrNo;
    private String shppSalestrPerdInfo;
    /**
     * Kept as a string, not a boolean, so callers compare its text themselves.
     */
    private String soldOut;
    private String talkId;

    public String getBestAmt() {
        return this.bestAmt;
    }

    public ArrayList<PDCmptList> getCmptList() {
        return this.cmptList;
    }

    public PDFreebie getFreebie() {
        return this.freebie;
    }

    public String getGiftPackTypeNm() {
        return this.giftPackTypeNm;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getMagicPickuYn() {
        return this.magicPickuYn;
    }

    public String getSalestrNm() {
        return this.salestrNm;
    }

    public String getSalestrNo() {
        return this.salestrNo;
    }

    public String getShppSalestrPerdInfo() {
        return this.shppSalestrPerdInfo;
    }

    public String getSoldOut() {
        return this.soldOut;
    }

    public String getTalkId() {
        return this.talkId;
    }

    /**
     * The accessor names keep the field's lowercase q, giving getqShppPsblYn and setqShppPsblYn
     * rather than a capitalized form.
     */
    public String getqShppPsblYn() {
        return this.qShppPsblYn;
    }

    public void setBestAmt(String bestAmt) {
        this.bestAmt = bestAmt;
    }

    public void setCmptList(ArrayList<PDCmptList> cmptList) {
        this.cmptList = cmptList;
    }

    public void setFreebie(PDFreebie freebie) {
        this.freebie = freebie;
    }

    public void setGiftPackTypeNm(String giftPackTypeNm) {
        this.giftPackTypeNm = giftPackTypeNm;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMagicPickuYn(String magicPickuYn) {
        this.magicPickuYn = magicPickuYn;
    }

    public void setSalestrNm(String salestrNm) {
        this.salestrNm = salestrNm;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setShppSalestrPerdInfo(String shppSalestrPerdInfo) {
        this.shppSalestrPerdInfo = shppSalestrPerdInfo;
    }

    public void setSoldOut(String soldOut) {
        this.soldOut = soldOut;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setqShppPsblYn(String qShppPsblYn) {
        this.qShppPsblYn = qShppPsblYn;
    }
}
