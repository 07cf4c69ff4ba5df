/*
 * Describes one freebie component as text fields, each with a getter and a setter; PDFreebie holds
 * these in its freebieItemList. Every value is a public String, including prices, quantities, Yn
 * flags and yyyyMMddHHmm times, so callers parse or compare it themselves. getItemNm is the only
 * getter that changes what it returns. Because the fields are public, reading itemNm directly
 * returns the raw text that getItemNm would decode.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes earlier serialized forms unreadable. Any new field type must itself be
 * Serializable, or writing an instance with that field set throws NotSerializableException.
 */
public class PDFreebieItem implements Serializable {

    /**
     * sellprc, bestAmt and b2eSellprc are prices held as text and never parsed here, so each
     * caller decides how to treat null, "" or a non-numeric value.
     */
    public String b2eSellprc;
    public String bestAmt;
    public String cmptItemId;
    public String cmptQty;
    public String cmptTgtItemId; // 아이템아이디
    public String cmptTgtUitemId; // 단품아이디
    public String cmptTypeCd;
    /**
     * Both times use fixed-width yyyyMMddHHmm digits, so when both hold twelve digits,
     * String.compareTo orders them the same way as the times they encode.
     */
    public String frebiePrvdEndDts; // yyyyMMddHHmm
    public String frebiePrvdStrtDts; // yyyyMMddHHmm
    /**
     * invMngYn, invQtyMarkgYn and mndtyYn are raw flag strings. A comparison with the literal on
     * the left, such as "Y".equals(invMngYn), returns false instead of throwing when the value is
     * null.
     */
    public String invMngYn;
    public String invQtyMarkgYn;
    public String itemNm;
    /**
     * The order quantity limits are text. Integer.parseInt("10") gives 10, while null or "" throws
     * NumberFormatException, so an absent limit needs its own check before any arithmetic.
     */
    public String max1dyOrdPsblQty;
    public String maxOnetOrdPsblQty;
    public String mdlNm;
    public String minOnetOrdPsblQty;
    public String mndtyYn;
    public String ordQtyUnitCd;
    public String salestrNm; // 판매업체명
    public String salestrNo; //판매업체 ID 값
    public String sellStatCd; // 판매 상태 코드
    public String sellUnitQty; // 구매단위 수량
    public String sellprc;
    public String soldOut;
    public String usablInvQty;

    public String getB2eSellprc() {
        return b2eSellprc;
    }

    public String getBestAmt() {
        return bestAmt;
    }

    public String getCmptItemId() {
        return cmptItemId;
    }

    public String getCmptQty() {
        return cmptQty;
    }

    public String getCmptTgtItemId() {
        return cmptTgtItemId;
    }

    public String getCmptTgtUitemId() {
        return cmptTgtUitemId;
    }

    public String getCmptTypeCd() {
        return cmptTypeCd;
    }

    public String getFrebiePrvdEndDts() {
        return frebiePrvdEndDts;
    }

    public String getFrebiePrvdStrtDts() {
        return frebiePrvdStrtDts;
    }

    public String getInvMngYn() {
        return invMngYn;
    }

    public String getInvQtyMarkgYn() {
        return invQtyMarkgYn;
    }

    /**
     * Null or empty gives "", and "&amp;" becomes "&", so "Tom &amp; Co" reads "Tom & Co"; the
     * setter stores the raw text.
     */
    public String getItemNm() {
        if(!TextUtils.isEmpty(itemNm)) {
            // replaceAll takes a regex, but "&amp;" contains no special characters, so it matches
            // literally. One pass turns "&amp;amp;" into "&amp;", not "&".
            return itemNm.replaceAll("&amp;", "&");
        } else {
            return "";
        }
    }

    public String getMax1dyOrdPsblQty() {
        return max1dyOrdPsblQty;
    }

    public String getMaxOnetOrdPsblQty() {
        return maxOnetOrdPsblQty;
    }

    public String getMdlNm() {
        return mdlNm;
    }

    public String getMinOnetOrdPsblQty() {
        return minOnetOrdPsblQty;
    }

    public String getMndtyYn() {
        return mndtyYn;
    }

    public String getOrdQtyUnitCd() {
        return ordQtyUnitCd;
    }

    public String getSalestrNm() {
        return salestrNm;
    }

    public String getSalestrNo() {
        return salestrNo;
    }

    public String getSellStatCd() {
        return sellStatCd;
    }

    public String getSellUnitQty() {
        return sellUnitQty;
    }

    public String getSellprc() {
        return sellprc;
    }

    public String getSoldOut() {
        return soldOut;
    }

    public String getUsablInvQty() {
        return usablInvQty;
    }

    /**
     * Setters store values as given, with no trimming or decoding. Because every field is public,
     * each one can also be assigned directly.
     */
    public void setB2eSellprc(String b2eSellprc) {
        this.b2eSellprc = b2eSellprc;
    }

    public void setBestAmt(String bestAmt) {
        this.bestAmt = bestAmt;
    }

    public void setCmptItemId(String cmptItemId) {
        this.cmptItemId = cmptItemId;
    }

    public void setCmptQty(String cmptQty) {
        this.cmptQty = cmptQty;
    }

    public void setCmptTgtItemId(String cmptTgtItemId) {
        this.cmptTgtItemId = cmptTgtItemId;
    }

    public void setCmptTgtUitemId(String cmptTgtUitemId) {
        this.cmptTgtUitemId = cmptTgtUitemId;
    }

    public void setCmptTypeCd(String cmptTypeCd) {
        this.cmptTypeCd = cmptTypeCd;
    }

    public void setFrebiePrvdEndDts(String frebiePrvdEndDts) {
        this.frebiePrvdEndDts = frebiePrvdEndDts;
    }

    public void setFrebiePrvdStrtDts(String frebiePrvdStrtDts) {
        this.frebiePrvdStrtDts = frebiePrvdStrtDts;
    }

    public void setInvMngYn(String invMngYn) {
        this.invMngYn = invMngYn;
    }

    public void setInvQtyMarkgYn(String invQtyMarkgYn) {
        this.invQtyMarkgYn = invQtyMarkgYn;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public void setMax1dyOrdPsblQty(String max1dyOrdPsblQty) {
        this.max1dyOrdPsblQty = max1dyOrdPsblQty;
    }

    public void setMaxOnetOrdPsblQty(String maxOnetOrdPsblQty) {
        this.maxOnetOrdPsblQty = maxOnetOrdPsblQty;
    }

    public void setMdlNm(String mdlNm) {
        this.mdlNm = mdlNm;
    }

    public void setMinOnetOrdPsblQty(String minOnetOrdPsblQty) {
        this.minOnetOrdPsblQty = minOnetOrdPsblQty;
    }

    public void setMndtyYn(String mndtyYn) {
        this.mndtyYn = mndtyYn;
    }

    public void setOrdQtyUnitCd(String ordQtyUnitCd) {
        this.ordQtyUnitCd = ordQtyUnitCd;
    }

    public void setSalestrNm(String salestrNm) {
        this.salestrNm = salestrNm;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setSellStatCd(String sellStatCd) {
        this.sellStatCd = sellStatCd;
    }

    public void setSellUnitQty(String sellUnitQty) {
        this.sellUnitQty = sellUnitQty;
    }

    public void setSellprc(String sellprc) {
        this.sellprc = sellprc;
    }

    public void setSoldOut(String soldOut) {
        this.soldOut = soldOut;
    }

    public void setUsablInvQty(String usablInvQty) {
        this.usablInvQty = usablInvQty;
    }
}
