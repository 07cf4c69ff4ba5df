/*
 * Holds the price figures for one product as raw strings, together with a list of PDRentalInfo
 * entries. No value is parsed, formatted or compared here, so callers do any numeric handling and
 * must cope with null or non-numeric text. Most fields have a matching setter; monthUsgFee and
 * rentalInfoList have none and stay null unless filled reflectively.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import java.util.ArrayList;

public class PDPrice {
    /**
     * Every amount field is a String, so an absent value reads as null rather than zero.
     */
    private String addSuppFnd;
    private String bestAmt;
    private String bfSellprc;
    private String factprc;
    private String fxprc;
    private String insprc;
    private String monthUsgFee;
    private String monthUsgFeeTxt;
    private String prcDesc;
    private String pubSuppFnd;
    private ArrayList<PDRentalInfo> rentalInfoList;
    private String sellUnitPrc;
    private String sellprc;
    private String type;
    private String uitemSamePrcYn;

    public String getAddSuppFnd() {
        return this.addSuppFnd;
    }

    public String getBestAmt() {
        return this.bestAmt;
    }

    public String getBfSellprc() {
        return this.bfSellprc;
    }

    public String getFactprc() {
        return this.factprc;
    }

    public String getFxprc() {
        return this.fxprc;
    }

    public String getInsprc() {
        return this.insprc;
    }

    public String getMonthUsgFee() {
        return this.monthUsgFee;
    }

    public String getMonthUsgFeeTxt() {
        return this.monthUsgFeeTxt;
    }

    public String getPrcDesc() {
        return this.prcDesc;
    }

    public String getPubSuppFnd() {
        return this.pubSuppFnd;
    }

    /**
     * Returns the live list, so changes one caller makes are seen by later callers; the result is
     * null when no list was supplied.
     */
    public ArrayList<PDRentalInfo> getRentalInfoList() {
        return this.rentalInfoList;
    }

    public String getSellUnitPrc() {
        return this.sellUnitPrc;
    }

    public String getSellprc() {
        return this.sellprc;
    }

    public String getType() {
        return this.type;
    }

    public String getUitemSamePrcYn() {
        return this.uitemSamePrcYn;
    }

    public void setAddSuppFnd(String addSuppFnd) {
        this.addSuppFnd = addSuppFnd;
    }

    public void setBestAmt(String bestAmt) {
        this.bestAmt = bestAmt;
    }

    public void setBfSellprc(String bfSellprc) {
        this.bfSellprc = bfSellprc;
    }

    public void setFactprc(String factprc) {
        this.factprc = factprc;
    }

    public void setFxprc(String fxprc) {
        this.fxprc = fxprc;
    }

    public void setInsprc(String insprc) {
        this.insprc = insprc;
    }

    /**
     * Sets only the text form; the related monthUsgFee field has no setter, so the two can
     * disagree after this call.
     */
    public void setMonthUsgFeeTxt(String monthUsgFeeTxt) {
        this.monthUsgFeeTxt = monthUsgFeeTxt;
    }

    public void setPubSuppFnd(String pubSuppFnd) {
        this.pubSuppFnd = pubSuppFnd;
    }

    public void setSellUnitPrc(String sellUnitPrc) {
        this.sellUnitPrc = sellUnitPrc;
    }

    public void setSellprc(String sellprc) {
        this.sellprc = sellprc;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stored as a string; this class does not interpret the Yn value, so any check against a
     * particular letter happens in the calling code.
     */
    public void setUitemSamePrcYn(String uitemSamePrcYn) {
        this.uitemSamePrcYn = uitemSamePrcYn;
    }
}
