/*
 * Holds a vendor's ID and name together with the shipping-cost threshold amount, all as strings
 * with plain getters and setters.
 */
package com.minolio.feature.search_old.data.entity;

@SuppressWarnings("unused")
public class BundleInfo {
    /**
     * 업체ID
     */
    public String venId;
    /**
     * 업체 명
     */
    public String venNm;
    /**
     * 배송비 조건 금액
     */
    public String shppcstStrtCritnAmt;

    /**
     * The amount is a String, so callers must parse it before doing any numeric comparison.
     */
    public String getShppcstStrtCritnAmt() {
        return shppcstStrtCritnAmt;
    }

    public String getVenId() {
        return venId;
    }

    public String getVenNm() {
        return venNm;
    }

    public void setShppcstStrtCritnAmt(String shppcstStrtCritnAmt) {
        this.shppcstStrtCritnAmt = shppcstStrtCritnAmt;
    }

    public void setVenId(String venId) {
        this.venId = venId;
    }

    public void setVenNm(String venNm) {
        this.venNm = venNm;
    }
}
