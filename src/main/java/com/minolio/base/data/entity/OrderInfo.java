/*
 * Holds one order: a code, a flag string, a payment amount and its item list, with getters for all
 * four but setters only for the list and the amount.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class OrderInfo {
    public String mbrspMbrDivCd;
    public ArrayList<OrderInfoItem> ordItemList;
    public String orderFirstYn;
    /**
     * Starts at 0.0f, so an order whose amount is never set reads as zero rather than failing.
     */
    public float paymtAmt = 0.0f;

    public String getMbrspMbrDivCd() {
        return mbrspMbrDivCd;
    }

    public ArrayList<OrderInfoItem> getOrdItemList() {
        return ordItemList;
    }

    public String getOrderFirstYn() {
        return orderFirstYn;
    }

    public float getPaymtAmt() {
        return paymtAmt;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * getOrdItemList.
     */
    public void setOrdItemList(ArrayList<OrderInfoItem> ordItemList) {
        this.ordItemList = ordItemList;
    }

    public void setPaymtAmt(float paymtAmt) {
        this.paymtAmt = paymtAmt;
    }
}
