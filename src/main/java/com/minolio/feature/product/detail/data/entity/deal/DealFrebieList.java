/*
 * Carries one record of deal frebie data as 34 public String fields, each with a getter and setter
 * that only read or assign it. The one exception is getItemNm, which maps null to "" and decodes
 * "&amp;". Because the fields are public, code can set them directly or through setters with the
 * same effect, but reading itemNm directly skips the decoding the getter applies. Nothing here
 * converts values such as sellprc, cmptQty or frebiePrvdStrtDts, so parsing them, and handling any
 * failure, belongs to callers.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import android.text.TextUtils;

public class DealFrebieList {
    /**
     * Like sellprc and bestAmt, this is kept as text, so comparing two of them needs numeric
     * conversion first: as strings, "900" sorts after "1000".
     */
    public String b2eSellprc;
    public String bestAmt;
    public String bsplItemDivCd;
    /**
     * cmptItemId, cmptTgtItemId and cmptTgtUitemId sit beside itemId and uitemId as separate
     * values; no setter here copies one into another, so each must be filled on its own.
     */
    public String cmptItemId;
    public String cmptQty;
    public String cmptTgtItemId;
    public String cmptTgtUitemId;
    public String cmptTypeCd;
    public String dualzSalestrNo;
    public String enuriAlltrt;
    /**
     * frebiePrvdDate and the two Dts fields below are unparsed strings, and nothing here checks
     * that the start value comes before the end value.
     */
    public String frebiePrvdDate;
    public String frebiePrvdEndDts;
    public String frebiePrvdStrtDts;
    /**
     * Yn values here, such as invMngYn, mndtyYn and speSalestrYn, are raw strings with no default,
     * so null stays null where DealInfo.getMembershipOpenYn would give "Y".
     */
    public String invMngYn;
    public String invQtyMarkgYn;
    public String itemId;
    /**
     * Because this field is public, a direct read returns the raw text, may be null and keeps any
     * "&amp;" intact; go through getItemNm for the decoded, non-null name.
     */
    public String itemNm;
    public String itemRegDivCd;
    public String itemSalestrNo;
    /**
     * max1dyOrdPsblQty, maxOnetOrdPsblQty and minOnetOrdPsblQty are independent strings, with no
     * check that the minimum is at or below the maxima.
     */
    public String max1dyOrdPsblQty;
    public String maxOnetOrdPsblQty;
    public String mdlNm;
    public String minOnetOrdPsblQty;
    public String mndtyYn;
    public String ordQtyUnitCd;
    public String salestrNm;
    public String salestrNo;
    /**
     * Kept as a raw code string; this class maps none of its values to states.
     */
    public String sellStatCd;
    public String sellUnitQty;
    public String sellprc;
    /**
     * soldOutYn and usablInvQty are stored independently, so setting one never updates the other.
     */
    public String soldOutYn;
    public String speSalestrYn;
    public String uitemId;
    public String usablInvQty;

    /**
     * From here on, the plain getters return each field as stored, or null when it was never set;
     * only getItemNm substitutes a value.
     */
    public String getB2eSellprc() {
        return this.b2eSellprc;
    }

    public String getBestAmt() {
        return this.bestAmt;
    }

    public String getBsplItemDivCd() {
        return this.bsplItemDivCd;
    }

    public String getCmptItemId() {
        return this.cmptItemId;
    }

    public String getCmptQty() {
        return this.cmptQty;
    }

    public String getCmptTgtItemId() {
        return this.cmptTgtItemId;
    }

    public String getCmptTgtUitemId() {
        return this.cmptTgtUitemId;
    }

    public String getCmptTypeCd() {
        return this.cmptTypeCd;
    }

    public String getDualzSalestrNo() {
        return this.dualzSalestrNo;
    }

    public String getEnuriAlltrt() {
        return this.enuriAlltrt;
    }

    public String getFrebiePrvdDate() {
        return this.frebiePrvdDate;
    }

    public String getFrebiePrvdEndDts() {
        return this.frebiePrvdEndDts;
    }

    public String getFrebiePrvdStrtDts() {
        return this.frebiePrvdStrtDts;
    }

    public String getInvMngYn() {
        return this.invMngYn;
    }

    public String getInvQtyMarkgYn() {
        return this.invQtyMarkgYn;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getItemNm() {
        // Same rule as DealCmptItemList.getItemNm: null or empty gives "", and "&amp;" becomes
        // "&". Keep the two in step, because both feed item names into the same deal detail data,
        // and a change to one alone would make names from the two lists render differently.
        return !TextUtils.isEmpty(this.itemNm) ? this.itemNm.replaceAll("&amp;", "&") : "";
    }

    public String getItemRegDivCd() {
        return this.itemRegDivCd;
    }

    public String getItemSalestrNo() {
        return this.itemSalestrNo;
    }

    public String getMax1dyOrdPsblQty() {
        return this.max1dyOrdPsblQty;
    }

    public String getMaxOnetOrdPsblQty() {
        return this.maxOnetOrdPsblQty;
    }

    public String getMdlNm() {
        return this.mdlNm;
    }

    public String getMinOnetOrdPsblQty() {
        return this.minOnetOrdPsblQty;
    }

    public String getMndtyYn() {
        return this.mndtyYn;
    }

    public String getOrdQtyUnitCd() {
        return this.ordQtyUnitCd;
    }

    public String getSalestrNm() {
        return this.salestrNm;
    }

    public String getSalestrNo() {
        return this.salestrNo;
    }

    public String getSellStatCd() {
        return this.sellStatCd;
    }

    public String getSellUnitQty() {
        return this.sellUnitQty;
    }

    public String getSellprc() {
        return this.sellprc;
    }

    public String getSoldOutYn() {
        return this.soldOutYn;
    }

    public String getSpeSalestrYn() {
        return this.speSalestrYn;
    }

    public String getUitemId() {
        return this.uitemId;
    }

    public String getUsablInvQty() {
        return this.usablInvQty;
    }

    public void setB2eSellprc(String b2eSellprc) {
        this.b2eSellprc = b2eSellprc;
    }

    public void setBestAmt(String bestAmt) {
        this.bestAmt = bestAmt;
    }

    public void setBsplItemDivCd(String bsplItemDivCd) {
        this.bsplItemDivCd = bsplItemDivCd;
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

    public void setDualzSalestrNo(String dualzSalestrNo) {
        this.dualzSalestrNo = dualzSalestrNo;
    }

    public void setEnuriAlltrt(String enuriAlltrt) {
        this.enuriAlltrt = enuriAlltrt;
    }

    public void setFrebiePrvdDate(String frebiePrvdDate) {
        this.frebiePrvdDate = frebiePrvdDate;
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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Stores the text unchanged; "&amp;" is decoded only when the name is read through getItemNm,
     * not here.
     */
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public void setItemRegDivCd(String itemRegDivCd) {
        this.itemRegDivCd = itemRegDivCd;
    }

    public void setItemSalestrNo(String itemSalestrNo) {
        this.itemSalestrNo = itemSalestrNo;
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

    /**
     * Accepts any string, empty or non-numeric included; no check runs until a caller converts it.
     */
    public void setSellprc(String sellprc) {
        this.sellprc = sellprc;
    }

    public void setSoldOutYn(String soldOutYn) {
        this.soldOutYn = soldOutYn;
    }

    public void setSpeSalestrYn(String speSalestrYn) {
        this.speSalestrYn = speSalestrYn;
    }

    public void setUitemId(String uitemId) {
        this.uitemId = uitemId;
    }

    /**
     * Last setter; like the rest it only assigns, so calling it and writing usablInvQty directly
     * have the same effect.
     */
    public void setUsablInvQty(String usablInvQty) {
        this.usablInvQty = usablInvQty;
    }
}
