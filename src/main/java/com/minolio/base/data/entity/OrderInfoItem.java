/*
 * Holds one order line as plain fields, each with a getter and a setter; the amounts and quantity
 * are ints that default to 0, while krw is kept as a string. Only the name getter changes the
 * value it returns.
 */
package com.minolio.base.data.entity;

public class OrderInfoItem {
    public String category;
    public int dcAmt;
    public String itemId;
    public String itemNm;
    public String krw;
    /**
     * ordAmt, dcAmt and rlordAmt are stored independently; no method here derives one from the
     * others or checks that they agree.
     */
    public int ordAmt;
    public String ordNo;
    public int ordQty;
    public int rlordAmt;

    public String getCategory() {
        return this.category;
    }

    public int getDcAmt() {
        return this.dcAmt;
    }

    public String getItemId() {
        return this.itemId;
    }

    /**
     * Turns each "&amp;" into "&" on every read and leaves the stored name unchanged. A null name
     * throws NullPointerException here.
     */
    public String getItemNm() {
        // replaceAll reads "&amp;" as a regex, but it has no special characters, so it matches
        // literally. It makes a single pass: "Tea &amp;amp; Cake" becomes "Tea &amp; Cake", not
        // "Tea & Cake".
        return this.itemNm.replaceAll("&amp;", "&");
    }

    public String getKrw() {
        return this.krw;
    }

    public int getOrdAmt() {
        return this.ordAmt;
    }

    public String getOrdNo() {
        return this.ordNo;
    }

    public int getOrdQty() {
        return this.ordQty;
    }

    public int getRlordAmt() {
        return this.rlordAmt;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setDcAmt(int i) {
        this.dcAmt = i;
    }

    public void setItemId(String str) {
        this.itemId = str;
    }

    public void setItemNm(String str) {
        this.itemNm = str;
    }

    public void setKrw(String str) {
        this.krw = str;
    }

    public void setOrdAmt(int i) {
        this.ordAmt = i;
    }

    public void setOrdNo(String str) {
        this.ordNo = str;
    }

    public void setOrdQty(int i) {
        this.ordQty = i;
    }

    public void setRlordAmt(int i) {
        this.rlordAmt = i;
    }
}
