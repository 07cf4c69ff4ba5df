/*
 * Wraps one public sellpntNm string with a plain getter and setter; no parsing or checks are done.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

public class PDItemSellpntList {
    public String sellpntNm;

    public String getSellpntNm() {
        return this.sellpntNm;
    }

    public void setSellpntNm(String sellpntNm) {
        this.sellpntNm = sellpntNm;
    }
}
