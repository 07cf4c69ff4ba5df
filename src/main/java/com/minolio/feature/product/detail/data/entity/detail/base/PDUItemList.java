/*
 * Models one uitem of a product with up to four numbered option slots, each spread over parallel
 * fields ending in 1 to 4 for option name, data, exposure type code, choice type code, group type
 * name and max cal date. Values are stored as strings and returned unchanged, with three
 * exceptions: the two name getters turn null or empty into empty text and decode &amp;, and
 * getUitemOptnDataPair gathers each slot's exposure type code and data into a cached list. All
 * fields are public, so callers can bypass the accessors.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.ArrayList;

public class PDUItemList {
    /**
     * A primitive flag, so it starts false rather than null; it is the only non-string scalar
     * field.
     */
    public boolean addFlag;
    public String bestAmt;
    public String invMngYn;
    public String itemId;
    public String itemNm;
    /**
     * The four max cal date slots have getters only; they change only through direct field
     * assignment or reflection.
     */
    public String maxCalDate1;
    public String maxCalDate2;
    public String maxCalDate3;
    public String maxCalDate4;
    public String optGrpTypeNm1;
    public String optGrpTypeNm2;
    public String optGrpTypeNm3;
    public String optGrpTypeNm4;
    /**
     * Quantity limits and usablInvQty are strings, so callers must parse them and handle null or
     * non-numeric text.
     */
    public String qtyMax;
    public String qtyMin;
    public String salestrNm;
    public String salestrNo;
    public String sellUnitPrc;
    public String soldOut;
    public String splVenItemId;
    public String uitemId;
    public String uitemNm;
    public String uitemOptnChoiTypeCd1;
    public String uitemOptnChoiTypeCd2;
    public String uitemOptnChoiTypeCd3;
    public String uitemOptnChoiTypeCd4;
    /**
     * The uitemOptnData and uitemOptnExpsrTypeCd fields have no setters; their getters read them
     * one at a time, and getUitemOptnDataPair pairs them.
     */
    public String uitemOptnData1;
    public String uitemOptnData2;
    public String uitemOptnData3;
    public String uitemOptnData4;
    public String uitemOptnExpsrTypeCd1;
    public String uitemOptnExpsrTypeCd2;
    public String uitemOptnExpsrTypeCd3;
    public String uitemOptnExpsrTypeCd4;
    public String uitemOptnNm1;
    public String uitemOptnNm2;
    public String uitemOptnNm3;
    public String uitemOptnNm4;
    public String usablInvQty;
    /**
     * Starts empty and is filled by getUitemOptnDataPair; because it is public and mutable,
     * anything a caller adds or removes here changes what that method returns.
     */
    public ArrayList<Pair<String, String>> optnDataPairList = new ArrayList<>();

    public String getBestAmt() {
        return this.bestAmt;
    }

    public String getInvMngYn() {
        return this.invMngYn;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getItemNm() {
        // TextUtils.isEmpty treats null and zero-length text alike, so this never returns null and
        // never calls replaceAll on null.
        if (TextUtils.isEmpty(this.itemNm)) {
            return "";
        }
        String name = this.itemNm;
        // The first argument to replaceAll is a regex, but it has no special characters, so this
        // is a plain text replacement. For example, "A&amp;B" becomes "A&B". Only this one entity
        // is decoded.
        return name.replaceAll("&amp;", "&");
    }

    public String getMaxCalDate1() {
        return this.maxCalDate1;
    }

    public String getMaxCalDate2() {
        return this.maxCalDate2;
    }

    public String getMaxCalDate3() {
        return this.maxCalDate3;
    }

    public String getMaxCalDate4() {
        return this.maxCalDate4;
    }

    public String getOptGrpTypeNm1() {
        return this.optGrpTypeNm1;
    }

    public String getOptGrpTypeNm2() {
        return this.optGrpTypeNm2;
    }

    public String getOptGrpTypeNm3() {
        return this.optGrpTypeNm3;
    }

    public String getOptGrpTypeNm4() {
        return this.optGrpTypeNm4;
    }

    public String getQtyMax() {
        return this.qtyMax;
    }

    public String getQtyMin() {
        return this.qtyMin;
    }

    public String getSalestrNm() {
        return this.salestrNm;
    }

    public String getSalestrNo() {
        return this.salestrNo;
    }

    public String getSoldOut() {
        return this.soldOut;
    }

    public String getSplVenItemId() {
        return this.splVenItemId;
    }

    public String getUitemId() {
        return this.uitemId;
    }

    public String getUitemNm() {
        // Same guard and &amp; decoding as getItemNm, applied to the uitem name; for example, null
        // yields empty text and Red&amp;Blue yields Red&Blue.
        if (TextUtils.isEmpty(this.uitemNm)) {
            return "";
        }
        String name = this.uitemNm;
        return name.replaceAll("&amp;", "&");
    }

    public String getUitemOptnChoiTypeCd1() {
        return this.uitemOptnChoiTypeCd1;
    }

    public String getUitemOptnChoiTypeCd2() {
        return this.uitemOptnChoiTypeCd2;
    }

    public String getUitemOptnChoiTypeCd3() {
        return this.uitemOptnChoiTypeCd3;
    }

    public String getUitemOptnChoiTypeCd4() {
        return this.uitemOptnChoiTypeCd4;
    }

    // Pairs of exposure type code and option data, built once on first call
    public ArrayList<Pair<String, String>> getUitemOptnDataPair() {
        // The size check decides: an empty list gets four pairs appended in slot order 1 to 4;
        // otherwise the list is returned as it is. Slots with null codes or data still get a pair
        // holding nulls, so callers always see four entries after a fresh build and must skip
        // empty slots themselves. The pairs capture the field values present at that call, so
        // later reassignments of the uitemOptn fields are not reflected. Clearing the list makes
        // the next call rebuild it, while adding anything to it first prevents the build.
        if (this.optnDataPairList.size() == 0) {
            this.optnDataPairList.add(new Pair<>(this.uitemOptnExpsrTypeCd1, this.uitemOptnData1));
            this.optnDataPairList.add(new Pair<>(this.uitemOptnExpsrTypeCd2, this.uitemOptnData2));
            this.optnDataPairList.add(new Pair<>(this.uitemOptnExpsrTypeCd3, this.uitemOptnData3));
            this.optnDataPairList.add(new Pair<>(this.uitemOptnExpsrTypeCd4, this.uitemOptnData4));
        }
        return this.optnDataPairList;
    }

    public String getUitemOptnExpsrTypeCd1() {
        return this.uitemOptnExpsrTypeCd1;
    }

    public String getUitemOptnExpsrTypeCd2() {
        return this.uitemOptnExpsrTypeCd2;
    }

    public String getUitemOptnExpsrTypeCd3() {
        return this.uitemOptnExpsrTypeCd3;
    }

    public String getUitemOptnExpsrTypeCd4() {
        return this.uitemOptnExpsrTypeCd4;
    }

    public String getUitemOptnNm1() {
        return this.uitemOptnNm1;
    }

    public String getUitemOptnNm2() {
        return this.uitemOptnNm2;
    }

    public String getUitemOptnNm3() {
        return this.uitemOptnNm3;
    }

    public String getUitemOptnNm4() {
        return this.uitemOptnNm4;
    }

    public String getUsablInvQty() {
        return this.usablInvQty;
    }

    public boolean isAddFlag() {
        return this.addFlag;
    }

    /**
     * This is the only boolean setter; every other setter stores a string unchanged, including
     * null.
     */
    public void setAddFlag(boolean addFlag) {
        this.addFlag = addFlag;
    }

    public void setBestAmt(String bestAmt) {
        this.bestAmt = bestAmt;
    }

    public void setInvMngYn(String invMngYn) {
        this.invMngYn = invMngYn;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Stores the raw text; getItemNm decodes &amp; on each call, so the field keeps the encoded
     * form.
     */
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public void setOptGrpTypeNm1(String optGrpTypeNm1) {
        this.optGrpTypeNm1 = optGrpTypeNm1;
    }

    public void setOptGrpTypeNm2(String optGrpTypeNm2) {
        this.optGrpTypeNm2 = optGrpTypeNm2;
    }

    public void setOptGrpTypeNm3(String optGrpTypeNm3) {
        this.optGrpTypeNm3 = optGrpTypeNm3;
    }

    public void setOptGrpTypeNm4(String optGrpTypeNm4) {
        this.optGrpTypeNm4 = optGrpTypeNm4;
    }

    public void setQtyMax(String qtyMax) {
        this.qtyMax = qtyMax;
    }

    public void setQtyMin(String qtyMin) {
        this.qtyMin = qtyMin;
    }

    public void setSalestrNm(String salestrNm) {
        this.salestrNm = salestrNm;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setSellUnitPrc(String sellUnitPrc) {
        this.sellUnitPrc = sellUnitPrc;
    }

    public void setSoldOut(String soldOut) {
        this.soldOut = soldOut;
    }

    public void setUitemId(String uitemId) {
        this.uitemId = uitemId;
    }

    public void setUitemNm(String uitemNm) {
        this.uitemNm = uitemNm;
    }

    public void setUitemOptnNm1(String uitemOptnNm1) {
        this.uitemOptnNm1 = uitemOptnNm1;
    }

    public void setUitemOptnNm2(String uitemOptnNm2) {
        this.uitemOptnNm2 = uitemOptnNm2;
    }

    public void setUitemOptnNm3(String uitemOptnNm3) {
        this.uitemOptnNm3 = uitemOptnNm3;
    }

    public void setUitemOptnNm4(String uitemOptnNm4) {
        this.uitemOptnNm4 = uitemOptnNm4;
    }

    public void setUsablInvQty(String usablInvQty) {
        this.usablInvQty = usablInvQty;
    }
}
